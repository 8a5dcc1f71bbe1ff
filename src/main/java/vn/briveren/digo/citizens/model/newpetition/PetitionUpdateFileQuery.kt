/*
 * Bundles a file's id, name, integer group list and updatedDate string.
 */
package vn.briveren.digo.citizens.model.newpetition

import java.util.ArrayList

data class PetitionUpdateFileQuery(
    val id: String,
    val name: String,
    val group: ArrayList<Int>,
    val updatedDate: String
)
