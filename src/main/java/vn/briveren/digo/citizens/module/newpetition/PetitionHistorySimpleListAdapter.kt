/*
 * Lists a fixed List<History> as cards that start collapsed and expand on a header tap, using a
 * plain RecyclerView.Adapter. ViewHolder.from inflates the card binding, and the holder caches the
 * header, content and toggle icon views. onBindViewHolder sets the entry, shows or hides the icon
 * by type, resets the card to collapsed and installs the click listener. items is a var, but the
 * adapter issues no notify call itself when it is replaced.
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
import vn.briveren.digo.citizens.databinding.LayoutPeDetailHistoryCardBinding
import vn.briveren.digo.citizens.model.petition.history.History

class PetitionHistorySimpleListAdapter(
    val context: Context,
    var items: List<History>
) : RecyclerView.Adapter<PetitionHistorySimpleListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Logger.i("bind history card at $position")
        holder.bind(items[position])

        // History entries of TYPE_THEM have no drop down toggle icon
        if (items[position]?.type == History.TYPE_THEM) {
            holder.toggleIcon.visibility = View.GONE
        } else {
            holder.toggleIcon.visibility = View.VISIBLE
        }

        // Collapsing on every bind resets a recycled holder that was left expanded, and the down
        // icon matches that collapsed state.
        holder.cardContent.visibility = View.GONE
        holder.toggleIcon.setImageResource(R.drawable.ic_icon_menu_down)


        // Bind the toggle show/hide operation
        // when click into card header
        holder.cardHeader.setOnClickListener {

            // position is captured when the listener is made, so the log shows the bind-time
            // position.
            Log.d("-DBG-", "toggle history card  $position")

            // The icon follows the content, up while expanded and down while collapsed; for
            // TYPE_THEM the icon is hidden, but the header still toggles the content.
            if (holder.cardContent.visibility == View.GONE) {
                holder.cardContent.visibility = View.VISIBLE
                holder.toggleIcon.setImageResource(R.drawable.ic_icon_menu_up)
            } else {
                holder.cardContent.visibility = View.GONE
                holder.toggleIcon.setImageResource(R.drawable.ic_icon_menu_down)
            }
        }


    }

    /**
     * The private constructor makes from the only way to create a holder.
     */
    class ViewHolder private constructor(private val binding: LayoutPeDetailHistoryCardBinding) :
        RecyclerView.ViewHolder(binding.root) {


        /**
         * These lookups run once per holder, so every bind reuses the same views; toggleIcon is
         * searched only inside the header.
         */
        var cardHeader: LinearLayoutCompat = itemView.findViewById(R.id.pe_detail_history_card_header)
        var cardContent: LinearLayoutCompat = itemView.findViewById(R.id.pe_detail_history_card_content)
        var toggleIcon: ImageView = cardHeader.findViewById(R.id.pe_detail_history_card_header_icon)

        fun bind(history: History) {
            binding.history = history
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // attachToParent is false because the RecyclerView attaches the row itself.
                val binding = LayoutPeDetailHistoryCardBinding.inflate(inflater, parent, false)

                return ViewHolder(binding)
            }
        }
    }
}
