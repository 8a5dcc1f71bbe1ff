package vn.briveren.digo.citizens.adapter

import vn.briveren.digo.citizens.model.electricitywater.Bill

/**
 * Receives a tap on a bill row, with the row's position.
 */
interface BillItemInteract {
    fun onBillClick(item: Bill, position: Int)
}
