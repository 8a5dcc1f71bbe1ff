/*
 * Shows paged History entries as expandable cards by giving BasePagingAdapter a diff callback, a
 * binding factory and a bind step. createBinding inflates layout_pe_detail_history_card through
 * data binding, and bind sets the entry on it and wires the header to show or hide the content.
 */
package vn.briveren.digo.citizens.module.newpetition

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.base.BasePagingAdapter
import vn.briveren.digo.citizens.databinding.LayoutPeDetailHistoryCardBinding
import vn.briveren.digo.citizens.model.petition.history.History

class PetitionHistoryPagedListAdapter(
    val context: Context
) : BasePagingAdapter<History, LayoutPeDetailHistoryCardBinding>(
    object : DiffUtil.ItemCallback<History>() {
        override fun areItemsTheSame(oldItem: History, newItem: History): Boolean {
            // Items count as the same only when History.equals holds for the whole object.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: History, newItem: History): Boolean {
            // For example, two entries with equal type and equal affectedDateStr build the same
            // "type_date" key and count as unchanged, even if their other fields differ.
            return "${oldItem.type}_${oldItem.affectedDateStr}" == "${newItem.type}_${newItem.affectedDateStr}"
        }
    }
) {
    override fun createBinding(parent: ViewGroup, viewType: Int): LayoutPeDetailHistoryCardBinding {
        // attachToParent is false because the RecyclerView adds the row to its parent itself.
        val binding: LayoutPeDetailHistoryCardBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.layout_pe_detail_history_card,
            parent,
            false
        )

        return binding
    }

    override fun bind(binding: LayoutPeDetailHistoryCardBinding, item: History) {

        binding.history = item
        binding.peDetailHistoryCardContent.visibility = View.VISIBLE

        // This flips only the content's visibility. bind shows it first, as the layout does, so a
        // recycled card starts expanded.
        binding.peDetailHistoryCardHeader.setOnClickListener {
            // Any state other than GONE, including INVISIBLE, counts as shown, so a tap then hides
            // the content.
            if (binding.peDetailHistoryCardContent.visibility == View.GONE) {
                binding.peDetailHistoryCardContent.visibility = View.VISIBLE
            } else {
                binding.peDetailHistoryCardContent.visibility = View.GONE
            }
        }
    }
}
