/*
 * Same two fields as Name; DotDanhGia uses this type for its name list.
 */
package vn.briveren.digo.citizens.model.publicservices.feedbackofficer.dotdanhgia

data class NameX(
	val languageId: Int,
	val name: String
)
