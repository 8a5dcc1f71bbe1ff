/*
 * Turns on every filter flag for the processed list, with the same effect as for cancel-reception:
 * every spinner and the date range are set up, and every query field is written on search.
 */
package vn.briveren.digo.citizens.module.newpetition

import vn.briveren.digo.citizens.module.processed_petition.ProcessedPetitionListFragment

class PetitionFilterControllerProcessed(val host:ProcessedPetitionListFragment) : PetitionFilterBaseController(host) {
    override val loc_theo_tien_do:Boolean get()=true
    override val loc_theo_loai_phan_anh:Boolean get()=true
    override val loc_theo_hinh_thuc_tiep_nhan:Boolean get()=true
    override val loc_theo_chuyen_muc:Boolean get()=true
    override val loc_theo_sdt:Boolean get()=true
    override val loc_theo_keyword:Boolean get()=true
    override val loc_theo_khoang_thoi_gian:Boolean get()=true
    override val loc_theo_trang_thai:Boolean get()=true
    override val loc_theo_dia_ban:Boolean get()=true

}
