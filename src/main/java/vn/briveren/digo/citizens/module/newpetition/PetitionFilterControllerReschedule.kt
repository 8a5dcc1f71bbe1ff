/*
 * Configures PetitionFilterBaseController for an AppointmentTicketListFragment host by overriding
 * its nine boolean flags with constant getters: loc_theo_trang_thai, loc_theo_tien_do and
 * loc_theo_dia_ban return false, and the other six return true.
 */
package vn.briveren.digo.citizens.module.newpetition

import vn.briveren.digo.citizens.module.allpetition.AppointmentTicketListFragment

/**
 * The host is passed to the base constructor and also kept as a public property with its concrete
 * fragment type.
 */
class PetitionFilterControllerReschedule(
    val host: AppointmentTicketListFragment
) : PetitionFilterBaseController(host) {

    override val loc_theo_trang_thai: Boolean
        get() = false
    override val loc_theo_tien_do: Boolean
        get() = false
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
