/*
 * Holds one result of processing a petition: the result text, the agency, a date string, and flags
 * for approval and public visibility.
 */
package vn.briveren.digo.citizens.model.newpetition

import vn.briveren.digo.citizens.module.allpetition.model.detailpetition.Agency

data class PetitionUpdateResultQuery(
    val content : String
    ,val agency : Agency
    ,val date : String
    ,val approved : Boolean
    ,val isPublic : Boolean
)
