/*
 * Configures PetitionFilterBaseController for a NewPetitionUnderProcessingListFragment host; only
 * loc_theo_trang_thai and loc_theo_dia_ban return false, and the other seven flags return true.
 */
package vn.briveren.digo.citizens.module.newpetition

/**
 * The host is both handed to the base constructor and kept with its concrete fragment type.
 */
class PetitionFilterControllerUnderProcessing(
    val host: NewPetitionUnderProcessingListFragment
) : PetitionFilterBaseController(host) {

    override val loc_theo_trang_thai: Boolean
        get() = false
    override val loc_theo_tien_do: Boolean
        get() = true
    override val loc_theo_loai_phan_anh: Boolean
        get() = true
    override val loc_theo_hinh_thuc_tiep_nhan: Boolean
        get() = true
    override val loc_theo_chuyen_muc: Boolean
        get() = true
    override val loc_theo_sdt: Boolean
        get() = true
    override val loc_theo_keyword: Boolean
        get() = true
    override val loc_theo_khoang_thoi_gian: Boolean
        get() = true
    override val loc_theo_dia_ban: Boolean
        get() = false
}
