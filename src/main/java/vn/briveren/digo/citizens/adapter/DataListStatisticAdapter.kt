/*
 * Renders a list of Statistic entries as rows that show a name and an icon, and reports taps on a
 * row to OnItemListener. Constant.changeIconStatistic picks each row's icon from the entry's code.
 * When the list is null or empty, getItemCount reports one row and getItemViewType gives every
 * position the empty type, so a single placeholder holder is created in place of item rows.
 */
package vn.briveren.digo.citizens.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.model.statistic.Statistic

class DataListStatisticAdapter(private val mOnItemListener: OnItemListener, private val lists: List<Statistic?>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val VIEW_ITEM = 1
    private val EMPTY_VIEW = 1000

    override fun getItemViewType(position: Int): Int {
        // The type depends only on whether the list has entries and never on position, so a
        // non-empty list makes every row an item row.
        return if (lists == null || lists.isEmpty()) EMPTY_VIEW else VIEW_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder? = null
        if (viewType == VIEW_ITEM) {
            val view: View = LayoutInflater.from(parent.rootView.context)
                .inflate(R.layout.item_list_statistic, parent, false)
            viewHolder = ItemCateHolder(view, mOnItemListener)
        } else {
            val view = LayoutInflater.from(parent.rootView.context).inflate(R.layout.item_list_statistic, parent, false)
            viewHolder = NothingYetViewHolder(view)
        }
        return viewHolder!!
    }

    override fun getItemCount(): Int {
        // Example: a null or empty list gives 1, the placeholder row, and a list of 5 entries
        // gives 5.
        return if (lists == null || lists.isEmpty()) 1 else lists.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemCateHolder) {
            val viewHolder: ItemCateHolder = holder
            // A null entry or null name passes null to setText, which shows empty text.
            viewHolder.tvStatistic.setText(lists?.get(position)?.name)
            val icon: String? = lists?.get(position)?.code
            Constant.changeIconStatistic(icon, viewHolder.imgStatistic)
        } else if (holder is NothingYetViewHolder) {
            val viewHolder: NothingYetViewHolder = holder
        }
    }

    inner class ItemCateHolder(view: View, private var onItemListener: OnItemListener) :
        RecyclerView.ViewHolder(view), View.OnClickListener {
        val lnStatistic: LinearLayout = view.findViewById(R.id.ln_statistic_box)
        val imgStatistic: ImageView = view.findViewById(R.id.img_statistic)
        val tvStatistic: TextView = view.findViewById(R.id.tv_statistic)

        init {
            view.setOnClickListener(this)
            // Clipping to the outline keeps the icon inside the view's outline shape, such as a
            // rounded background.
            imgStatistic.setClipToOutline(true)
        }

        override fun onClick(view: View?) {
            // The entry is looked up at click time from the current adapter position, so it
            // matches the row as it is bound now.
            onItemListener.onItemClick(lists?.get(getAdapterPosition()))
        }
    }

    inner class NothingYetViewHolder(view: View) : RecyclerView.ViewHolder(view)
    interface OnItemListener {
        fun onItemClick(model: Statistic?)
    }
}
