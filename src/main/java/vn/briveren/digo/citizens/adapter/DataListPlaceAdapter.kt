/*
 * Shows places from lists.content in a RecyclerView, where a null entry in that list is drawn as a
 * progress row, not as a place row. When the RecyclerView uses a LinearLayoutManager, the
 * constructor adds a scroll listener that fires onLoadMore once the user scrolls down near the
 * end. The loading flag then blocks further requests until the caller calls setLoaded.
 * disableLoadMore stops requests for good. Taps on a place row pass the matching Place to the
 * OnItemListener.
 */
package vn.briveren.digo.citizens.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import de.hdodenhof.circleimageview.CircleImageView

import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.model.place.ListPlace
import vn.briveren.digo.citizens.model.place.Place
import vn.briveren.digo.citizens.utils.loadImageFromId

class DataListPlaceAdapter(
    private val context: Context,
    private val mOnItemListener: OnItemListener,
    private val lists: ListPlace,
    recyclerView: RecyclerView
) :
    androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    /**
     * View type codes: getItemViewType returns them and onCreateViewHolder tests for VIEW_ITEM, so
     * any other code builds a progress row.
     */
    private val VIEW_ITEM: Int = 1
    private var VIEW_PROG: Int = 0

    // variables for load data when scroll screen
    private var loading: Boolean = false
    /**
     * Stays null until setOnLoadMoreListener is called; if the end is reached first, loading is
     * still set to true and stays so until setLoaded.
     */
    private var onLoadMoreListener: OnLoadMoreListener? = null
    private val visibleThreshold = 1
    private var lastVisibleItem: Int = 0
    private var totalItemCount: Int = 0
    /**
     * Set only by disableLoadMore and never cleared here, so once true no further load requests
     * fire.
     */
    private var isLast: Boolean = false

    interface OnLoadMoreListener {
        fun onLoadMore()
    }


    interface OnItemListener {
        fun onItemClick(place: Place)
    }

    inner class ViewHolder(view: View, onItemListener: OnItemListener) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(view),
        View.OnClickListener {
        val tvTitle: TextView = view.findViewById(R.id.txtTitleCommon)
        val tvSubTitle: TextView = view.findViewById(R.id.txtSubTitleCommon)
        val imgContent: CircleImageView = view.findViewById(R.id.imgCommon)
        private var onItemListener: OnItemListener? = null;


        init {
            this.onItemListener = onItemListener;
            view.setOnClickListener(this);

        }

        override fun onClick(view: View?) {
            // A holder can be tapped while it has no adapter position, and indexing content with
            // -1 would throw.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            // Place rows are only built for non-null entries, and the !! relies on the entry at
            // this position still being non-null.
            onItemListener?.onItemClick(
                lists.content.get(adapterPosition)!!
            );
        }
    }

    // progress load more
    inner class ProgressViewHolder(v: View) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(v) {
        var progressBar: ProgressBar

        init {
            progressBar = v.findViewById(R.id.progressBar1) as ProgressBar
        }
    }


    init {
        // With any other layout manager no scroll listener is added, so onLoadMore is never
        // called.
        if (recyclerView.layoutManager is LinearLayoutManager) {
            val linearLayoutManager =
                recyclerView.layoutManager as LinearLayoutManager

            recyclerView.addOnScrollListener(object :
                androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: androidx.recyclerview.widget.RecyclerView,
                    dx: Int,
                    dy: Int
                ) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Only downward scrolls are checked, so scrolling back up never asks for more
                    // data.
                    if (dy > 0) {
                        totalItemCount = linearLayoutManager.itemCount
                        lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()

                        if (!loading && !isLast) {
                            // For example, with 10 items and the last visible at position 9, 10 <=
                            // 9 + 1 holds and a load starts; at position 8, 10 <= 9 fails.
                            if ((totalItemCount <= lastVisibleItem + visibleThreshold)) {
                                loading = true
                                onLoadMoreListener?.onLoadMore()
                            }
                        }
                    }
                }
            })
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The caller adds a null entry to content to show the load-more spinner at that position.
        return if (lists.content.get(position) == null) VIEW_PROG else VIEW_ITEM
    }

    override fun onBindViewHolder(
        holder: androidx.recyclerview.widget.RecyclerView.ViewHolder,
        position: Int
    ) {
        // Any exception while binding is printed and swallowed, so the holder keeps whatever text
        // and image it showed before.
        try {
            if (holder is ViewHolder) {
                val place = lists.content.get(position)
                place?.let {
                    holder.tvTitle.text = it.name
                    holder.tvSubTitle.text = it.baPlace.fullPlace
                    holder.imgContent.loadImageFromId(it.thumbnail)
                }
            } else if (holder is ProgressViewHolder) {
                holder.progressBar.setIndeterminate(true)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        val vh: androidx.recyclerview.widget.RecyclerView.ViewHolder
        if (viewType == VIEW_ITEM) {
            vh =
                ViewHolder(
                    LayoutInflater.from(parent.rootView.context)
                        .inflate(R.layout.items_list_common, parent, false), mOnItemListener
                )
        } else {
            vh = ProgressViewHolder(
                LayoutInflater.from(parent.rootView.context)
                    .inflate(R.layout.progress_bar_loadmore, parent, false)
            )
        }
        return vh
    }

    override fun getItemCount(): Int {
        // The count includes any null progress placeholders in content.
        return lists.content.size
    }

    /**
     * Clears the guard set by the scroll listener; until this is called, no further onLoadMore is
     * sent.
     */
    fun setLoaded() {
        loading = false
    }

    fun disableLoadMore() {
        isLast = true
    }

    fun setOnLoadMoreListener(onLoadMoreListener: OnLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener
    }
}
