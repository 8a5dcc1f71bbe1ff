/*
 * Shows a fixed list of petition task comments as collapsible cards, with no paging or diffing.
 * onCreateViewHolder builds each ViewHolder through its factory, which inflates the comment card
 * binding. onBindViewHolder puts the comment on that binding, collapses the card, and installs a
 * header click listener that toggles the body and swaps the arrow icon. The header, body and icon
 * views are looked up once per holder and are shared by binding and the click handler.
 */
package vn.briveren.digo.citizens.module.newpetition

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.logger.Logger
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.databinding.LayoutPeDetailCommentCardBinding
import vn.briveren.digo.citizens.model.newpetition.PetitionTaskComment

/**
 * getItemCount and onBindViewHolder read items directly, and assigning a new list does not notify
 * the RecyclerView by itself.
 */
class PetitionCommentSimpleListAdapter(val context: Context, var items: List<PetitionTaskComment>) : RecyclerView.Adapter<PetitionCommentSimpleListAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The constructor is private, so holders come only from from(), which inflates with
     * attachToRoot false and leaves attaching the row to RecyclerView.
     */
    class ViewHolder private constructor(private val binding: LayoutPeDetailCommentCardBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = LayoutPeDetailCommentCardBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }

        var cardHeader: LinearLayoutCompat = itemView.findViewById(R.id.pe_detail_comment_card_header)
        var cardContent: LinearLayoutCompat = itemView.findViewById(R.id.pe_detail_comment_card_content)
        var toggleIcon: ImageView = cardHeader.findViewById(R.id.pe_detail_comment_card_header_icon)

        /**
         * bind supplied comment to the ViewHolder
         */
        fun bind(comment: PetitionTaskComment) {
            binding.comment = comment
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Logger.i("bind comment card at $position")
        holder.bind(items[position])
        // init card collapsed by default
        holder.cardContent.visibility = View.GONE
        holder.toggleIcon.setImageResource(R.drawable.ic_icon_menu_down)

        // toggle the card on header click
        holder.cardHeader.setOnClickListener {
            // position is the value captured when this row was bound, and it is used only in this
            // log message.
            Log.d("-DBG-", "toggle history card  $position")
            // current card is collapsed, expand it
            if (holder.cardContent.visibility == View.GONE) {
                holder.cardContent.visibility = View.VISIBLE
                holder.toggleIcon.setImageResource(R.drawable.ic_icon_menu_up)
            } else {
                holder.cardContent.visibility = View.GONE
                holder.toggleIcon.setImageResource(R.drawable.ic_icon_menu_down)
            }
        }
    }
}
