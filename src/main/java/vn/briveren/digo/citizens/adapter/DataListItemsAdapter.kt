/*
 * Binds a RecyclerView of icon-and-title rows from one of two sources, chosen by the reserved
 * flag. When reserved is true, rows come from listTag.content, use the tik layout, have titles cut
 * to ten characters and load icons by id. When it is false, rows come from lists, use the home
 * layout and take drawable resources. The same flag picks the layout in onCreateViewHolder, the
 * count in getItemCount and which argument the click callback fills, so all of these read the same
 * source. Clicks go through setSafeOnClickListener to OnItemListener.onItemClick.
 */
package vn.briveren.digo.citizens.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.helper.setSafeOnClickListener
import vn.briveren.digo.citizens.model.dashboard.Items
import vn.briveren.digo.citizens.model.dashboard.ListTag
import vn.briveren.digo.citizens.model.dashboard.TagX
import vn.briveren.digo.citizens.utils.loadIconFromId

class DataListItemsAdapter(
    private val mOnItemListener: OnItemListener,
    val listTag: ListTag?,
    val lists: MutableList<Items>?,
    val reserved: Boolean
):
    RecyclerView.Adapter<DataListItemsAdapter.ViewHolder>() {

    /**
     * Shortens text longer than ten characters to its first ten plus " ...", so a 14-character
     * name becomes 10 characters and the suffix; text of ten characters or fewer is left
     * unchanged.
     */
    private fun ellipsizeText(tv: TextView) {
        if (tv.text.length > 10) {
            tv.text = tv.text.toString().substring(0, 10) + " ..."
        }

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any exception during binding, such as an index past the end of the source, is printed
        // and the row keeps whatever the recycled holder showed before.
        try {
            if (reserved) {
                listTag?.let { it ->
                    holder.tvTitle.text = it.content[position].name
                    ellipsizeText(holder.tvTitle)
                    holder.imgContent.loadIconFromId(it.content[position].iconId)
                }
            } else {
                lists?.let {
                    holder.tvTitle.text = it[position].name
                    holder.imgContent.setImageResource(it[position].image)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder :ViewHolder
        if (reserved){
            holder = ViewHolder(LayoutInflater.from(parent.rootView.context).inflate(R.layout.items_list_item_tik, parent, false), mOnItemListener)
        } else {
            holder = ViewHolder(LayoutInflater.from(parent.rootView.context).inflate(R.layout.items_list_item_home, parent, false), mOnItemListener)
        }
        return holder
    }

    /**
     * The source picked by reserved must be non-null here, because the !! throws on null and this
     * call sits outside the try used in binding.
     */
    override fun getItemCount(): Int {
        return if (reserved) {
            listTag!!.content.size
        } else {
            lists!!.size
        }
    }

    inner class ViewHolder(view: View, private var onItemListener: OnItemListener) :
        RecyclerView.ViewHolder(view) {
        val imgContent = view.findViewById<ImageView>(R.id.fr_home_items_img)
        val tvTitle = view.findViewById<TextView>(R.id.fr_home_items_title)

        init {
            this.onItemListener = onItemListener
            view.setSafeOnClickListener {
                // Ignores clicks that arrive while the holder is not bound to an adapter position,
                // such as during a removal.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setSafeOnClickListener
                if (reserved) {
                    // Reserved clicks pass only the TagX with a null Items; other clicks pass only
                    // the Items with a null TagX.
                    onItemListener.onItemClick(null, reserved, listTag?.content!![adapterPosition])
                } else {
                    onItemListener.onItemClick(lists?.get(adapterPosition), reserved, null)
                }
            }
        }
    }

    interface OnItemListener {
        fun onItemClick(item: Items?, reserved: Boolean, tag: TagX?)
    }
}
