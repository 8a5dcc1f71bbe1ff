package vn.briveren.digo.citizens.module.newpetition

import vn.briveren.digo.citizens.harness.App

/**
 * The officer 0912345678 logged in (officerOnHome), [beforeOpening] run, and the detail of the
 * petition [code] opened from the "Đang xử lý" card's list.
 */
fun openProcessingPetition(code: String, beforeOpening: () -> Unit = {}): App {
    val app = officerOnHome()
    beforeOpening()
    app.tapId("rlt_dxl").waitForText(code)
    return app.tapText(code).waitForText("Chi tiết phản ánh").waitForText("Thêm ý kiến")
}
