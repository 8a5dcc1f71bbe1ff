/*
 * Immutable agency record holding code, id and a list of Name values, with no Parcelable support.
 */
package vn.briveren.digo.citizens.model.resultupdate.watchdetail

data class AgencyXX(
    val code: String,
    val id: String,
    val name: List<Name>
)
