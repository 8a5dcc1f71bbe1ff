/*
 * Binds a list of ArticleHot items to rows of one layout in a RecyclerView and reports taps
 * through OnItemListener. Each row shows the title, the publishedDate run through
 * Constant.formatDate, the summary rendered by formatHtml and an image loaded from imageId.
 */
package vn.briveren.digo.citizens.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView
import java.util.ArrayList
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.model.dashboard.ArticleHot
import vn.briveren.digo.citizens.utils.formatHtml
import vn.briveren.digo.citizens.utils.loadImageFromId

/**
 * The adapter reads listContent directly, so whoever changes that list must notify the adapter for
 * the rows to update.
 */
class DataListNotifyAdapter(
    private val mOnItemListener: OnItemListener,
    private val listContent: ArrayList<ArticleHot>
) :
    RecyclerView.Adapter<DataListNotifyAdapter. ViewHolder>() {

    inner class ViewHolder(itemsView: View, onItemListener: OnItemListener) :
        RecyclerView.ViewHolder(itemsView), View.OnClickListener {

        val imgContent: ImageView = itemsView.findViewById(R.id.fr_home_items_noti_img_content) as RoundedImageView
        val tvTitle = itemsView.findViewById(R.id.fr_home_items_noti_tv_title) as TextView
        val tvDate = itemsView.findViewById(R.id.fr_home_items_noti_tv_date) as TextView
        val tvContent = itemsView.findViewById(R.id.fr_home_items_noti_tv_content) as TextView
        private var onItemListener: OnItemListener? = null

        init {
            this.onItemListener = onItemListener
            itemsView.setOnClickListener(this)
        }

        override fun onClick(p0: View?) {
            // adapterPosition is NO_POSITION (-1) when a click lands on a row that is being
            // removed or is not yet laid out, so the check keeps that value from being used as an
            // index.
            if (onItemListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                onItemListener!!.onItemClick(listContent[adapterPosition])
            }
        }
    }
    /**
     * Any exception while binding is printed; fields set before the failure keep their new values
     * and later ones keep what the reused row showed before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val news = listContent[position]
            if (news != null) {
                holder.tvTitle.text = news.title
                holder.tvDate.text = Constant.formatDate(news.publishedDate)
                holder.tvContent.formatHtml(news.summary)

                holder.imgContent.loadImageFromId(news.imageId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The view type is ignored because every row uses the same layout; the view is inflated
     * unattached so the RecyclerView can attach it.
     */
    override fun onCreateViewHolder(p0: ViewGroup, p1: Int): ViewHolder {

        val view = LayoutInflater.from(p0.rootView.context)
            .inflate(R.layout.items_list_notify_home, p0, false)
        return  ViewHolder(view, mOnItemListener)
    }

    override fun getItemCount(): Int {
        return listContent.size
    }

    interface OnItemListener {
        fun onItemClick(articleHot: ArticleHot)
    }


}
