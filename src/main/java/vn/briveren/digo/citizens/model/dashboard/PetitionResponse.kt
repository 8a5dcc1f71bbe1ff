/*
 * Holds a page of petitions, exposing only the content list of Petition items.
 */
package vn.briveren.digo.citizens.model.dashboard

import vn.briveren.digo.citizens.model.petition.Petition

data class PetitionResponse(
    val content: List<Petition>,
)
