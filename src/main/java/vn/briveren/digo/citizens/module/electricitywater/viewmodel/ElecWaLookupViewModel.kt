/*
 * Builds the list of bill suppliers for a lookup screen and publishes it through LiveData. Callers
 * set isWaterMode first, then call getSuppliers, and observers of supplier receive the resulting
 * list.
 */
package vn.briveren.digo.citizens.module.electricitywater.viewmodel

import androidx.lifecycle.MutableLiveData

import vn.briveren.digo.citizens.base.BaseViewModel
import vn.briveren.digo.citizens.model.electricitywater.Supplier

class ElecWaLookupViewModel : BaseViewModel() {
    private val _suppliers = MutableLiveData<List<Supplier>>()
    /**
     * Returns the same MutableLiveData object as the private backing field, so observers and
     * getSuppliers share one instance.
     */
    val supplier: MutableLiveData<List<Supplier>> get() = _suppliers

    var isWaterMode: Boolean = true // true là xem tra tiền nước, false là tiền điện

    /**
     * Rebuilds the list from scratch on each call, so flipping isWaterMode and calling again
     * replaces the earlier list: six entries in water mode, five in electricity mode.
     */
    fun getSuppliers() {
        val supplier: MutableList<Supplier> = mutableListOf()
            if (isWaterMode) {
                supplier.add(Supplier("Cấp nước Tiền Giang ", "ic_tgg_logo"))
                supplier.add(Supplier("Cấp nước Sóc Trăng ", "ic_tgg_logo"))
                supplier.add(Supplier("Cấp nước Đà Nẵng ", "ic_tgg_logo"))
                supplier.add(Supplier("Cấp nước Bến Tre ", "ic_tgg_logo"))
                supplier.add(Supplier("Cấp nước Long An ", "ic_tgg_logo"))
                supplier.add(Supplier("Cấp nước Cần Thơ ", "ic_tgg_logo"))
            } else {
                supplier.add(Supplier("EVN Hà Nội ", "ic_tgg_logo"))
                supplier.add(Supplier("EVN Hồ Chí Minh ", "ic_tgg_logo"))
                supplier.add(Supplier("EVN Miền Bắc ", "ic_tgg_logo"))
                supplier.add(Supplier("EVN Miền Trung ", "ic_tgg_logo"))
                supplier.add(Supplier("EVN Miền Nam ", "ic_tgg_logo"))
            }
        // Observers receive the complete list in one update.
        _suppliers.value = supplier
    }
}
