/*
 * Shows a fixed list of ContentC items as rows with an image, a title and a date, and passes a
 * tapped row's item to an optional listener. onCreateViewHolder inflates a row and hands it the
 * listener. Each ViewHolder looks up its three views once and registers itself as the row's click
 * handler. onBindViewHolder then fills those views for a position. The list is never replaced, so
 * the row count is always its size.
 */
package vn.briveren.digo.citizens.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.makeramen.roundedimageview.RoundedImageView

import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.model.news.ContentC
import vn.briveren.digo.citizens.utils.loadImageFromId

class DataListSubjectAdapter(
    private val mOnItemListener: OnItemListener?,
    private val lists: List<ContentC>
) : RecyclerView.Adapter<DataListSubjectAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any exception while filling a row is printed and the row stays partly filled; for
        // example, if the image load throws, the title and date are already set.
        try {
            holder.tvTitle.text = lists[position].title
            holder.tvDate.text = Constant.formatDate(lists[position].publishedDate)
            holder.imgContent.loadImageFromId(lists[position].imageId)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    interface OnItemListener {
        fun onItemClick(item: ContentC)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.rootView.context)
        val view = inflater.inflate(
            R.layout.items_list_subject,
            parent, false
        )
        return ViewHolder(view, mOnItemListener)
    }

    override fun getItemCount(): Int {
        return lists.size
    }

    inner class ViewHolder(
        view: View,
        private var onItemListener: OnItemListener?
    ) : RecyclerView.ViewHolder(view),
        View.OnClickListener {

        /**
         * The view is looked up as a RoundedImageView but kept as a plain ImageView, which is the
         * type that loadImageFromId is called on.
         */
        val imgContent: ImageView = view.findViewById<RoundedImageView>(R.id.fr_list_subject_items_img_content)
        val tvTitle: TextView = view.findViewById(R.id.fr_list_subject_items_tv_title)
        val tvDate: TextView = view.findViewById(R.id.fr_list_subject_items_tv_date)
        init {
            view.setOnClickListener(this)
        }

        override fun onClick(p0: View?) {
            // A row that is being removed or is not yet laid out reports NO_POSITION (-1), and
            // indexing lists with it would throw, so the click is dropped.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            onItemListener?.onItemClick(
                lists[adapterPosition]
            )
        }
    }

}
