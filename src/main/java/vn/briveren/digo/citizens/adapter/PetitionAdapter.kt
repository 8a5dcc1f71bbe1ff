/*
 * Shows paged PetitionList rows through BasePagingAdapter, which calls createBinding for new rows
 * and bind for each item. Both diff checks use equals, so an item whose fields change counts as a
 * different item and is removed and inserted instead of updated in place. Each row hands its item
 * to the constructor lambda when tapped.
 */
package vn.briveren.digo.citizens.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.base.BasePagingAdapter
import vn.briveren.digo.citizens.databinding.LayoutPetitionItemBinding
import vn.briveren.digo.citizens.model.petition.PetitionList

class PetitionAdapter(private val itemClickListener: (PetitionList) -> Unit) :
    BasePagingAdapter<PetitionList, LayoutPetitionItemBinding>(
        object : DiffUtil.ItemCallback<PetitionList>() {
            override fun areItemsTheSame(oldItem: PetitionList, newItem: PetitionList): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: PetitionList, newItem: PetitionList): Boolean =
                oldItem == newItem
        }
    ) {

    override fun createBinding(parent: ViewGroup, viewType: Int): LayoutPetitionItemBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.layout_petition_item, parent, false
        )

    override fun bind(binding: LayoutPetitionItemBinding, item: PetitionList) {
        // Setting the petition variable lets the layout's binding expressions fill the row's
        // views.
        binding.petition = item
        binding.root.setOnClickListener {
            itemClickListener(item)
        }
    }


}
