/*
 * Data class pairing a NoiDung string with an integer SoTien, with value-based equality.
 */
package vn.briveren.digo.citizens.model.publicservices

data class DSKhoanNop(val NoiDung:String, val SoTien: Int)
