/*
 * Shows the paged latest-article list as rows of image, title, HTML summary, date and relative
 * time, and passes the tapped article to a click callback. PagedListAdapter takes pages from the
 * paged list and uses the DiffUtil callback to work out row changes when a new list is submitted.
 * Each ViewHolder finds its views once, and its click handler reads the current item through the
 * adapter's getItem.
 */
package vn.briveren.digo.citizens.module.news

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.items_list_news.view.*
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.model.dashboard.ArticleHot
import vn.briveren.digo.citizens.utils.loadImageFromId

class DataListNewsLatestAdapter(private val itemClickListener: (ArticleHot?) -> Unit)
    : PagedListAdapter<ArticleHot, DataListNewsLatestAdapter.ViewHolder>(
        object : DiffUtil.ItemCallback<ArticleHot>() {
            /**
             * Rows match by id, so an article whose fields changed is updated in place rather than
             * removed and added again.
             */
            override fun areItemsTheSame(oldItem: ArticleHot, newItem: ArticleHot): Boolean =
                    oldItem.id == newItem.id

            /**
             * Uses ArticleHot's equals, so a row is rebound only when that comparison sees a
             * change.
             */
            override fun areContentsTheSame(oldItem: ArticleHot, newItem: ArticleHot): Boolean =
                    oldItem == newItem

        }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.items_list_news, parent, false))


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem can return null for a placeholder, and then the row keeps whatever it showed
        // before.
        getItem(position)?.let {
            holder.tvTitle.text = it.title
            // The summary is parsed as HTML, so its markup shows as styled text.
            holder.tvContent.text = Html.fromHtml(it.summary)
            holder.tvDate.text = Constant.formatDate(it.publishedDate)
            holder.tvTime.text = Constant.convertDate2TimeAgo(holder.itemView.context, it.publishedDate)
            holder.imgContent.loadImageFromId(it.imageId)
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        val imgContent: ImageView = view.fr_main_news_items_img_list_news
        val tvTitle: TextView = view.fr_main_news_items_title_list_news
        val tvDate: TextView = view.fr_main_news_items_date_list_news
        val tvTime: TextView = view.fr_main_news_items_time_list_news
        val tvContent: TextView = view.fr_main_news_items_content_list_news

        init {
            view.setOnClickListener(this)
            // Clips the image to the view's outline, so it follows the shape of the background.
            imgContent.clipToOutline = true
        }

        override fun onClick(v: View) {
            // The position is NO_POSITION while the holder is being removed or the adapter change
            // is pending, so those clicks are ignored.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            itemClickListener.invoke(getItem(adapterPosition))
        }
    }
}
