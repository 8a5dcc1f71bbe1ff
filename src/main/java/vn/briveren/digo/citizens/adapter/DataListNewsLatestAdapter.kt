/*
 * Shows articles from a Paging library PagedList as news rows, using the same layout and view ids
 * as the non-paged news adapter, and reports clicks to a lambda. The DiffUtil callback treats two
 * articles as the same row when their ids match. It rebinds a row only when the two articles are
 * not equal. getItem can return null for placeholders that are not loaded yet, so binding skips
 * them and the click lambda accepts null.
 */
package vn.briveren.digo.citizens.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.model.dashboard.ArticleHot
import vn.briveren.digo.citizens.utils.loadImageFromId

class DataListNewsLatestAdapter(
    private val itemClickListener: (ArticleHot?) -> Unit
) : PagedListAdapter<ArticleHot, DataListNewsLatestAdapter.ViewHolder>(object : DiffUtil.ItemCallback<ArticleHot>() {

    /**
     * Matching by id lets an updated article keep its row and show as a change rather than a
     * removal plus an insertion.
     */
    override fun areItemsTheSame(oldItem: ArticleHot,
                                 newItem: ArticleHot): Boolean {
        return oldItem.id == newItem.id
    }
    override fun areContentsTheSame(oldItem: ArticleHot,
                                    newItem: ArticleHot): Boolean {
        // Relies on ArticleHot's equals; when this returns true the row is not rebound.
        return oldItem == newItem
    }
}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataListNewsLatestAdapter.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.items_list_news, parent, false)
        )
    }

    override fun onBindViewHolder(holder: DataListNewsLatestAdapter.ViewHolder, position: Int) {
        // A null item returns before binding, so the holder keeps its previous text and image.
        val data = getItem(position) ?: return
        holder.apply {
            tvTitle.text = data.title
            tvContent.text = Html.fromHtml(data.summary)
            tvDate.text = Constant.formatDate(data.publishedDate)
            tvTime.text = Constant.convertDate2TimeAgo(holder.itemView.context, data.publishedDate)
            imgContent.loadImageFromId(data.imageId)
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        val imgContent: ImageView = view.findViewById<View>(R.id.fr_main_news_items_img_list_news) as ImageView
        val tvTitle: TextView = view.findViewById<View>(R.id.fr_main_news_items_title_list_news) as TextView
        val tvDate: TextView = view.findViewById<View>(R.id.fr_main_news_items_date_list_news) as TextView
        val tvTime: TextView = view.findViewById<View>(R.id.fr_main_news_items_time_list_news) as TextView
        val tvContent: TextView = view.findViewById<View>(R.id.fr_main_news_items_content_list_news) as TextView

        init {
            view.setOnClickListener(this)
            imgContent.clipToOutline = true
        }

        override fun onClick(v: View) {
            // The position is read at click time, so the article matches the current list even
            // after earlier rows were inserted or removed.
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION) return
            // Reading through getItem also tells the PagedList which position is in use, and a
            // null placeholder is passed to the lambda as is.
            itemClickListener.invoke(getItem(position))
        }
    }
}
