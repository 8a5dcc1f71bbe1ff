/*
 * Immutable record; id is a String and agencyLevelName holds a list.
 */
package vn.briveren.digo.citizens.model.publicservices

data class ProcNew(val agencyLevelName: List<String>, val agencyName: String, val code: String, val id: String, val name: String, val procedureLevelName: String, val sectorName: String, val status: Int)
