/*
 * Configures PetitionFilterBaseController for a SearchPetitionListFragment host, and all nine
 * overridden flags return true, so no flag is switched off here, unlike the reschedule and
 * under-processing controllers.
 */
package vn.briveren.digo.citizens.module.newpetition

import vn.briveren.digo.citizens.module.searchPetion.SearchPetitionListFragment

/**
 * Each getter returns a constant, so the flags never change for an instance; the host keeps its
 * concrete fragment type here as well.
 */
class PetitionFilterControllerSearch(
   val host: SearchPetitionListFragment
) : PetitionFilterBaseController(host) {
    override val loc_theo_trang_thai: Boolean
        get() = true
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
        get() = true
}
