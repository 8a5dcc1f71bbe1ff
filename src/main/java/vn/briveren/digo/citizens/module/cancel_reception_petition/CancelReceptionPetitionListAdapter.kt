/*
 * Turns paged PetitionSearchResultEntry items into rows inflated from
 * fragment_cancel_reception_item through data binding. The base adapter takes the diff callback
 * from the constructor. It calls createBinding to make a row and bind to fill one. bind sets the
 * entry as the layout's petition variable and sends row clicks to the listener passed in.
 */
package vn.briveren.digo.citizens.module.cancel_reception_petition

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.base.BasePagingAdapter
import vn.briveren.digo.citizens.databinding.FragmentCancelReceptionItemBinding
import vn.briveren.digo.citizens.model.newpetition.PetitionSearchResultEntry

class CancelReceptionPetitionListAdapter(
    private val itemClickListener: (PetitionSearchResultEntry) -> Unit
)
    : BasePagingAdapter<PetitionSearchResultEntry, FragmentCancelReceptionItemBinding>(
    object : DiffUtil.ItemCallback<PetitionSearchResultEntry>() {

        override fun areItemsTheSame(
            oldItem: PetitionSearchResultEntry,
            newItem: PetitionSearchResultEntry
        )
                : Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: PetitionSearchResultEntry,
            newItem: PetitionSearchResultEntry
        ): Boolean {
            return oldItem.id == newItem.id
        }
    }
) {
    // Passes false for attachToRoot because the RecyclerView adds each row to its parent itself.
    override fun createBinding(
        parent: ViewGroup,
        viewType: Int
    ): FragmentCancelReceptionItemBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.fragment_cancel_reception_item,
        parent,
        false
    )

    override fun bind(binding: FragmentCancelReceptionItemBinding, item: PetitionSearchResultEntry) {
        binding.petition = item
        Log.d("-DBG-", "${binding.root.javaClass.name}")
        // A new listener is set on every bind, so a recycled row reports the entry it shows now,
        // not the one it held before.
        binding.root.setOnClickListener {
            itemClickListener(item)
        }
    }
}
