/*
 * Immutable record of payer details plus two fee lists; MaDichVu and NoiDungThanhToan fall back to
 * fixed default strings when callers omit them.
 */
package vn.briveren.digo.citizens.model.publicservices

data class ThongTinBienLai(
    val DSKhoanNop: List<DSKhoanNop>,
    val DiaChiNguoiNop: String,
    val HoTenNguoiNop: String,
    val MaDVC: String,
    val MaDichVu: String = "2",
    val NoiDungThanhToan: String = "thanh toan phi, le phi",
    val PhiLePhi: List<PhiLePhi>,
    val SoCMNDNguoiNop: String,
    val TenDVC: String
)
