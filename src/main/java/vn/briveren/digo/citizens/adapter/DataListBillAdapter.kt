/*
 * Binds electricity or water Bill items into a paging list built on BasePagingAdapter. DiffUtil
 * treats two bills as the same row when their ids match, and as unchanged when they are equal.
 * Each row's binding gets this adapter as its BillItemInteract, so onBillClick forwards the bill
 * and its position to itemClickListener.
 */
package vn.briveren.digo.citizens.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.base.BasePagingAdapter
import vn.briveren.digo.citizens.databinding.ItemListBillBinding
import vn.briveren.digo.citizens.model.electricitywater.Bill

/**
 * isWaterMode is copied into every row's binding, so one adapter shows only one kind of bill.
 */
class DataListBillAdapter(
    private val isWaterMode: Boolean = true,
    private val itemClickListener: (Bill, Int) -> Unit
) :
    BasePagingAdapter<Bill, ItemListBillBinding>(object : DiffUtil.ItemCallback<Bill>() {
        override fun areItemsTheSame(oldItem: Bill, newItem: Bill): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Bill, newItem: Bill): Boolean {
            return oldItem == newItem
        }

    }), BillItemInteract {

    override fun createBinding(parent: ViewGroup, viewType: Int): ItemListBillBinding {
        val binding = DataBindingUtil.inflate<ItemListBillBinding>(
            LayoutInflater.from(parent.context), R.layout.item_list_bill, parent, false
        )

        return binding

    }

    override fun bind(binding: ItemListBillBinding, item: Bill) {

    }

    override fun bind(binding: ItemListBillBinding, item: Bill, position: Int) {
        binding.bill = item
        // The binding gets the row position so the layout can hand it back through billInteract.
        binding.isWaterMode = isWaterMode
        binding.billInteract = this
        binding.position = position
        binding.apply {
            textPrice.text =
                binding.root.context?.getString(R.string.text_bill_price, item.paymentMoney)
            textConsume.text =
                binding.root.context?.getString(R.string.text_bill_consume, item.consumedAmount.toString())

            // Months below 10 are zero-padded, so month 3 becomes "03" and month 11 stays "11".
            // The text is then joined with the year by "/".
            val month = if (item.month < 10) "0" + item.month else item.month.toString() +""

            textMonth.text =
                binding.root.context?.getString(
                    R.string.text_bill_month,
                    month+"/"+item.year
                )
        }

    }

    // Called with the bill and the position that bind stored in the binding.
    override fun onBillClick(item: Bill, position: Int) {
        itemClickListener.invoke(item, position)
    }
}
