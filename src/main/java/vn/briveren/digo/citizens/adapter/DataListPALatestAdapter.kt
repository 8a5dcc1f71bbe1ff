/*
 * Binds a list of Petition items to rows of one layout in a RecyclerView and passes the tapped
 * petition to OnItemListener. Each row shows the title, createdDate as stored, the tag's name and
 * a thumbnail loaded with loadImageFromId1022.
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
import vn.briveren.digo.citizens.model.petition.Petition
import vn.briveren.digo.citizens.utils.loadImageFromId1022

/**
 * The list is held by reference, so updates to it show only after the owner notifies the adapter.
 */
class DataListPALatestAdapter(
    private val mOnItemListener: OnItemListener,
    private val lists: List<Petition>
) :
    RecyclerView.Adapter<DataListPALatestAdapter.ViewHolder>() {

    inner class ViewHolder(itemsView: View, onItemListener: OnItemListener) :
        RecyclerView.ViewHolder(itemsView), View.OnClickListener {

        val imgContent: ImageView = itemsView.findViewById(R.id.fr_home_items_pa_img_content) as RoundedImageView
        val tvTitle = itemsView.findViewById(R.id.fr_home_items_pa_tv_title) as TextView
        val tvDate = itemsView.findViewById(R.id.fr_home_items_pa_tv_date) as TextView
        val tvTag = itemsView.findViewById(R.id.fr_home_items_pa_tv_tag) as TextView
        private var onItemListener: OnItemListener? = null

        init {
            this.onItemListener = onItemListener
            itemsView.setOnClickListener(this)
        }

        override fun onClick(p0: View?) {
            // Skips clicks whose adapterPosition is NO_POSITION, which would not be a valid index
            // into lists.
            if (onItemListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                onItemListener!!.onItemClick(lists[adapterPosition])
            }
        }
    }
    /**
     * Fields are set in order, so if one step throws, the exception is printed and the later
     * fields keep the reused row's old values.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            holder.tvTitle.text = lists[position].title
            // createdDate is shown without the Constant.formatDate call used for dates in the
            // other adapters.
            holder.tvDate.text = lists[position].createdDate
            holder.tvTag.text = lists[position].tag.name

            holder.imgContent.loadImageFromId1022(lists[position].thumbnailId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Every row uses the same layout, so viewType is not consulted.
     */
    override fun onCreateViewHolder(p0: ViewGroup, viewType: Int): ViewHolder {

        val view = LayoutInflater.from(p0.rootView.context)
            .inflate(R.layout.items_list_pa_home, p0, false)
        return  ViewHolder(view, mOnItemListener)
    }

    override fun getItemCount(): Int {
        return lists.size
    }

    interface OnItemListener {
        fun onItemClick(petition: Petition)
    }


}
