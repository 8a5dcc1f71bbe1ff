/*
 * Shows news categories in a RecyclerView with endless scrolling. A null entry in lists.content
 * marks a loading row drawn with a progress bar, and every other entry becomes a clickable
 * category card. When a LinearLayoutManager is attached, a scroll listener calls onLoadMore as the
 * end nears. The caller must then call setLoaded once the page arrives, or disableLoadMore when no
 * pages remain, because the loading flag blocks further requests until it is reset.
 */
package vn.briveren.digo.citizens.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.model.news.CategoryS
import vn.briveren.digo.citizens.model.news.ContentX
import vn.briveren.digo.citizens.utils.loadImageFromId

class DataCategoryAdapter(private val mOnItemListener: OnItemListener, private val lists: CategoryS, recyclerView: RecyclerView) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var VIEW_PROG = 0
    private val VIEW_ITEM = 1
    /**
     * Number of rows before the end at which the next page is requested.
     */
    private val visibleThreshold = 1
    private var totalItemCount = 0
    private var lastVisibleItem = 0
    private var isLast = false
    /**
     * Stays true from a load request until setLoaded, so continued scrolling does not fire
     * repeated requests for the same page.
     */
    private var loading = false
    private var onLoadMoreListener: OnLoadMoreListener? = null

    init {
        // Without a LinearLayoutManager no scroll listener is added, and onLoadMore is never
        // triggered.
        if (recyclerView.layoutManager is LinearLayoutManager) {
            val linearLayoutManager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Ask for the next page once the end of the list comes into view
                    if (dy > 0) {
                        totalItemCount = linearLayoutManager.itemCount
                        lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                        if (!loading && !isLast) {
                            // With 20 items, a last visible position of 19 gives 20 <= 20 and
                            // starts a load; at position 18, 20 <= 19 fails and nothing happens.
                            if (totalItemCount <= lastVisibleItem + visibleThreshold) {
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
        // Nothing in this adapter adds or removes the null placeholder; the code that fills
        // lists.content decides when the loading row appears.
        return if (lists.content[position] == null) VIEW_PROG else VIEW_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val vh: RecyclerView.ViewHolder
        if (viewType == VIEW_ITEM) {
            val v: View = LayoutInflater.from(parent.rootView.context).inflate(R.layout.item_category, parent, false)
            vh = ItemCateHolder(v, mOnItemListener)
        } else {
            val v: View = LayoutInflater.from(parent.rootView.context).inflate(R.layout.progress_bar_loadmore, parent, false)
            vh = ProgressViewHolder(v)
        }
        return vh
    }

    override fun getItemCount(): Int {
        return lists.content.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemCateHolder) {
            holder.tvTitle.text = lists.content[position]?.name
            holder.imgContent.loadImageFromId(lists.content[position]?.imageId)
        } else if (holder is ProgressViewHolder) {
            holder.progressBar.isIndeterminate = true
        }
    }

    inner class ProgressViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var progressBar: ProgressBar = v.findViewById(R.id.progressBar1)
    }

    /**
     * Keeps its own copy of the listener and reads the clicked entry from the outer adapter's
     * list.
     */
    inner class ItemCateHolder(view: View , onItemListener: OnItemListener) : RecyclerView.ViewHolder(view), View.OnClickListener {
        private var onItemListener: OnItemListener? = null
        val imgContent: ImageView = view.findViewById(R.id.item_category_img)
        val tvTitle: TextView = view.findViewById(R.id.item_category_tv_title)

        init {
            view.setOnClickListener(this)
            this.onItemListener = onItemListener
            imgContent.clipToOutline = true
        }

        override fun onClick(p0: View?) {
            // A click that lands while the row is being removed, or before layout, has no
            // position, and indexing content with NO_POSITION (-1) would throw.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            onItemListener?.onItemClick(lists.content[adapterPosition])
        }
    }

    fun setLoaded() {
        loading = false
    }

    fun disableLoadMore(){
        // Sets the flag permanently, because nothing in this adapter sets isLast back to false.
        isLast = true
    }

    fun setOnLoadMoreListener(onLoadMoreListener: OnLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener
    }

    interface OnLoadMoreListener {
        fun onLoadMore()
    }

    interface OnItemListener {
        fun onItemClick(content: ContentX?)
    }


}
