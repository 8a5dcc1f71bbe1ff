/*
 * Shows petition task comments as expandable cards in a paged RecyclerView list. The base adapter
 * gets a DiffUtil callback that treats two comments as the same item when they are equal by == and
 * as unchanged when their content text matches. For each row it inflates the comment card layout
 * through data binding, puts the comment on the binding, and lets a tap on the card header show or
 * hide the card body.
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
import vn.briveren.digo.citizens.databinding.LayoutPeDetailCommentCardBinding
import vn.briveren.digo.citizens.model.newpetition.PetitionTaskComment

class PetitionCommentListAdapter(val context: Context) : BasePagingAdapter<PetitionTaskComment, LayoutPeDetailCommentCardBinding>(object :
    DiffUtil.ItemCallback<PetitionTaskComment>() {
    override fun areItemsTheSame(
        oldItem: PetitionTaskComment,
        newItem: PetitionTaskComment
    ): Boolean {
        // Identity here is full equality, so a comment that differs in any compared field counts
        // as a different item, not as a changed one.
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: PetitionTaskComment,
        newItem: PetitionTaskComment
    ): Boolean {
        return oldItem.content == newItem.content
    }
}) {

    override fun createBinding(parent: ViewGroup, viewType: Int): LayoutPeDetailCommentCardBinding {
        val binding: LayoutPeDetailCommentCardBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.layout_pe_detail_comment_card, parent, false
        )
        return binding
    }

    override fun bind(binding: LayoutPeDetailCommentCardBinding, item: PetitionTaskComment) {

        binding.comment = item
        // Every bind starts the card expanded, because a recycled card may still be collapsed from
        // the row it showed before.
        binding.peDetailCommentCardContent.visibility = View.VISIBLE

        binding.peDetailCommentCardHeader.setOnClickListener {
            // current card is collapsed, expand it
            if (binding.peDetailCommentCardContent.visibility == View.GONE) {
                binding.peDetailCommentCardContent.visibility = View.VISIBLE
            } else {
                binding.peDetailCommentCardContent.visibility = View.GONE
            }
        }
    }
}
