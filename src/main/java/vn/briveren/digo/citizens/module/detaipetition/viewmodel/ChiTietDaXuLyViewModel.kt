package vn.briveren.digo.citizens.module.detaipetition.viewmodel

/**
 * Đã xử lý
 */
class ChiTietDaXuLyViewModel : ChiTietBaseViewModel()
