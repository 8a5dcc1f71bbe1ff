/*
 * Shows a vertical list of sections, each row holding a title, an icon, a horizontal nested list
 * of that section's items and a view-all link. onCreateViewHolder inflates the row layout,
 * ItemRowHolder looks up its four views once, and onBindViewHolder fills them from dataList at the
 * bound position. Clicks on items in the nested list reach onItemListener through
 * DataListSubjectAdapter, while the view-all link reports the whole section to onViewsAllListener
 * as a ContentX.
 */
package vn.briveren.digo.citizens.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.model.common.SectionData
import vn.briveren.digo.citizens.model.news.ContentX
import vn.briveren.digo.citizens.utils.loadImageFromId

class ListCategoryAdapter(
    private val mContext: Context,
    private val dataList: ArrayList<SectionData>,
    private val onItemListener: DataListSubjectAdapter.OnItemListener,
    private val onViewsAllListener: OnViewsAllListener
) :
    RecyclerView.Adapter<ListCategoryAdapter.ItemRowHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ItemRowHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_list_recyclerview, viewGroup, false)
        return ItemRowHolder(view)
    }

    override fun onBindViewHolder(itemRowHolder: ItemRowHolder, i: Int) {

        // Any exception while binding is printed and swallowed, so a row that fails part way stays
        // partly filled instead of stopping the list.
        try {
            val singleSectionItems = dataList[i].allItemsInSection
            itemRowHolder.itemTitle.text = dataList[i].headerTitle

            itemRowHolder.icon.loadImageFromId(dataList[i].imageId)
            itemRowHolder.icon.scaleType = ImageView.ScaleType.FIT_CENTER

            // The break makes this loop run at most once, so it acts as a null check: a new
            // horizontal DataListSubjectAdapter is attached only when the section has an item
            // list.
            while (singleSectionItems != null) {
                val itemListDataAdapter = DataListSubjectAdapter(onItemListener, singleSectionItems)
                itemRowHolder.recyclerView.setHasFixedSize(true)
                itemRowHolder.recyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
                itemRowHolder.recyclerView.adapter = itemListDataAdapter
                // Turning nested scrolling off keeps the inner list from taking part in nested
                // scrolling with the outer list.
                itemRowHolder.recyclerView.isNestedScrollingEnabled = false
                break
            }
            // The click reads dataList at the i captured during this bind and builds a ContentX
            // from the section's categoryId, imageId and headerTitle.
            itemRowHolder.tvViewAlls.setOnClickListener {
                onViewsAllListener.onItemClick(
                    ContentX(
                        dataList[i].categoryId,
                        dataList[i].imageId,
                        dataList[i].headerTitle
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class ItemRowHolder(view: View) : RecyclerView.ViewHolder(view) {

        val icon: ImageView = view.findViewById(R.id.item_list_rev_icon)
        val itemTitle: TextView = view.findViewById(R.id.item_list_rev_title)
        val tvViewAlls: TextView = view.findViewById(R.id.item_list_rev_view_all)
        val recyclerView: RecyclerView = view.findViewById(R.id.item_list_rev_recyclerView)
    }

    /**
     * Callback for the view-all link; it receives the chosen section as a ContentX.
     */
    interface OnViewsAllListener{
        fun onItemClick(value: ContentX)
    }
}
