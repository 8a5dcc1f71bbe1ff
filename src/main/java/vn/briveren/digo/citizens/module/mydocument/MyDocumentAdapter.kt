/*
 * Shows paged MyDocument rows through data binding and reports taps on a row to the listener
 * passed in the constructor. The DiffUtil callback treats rows with equal ids as the same item and
 * redraws one only when its data no longer compares equal. createBinding inflates each row once
 * and attaches its click handler, and bind only swaps in the item.
 */
package vn.briveren.digo.citizens.module.mydocument

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.base.BasePagingAdapter
import vn.briveren.digo.citizens.databinding.ItemListMyDoucmentBinding
import vn.briveren.digo.citizens.model.mydocument.MyDocument

class MyDocumentAdapter(private val itemClickListener: ((MyDocument) -> Unit)) :
    BasePagingAdapter<MyDocument, ItemListMyDoucmentBinding>(object : DiffUtil.ItemCallback<MyDocument>() {
        /**
         * Rows are matched by id alone, so two documents whose ids are both null also count as the
         * same item.
         */
        override fun areItemsTheSame(oldItem: MyDocument, newItem: MyDocument): Boolean = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: MyDocument, newItem: MyDocument): Boolean = oldItem == newItem
    }) {
    override fun createBinding(parent: ViewGroup, viewType: Int): ItemListMyDoucmentBinding {
        val binding: ItemListMyDoucmentBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_list_my_doucment, parent,
            false
        )
        // The listener is attached once per binding and reads binding.myDocument at click time, so
        // it reports whatever bind last set; if no item has been bound yet, the tap is ignored.
        binding.root.setOnClickListener {
            binding.myDocument?.run {
                itemClickListener.invoke(this)
            }
        }
        return binding
    }

    override fun bind(binding: ItemListMyDoucmentBinding, item: MyDocument) {
        binding.myDocument = item
    }

}
