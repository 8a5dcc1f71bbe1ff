/*
 * Shows a paged list of petition statistics read straight from statisticPeResponse.content, with
 * three row kinds. A non-null entry gets a full petition card, a null entry gets a progress row,
 * and a null or empty content list gets one empty placeholder. The constructor attaches a scroll
 * listener that calls onLoadMore when the user scrolls down near the end. The loading flag then
 * blocks repeat calls until setLoaded or refreshLoadMore clears it, and disableLoadMore stops
 * further requests. Each card also builds a horizontal preview list of the petition's image
 * attachments.
 */
package vn.briveren.digo.citizens.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.model.statistic.petitionlist.StatisticPetitionList
import vn.briveren.digo.citizens.model.statistic.response.StatisticPeResponse

class DataListStatisticPetitionAdapter(
    val context: Context,
    private val mOnItemListener: OnItemListener,
    private val statisticPeResponse: StatisticPeResponse,
    recyclerView: RecyclerView
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is true from the moment a load is triggered until setLoaded or refreshLoadMore, which
     * keeps a second request from firing while one is pending.
     */
    private var loading = false
    private var onLoadMoreListener: OnLoadMoreListener? = null
    /**
     * disableLoadMore sets this and refreshLoadMore clears it. While it is true, no scroll
     * triggers a load.
     */
    private var isLast = false
    private var lastVisibleItem = 0
    private var totalItemCount = 0
    /**
     * A load triggers once the last visible position is within this many rows of the end.
     */
    private val visibleThreshold = 1

    init {
        // The scroll listener is added only for a LinearLayoutManager; with any other layout
        // manager onLoadMore is never called.
        if (recyclerView.layoutManager is LinearLayoutManager) {
            val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Only downward scrolls are checked, so scrolling up never starts a load.
                    if (dy > 0) {
                        totalItemCount = linearLayoutManager.itemCount
                        lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                        // Example: with 10 items and last visible position 9, 10 <= 9 + 1 holds
                        // and a load starts. At position 8, 10 <= 9 fails and nothing happens.
                        if (!loading && (!isLast && totalItemCount <= lastVisibleItem + visibleThreshold)) {
                            // The flag is set even when no listener is registered, so no later
                            // scroll triggers until setLoaded or refreshLoadMore.
                            loading = true
                            if (onLoadMoreListener != null) {
                                onLoadMoreListener!!.onLoadMore()
                            }
                        }
                    }
                }
            })
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any exception while binding is only printed. A missing reporter, agency, tag or place shows as
        // empty text.
        // The row keeps whatever fields were set before the failure.
        try {

            if (holder is ItemViewHolder) {
                val data: StatisticPetitionList? = statisticPeResponse.content!![position]
                if (data != null) {
                    holder.tvReporterName.text = data.reporter?.fullname
                    holder.tvDescription.text = data.description
                    holder.tvPhone.text = data.reporter?.phone
                    holder.tvAgency.text = data.agency?.name
                    holder.tvTag.text = data.tag?.name
                    holder.tvMethod.text = data.receptionMethodDescription
                    holder.tvTime.text = Constant.formatDateStatisticPe(data.createdDate)
                    holder.tvPosition.text = data.takePlaceAt?.fullAddress
                    // The status is shown in its string form, and Constant.changeTextColor then
                    // colors the text from the same status value.
                    holder.tvStatus.text = data.status.toString()
                    Constant.changeTextColor(data.status, holder.tvStatus)
                    // A new layout manager and preview adapter are made on every bind because a
                    // recycled holder may now show a petition with different attachments.
                    val horizontalLayout = LinearLayoutManager(context)
                    horizontalLayout.orientation = LinearLayoutManager.HORIZONTAL
                    val adapterPreview = PreviewImageListSPLAdapter(context, data.getImageAttachments())
                    val recyclerView =  holder.revTKPetitionList.findViewById<RecyclerView>(vn.vnptit.egov.td1022.bte.R.id.revTKPetitionList)
                    recyclerView.layoutManager = horizontalLayout
                    recyclerView.adapter = adapterPreview
                    // With no attachments the strip is GONE, so it takes no space in the card.
                    if (adapterPreview.getItemCount() > 0){
                        recyclerView.visibility = View.VISIBLE
                    }
                    else{
                        recyclerView.visibility = View.GONE
                    }
                }
            } else if (holder is ProgressViewHolder) {
                // The progress row only needs its spinner set to indeterminate; it has no data to
                // bind.
                holder.progressBar.isIndeterminate = true
            } else {
                val viewHolder: NothingYetViewHolder = holder as NothingYetViewHolder
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder? = null
        val inflater = LayoutInflater.from(parent.rootView.context)
        val viewItem: View
        // These view types come from getItemViewType, and each one maps to its own layout and
        // holder class.
        if (viewType == EMPTY_VIEW) {
            viewItem = inflater.inflate(R.layout.item_statistic_petition_empty, parent, false)
            viewHolder = NothingYetViewHolder(viewItem)
        } else if (viewType == VIEW_PROG) {
            val view =
                LayoutInflater.from(parent.rootView.context).inflate(R.layout.progress_bar_loadmore, parent, false)
            viewHolder = ProgressViewHolder(view)
        } else {
            val view = inflater.inflate(R.layout.item_list_statistic_petition, parent, false)
            viewHolder = ItemViewHolder(view, mOnItemListener)
        }
        return viewHolder


    }

    override fun getItemViewType(position: Int): Int {
        // Example: content [a, b, null] gives item, item, progress. A null or empty content list
        // gives EMPTY_VIEW for its single row.
        return if (statisticPeResponse.content == null || statisticPeResponse.content!!.isEmpty()) {
            EMPTY_VIEW
        } else if (statisticPeResponse.content!![position] == null) {
            VIEW_PROG
        } else {
            VIEW_ITEM
        }
    }


    override fun getItemCount(): Int {
        // The one row for empty content is the placeholder that getItemViewType marks as
        // EMPTY_VIEW.
        return if (statisticPeResponse.content == null || statisticPeResponse.content!!.isEmpty()) 1 else statisticPeResponse.content!!.size
    }


    interface OnItemListener {
        fun onItemClick(statisticPetitionList: StatisticPetitionList?)
    }

    inner class ItemViewHolder(view: View, private var onItemListener: OnItemListener) :
        RecyclerView.ViewHolder(view), View.OnClickListener {
        val tvDescription: TextView = view.findViewById(R.id.tv_description_pl)
        val tvReporterName: TextView = view.findViewById(R.id.tv_reporter_name_pl)
        val tvPhone: TextView = view.findViewById(R.id.tv_tk_phone_pl)
        val tvAgency: TextView = view.findViewById(R.id.tv_tk_agency_pl)
        val tvTag: TextView = view.findViewById(R.id.tv_tk_tag_pl)
        val tvMethod: TextView = view.findViewById(R.id.tv_tk_method_pl)
        val tvTime: TextView = view.findViewById(R.id.tv_tk_time_pl)
        val tvPosition: TextView = view.findViewById(R.id.tv_tk_position_pl)
        val tvStatus: TextView = view.findViewById(R.id.tv_tk_status_pl)
        var revTKPetitionList: RecyclerView = view.findViewById(R.id.revTKPetitionList)

        init {
            // Only the detail button takes clicks, not the whole card.
            view.findViewById<Button>(R.id.imgBtn_detail_pe).setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            // This skips clicks while the holder is not bound to a position, for example during
            // removal.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            onItemListener.onItemClick(statisticPeResponse.content!![adapterPosition])
        }
    }

    inner class NothingYetViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class ProgressViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var progressBar: ProgressBar = v.findViewById<ProgressBar>(R.id.progressBar1)

    }

    /**
     * Clears loading so the next scroll near the end can request again. isLast is left unchanged.
     */
    fun setLoaded() {
        loading = false
    }

    /**
     * Resets both flags, which turns loading back on even after disableLoadMore.
     */
    fun refreshLoadMore() {
        loading = false
        isLast = false
    }

    /**
     * Stops triggers until refreshLoadMore is called; the loading flag is left as it is.
     */
    fun disableLoadMore() {
        isLast = true
    }

    /**
     * Only one listener is kept, and a new call replaces the previous one.
     */
    fun setOnLoadMoreLisener(onLoadMoreListener: OnLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener
    }

    interface OnLoadMoreListener {
        fun onLoadMore()
    }

    /**
     * These three values must stay distinct, since onCreateViewHolder tells the row kinds apart by
     * them.
     */
    private var VIEW_PROG = 0
    private val VIEW_ITEM = 1
    private val EMPTY_VIEW = 1000
}
