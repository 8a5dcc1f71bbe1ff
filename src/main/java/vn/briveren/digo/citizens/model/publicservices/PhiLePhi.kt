/*
 * Immutable record; LoaiPhiLePhi defaults to 1 when construction omits it.
 */
package vn.briveren.digo.citizens.model.publicservices

data class PhiLePhi(
		val LoaiPhiLePhi: Int =1,
		val MaPhiLePhi: String,
		val SoTien: Int,
		val TenPhiLePhi: String)
