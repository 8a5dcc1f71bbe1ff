/*
 * Shows paged Tag items as toggleable rows and reports each toggle to itemClickListener as a
 * PetitionTag plus the new selected state. When includeCreateByMe is set, a synthetic "create by
 * me" tag is shown first and every paged item moves down one row; getItemCount and
 * getItemAtPosition must keep that same offset. Selection is kept by tag id in mSelectedIds so it
 * survives view recycling. In single-select mode the last tapped view is also remembered so it can
 * be cleared.
 */
package vn.briveren.digo.citizens.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.model.petition.PetitionTag
import vn.briveren.digo.citizens.model.petition.Tag
import vn.briveren.digo.citizens.module.petition.repositories.TagDiffUtilCallBack

class PetitionTagAdapter(private val includeCreateByMe: Boolean = false,
                         private val selectOnlyOneItem: Boolean = false,
                         private val itemClickListener: (PetitionTag, Boolean) -> Unit) :
        PagedListAdapter<Tag, PetitionTagAdapter.MyViewHolder>(TagDiffUtilCallBack()) {

    /**
     * Used only when selectOnlyOneItem is true; being a view, it may show a different tag after
     * recycling.
     */
    private var lastSelectionItemView: View? = null

    /**
     * Ids of the selected tags; each bind reads it to restore a row's selected state.
     */
    private val mSelectedIds = ArrayList<String>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.layout_reflection_category, parent, false)
        )
    }

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        try {
            val context = holder.itemView.context

            val itemAtPosition = getItemAtPosition(context, position)
            holder.bind(itemAtPosition)

            holder.itemView.isSelected = mSelectedIds.contains(itemAtPosition.id)

            holder.itemView.setOnClickListener { view ->
                if (selectOnlyOneItem) {
                    // Clearing first leaves only the tapped tag's id in the set; e.g. tapping A
                    // then B leaves only B, and A's view is unselected. Tapping the same view
                    // again just toggles it off.
                    mSelectedIds.clear()
                    lastSelectionItemView?.let {
                        if (it != view) {
                            lastSelectionItemView?.isSelected = false
                        }
                    }

                    lastSelectionItemView = view
                }
                // The view is toggled first, so the listener and the id set both get its new
                // state.
                view.isSelected = !view.isSelected
                itemClickListener.invoke(PetitionTag(itemAtPosition.id, itemAtPosition.name), view.isSelected)

                if (view.isSelected) {
                    mSelectedIds.add(itemAtPosition.id)
                } else {
                    mSelectedIds.remove(itemAtPosition.id)
                }
            }
        } catch (ex: Exception) {
            // For example, getItem returning null for a placeholder makes the !! throw; the row is
            // then blanked, unselected and given no click listener.
            ex.printStackTrace()
            holder.name.text = ""
            holder.itemView.isSelected = false
            holder.itemView.setOnClickListener(null)
        }
    }

    /**
     * With includeCreateByMe, position 0 is the synthetic tag and position n maps to paged item n
     * - 1, e.g. position 3 reads getItem(2).
     */
    private fun getItemAtPosition(context: Context, position: Int): Tag {
        return if (!includeCreateByMe) {
            getItem(position)!!
        } else {
            if (position == 0) {
                Tag("", context.getString(R.string.create_by_me), 0, 0, 0, "")
            } else {
                getItem(position - 1)!!
            }
        }
    }

    /**
     * The extra row is added only when the paged list is not empty, e.g. 5 tags give 6 rows while
     * 0 tags give 0 rather than a lone synthetic row.
     */
    override fun getItemCount(): Int {
        return if (!includeCreateByMe) {
            super.getItemCount()
        } else {
            if (super.getItemCount() == 0) {
                0
            } else {
                super.getItemCount() + 1
            }
        }
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.tvCategoryName)

        /**
         * Sets only the label; onBindViewHolder applies the selected state.
         */
        fun bind(tag: Tag) {
            itemView.findViewById<TextView>(R.id.tvCategoryName).text = tag.name
        }
    }
}
