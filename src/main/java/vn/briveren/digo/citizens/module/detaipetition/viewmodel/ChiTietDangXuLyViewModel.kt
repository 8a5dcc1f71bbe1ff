package vn.briveren.digo.citizens.module.detaipetition.viewmodel

/**
 * Đang xử lý (đang được xử lý)
 */
class ChiTietDangXuLyViewModel : ChiTietBaseViewModel()
