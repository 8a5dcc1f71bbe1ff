/*
 * Groups the fields of one payment request, with receipt details nested as a ThongTinBienLai
 * value.
 */
package vn.briveren.digo.citizens.model.publicservices

/**
 * Only Ip, MaThamChieu, SoTien, ThoiGianGD and ThongTinBienLai lack defaults, and SoTien is an
 * Int, so amounts are whole numbers.
 */
data class PaymentRequest(
    val Ip: String,
    val LoaiHinhThanhToan: String = "PAY",
    val MaKenhThanhToan: String = "1",
    val MaNganHang: String = "PAYMENT",
    val MaThamChieu : String,
    val MaThietBi : String = "1",
    val MaTienTe : String = "VND",
    val NgonNgu: String = "vi-VN",
    val SoTien : Int,
    val ThoiGianGD : String,
    val ThongTinBienLai: ThongTinBienLai,
    val ThongTinGiaoDich : String = "thanh toan phi, le phi ho so",
    val agencyId: String = "5f59daa2a0d4ac21482ee238",
    val subsystemId: String = "5f7c16069abb62f511880006",
)
