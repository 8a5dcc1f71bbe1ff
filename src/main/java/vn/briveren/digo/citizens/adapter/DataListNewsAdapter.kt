/*
 * Shows one page of articles held in a PageableResponse as news rows. Each row has a title, an
 * HTML-rendered summary, a formatted publish date, a relative time and an image loaded by id. The
 * response is fixed at construction, so the count and rows follow lists.content and change only if
 * that content is changed and the adapter is notified. Clicking a row passes the article at the
 * holder's current position to OnItemListener.
 */
package vn.briveren.digo.citizens.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.model.common.PageableResponse
import vn.briveren.digo.citizens.model.dashboard.ArticleHot
import vn.briveren.digo.citizens.utils.loadImageFromId

class DataListNewsAdapter(
    private val mOnItemListener: OnItemListener,
    private val lists: PageableResponse<ArticleHot>
) : RecyclerView.Adapter<DataListNewsAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            // A null entry in content leaves the row's views as they were, and exceptions from
            // formatting or image loading are printed and skipped.
            lists.content[position]?.let {
                holder.tvTitle.text = it.title
                // Html.fromHtml turns the summary markup into styled text, so tags are not shown
                // raw.
                holder.tvContent.text = Html.fromHtml(it.summary)
                holder.tvDate.text = Constant.formatDate(it.publishedDate)
                holder.tvTime.text = Constant.convertDate2TimeAgo(holder.itemView.context, it.publishedDate)
                holder.imgContent.loadImageFromId(it.imageId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.rootView.context).inflate(R.layout.items_list_news, parent, false), mOnItemListener)
    }

    override fun getItemCount(): Int {
        return lists.content.size
    }

    inner class ViewHolder(view: View, private var onItemListener: OnItemListener) :
        RecyclerView.ViewHolder(view), View.OnClickListener {
        val imgContent: ImageView = view.findViewById<View>(R.id.fr_main_news_items_img_list_news) as ImageView
        val tvTitle: TextView = view.findViewById<View>(R.id.fr_main_news_items_title_list_news) as TextView
        val tvDate: TextView = view.findViewById<View>(R.id.fr_main_news_items_date_list_news) as TextView
        val tvTime: TextView = view.findViewById<View>(R.id.fr_main_news_items_time_list_news) as TextView
        val tvContent: TextView = view.findViewById<View>(R.id.fr_main_news_items_content_list_news) as TextView

        override fun onClick(v: View) {
            // adapterPosition is NO_POSITION while the item is being removed or updated, and
            // indexing content with it would throw.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            onItemListener?.onItemClick(lists.content[adapterPosition])
        }

        init {
            this.onItemListener = onItemListener
            view.setOnClickListener(this)
            // Clips the image to its view's outline, such as rounded background corners.
            imgContent.clipToOutline = true
        }
    }

    interface OnItemListener {
        fun onItemClick(articleHot: ArticleHot?)
    }
}
