/*
 * Shows Supplier rows through BaseRecyclerAdapter, which is given the DiffUtil callback here plus
 * createBinding and bind. Each row's binding holds its Supplier, and the click handler, set once
 * when the row is created, reads that Supplier at click time. A recycled row therefore reports
 * whichever Supplier was bound to it last.
 */
package vn.briveren.digo.citizens.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil

import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.base.BaseRecyclerAdapter
import vn.briveren.digo.citizens.databinding.ItemListSupplierBinding
import vn.briveren.digo.citizens.model.electricitywater.Supplier

class DataListSupplierAdapter(private val itemClickListener: (Supplier) -> Unit) :
    BaseRecyclerAdapter<Supplier, ItemListSupplierBinding>(object : DiffUtil.ItemCallback<Supplier>() {
        /**
         * Both checks use equals, so a Supplier whose contents change counts as a different item
         * and is removed and inserted rather than updated in place.
         */
        override fun areItemsTheSame(oldItem: Supplier, newItem: Supplier): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Supplier, newItem: Supplier): Boolean {
            return oldItem == newItem
        }

    }) {

    override fun createBinding(parent: ViewGroup, viewType: Int): ItemListSupplierBinding {
        val binding: ItemListSupplierBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_list_supplier, parent, false)
        binding.root.setOnClickListener {
            // A click that arrives before any bind finds supplier null, and nothing is invoked.
            binding.supplier?.let { supplier ->
                itemClickListener.invoke(supplier)
            }
        }
        return binding
    }

    override fun bind(binding: ItemListSupplierBinding, item: Supplier) {
        binding.supplier = item
    }
}
