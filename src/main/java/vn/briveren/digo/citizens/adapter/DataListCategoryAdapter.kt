/*
 * Shows news-category rows in a RecyclerView with scroll-triggered paging. A null entry in
 * lists.content is rendered as a progress footer, and any other entry as a ContentC card. The init
 * block adds a scroll listener to the given RecyclerView. When the user scrolls down near the end,
 * it sets loading and calls the registered OnLoadMoreListener once. The caller re-arms it with
 * setLoaded and stops it for good with disableLoadMore. The adapter keeps no copy of the data and
 * reads lists.content on every call, so count, view type and click target all follow that list.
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
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.model.news.CategoryLoadMore
import vn.briveren.digo.citizens.model.news.ContentC
import vn.briveren.digo.citizens.utils.formatHtml
import vn.briveren.digo.citizens.utils.loadImageFromId

class DataListCategoryAdapter(
    private val mOnItemListener: OnItemListener,
    private val lists: CategoryLoadMore,
    recyclerView: RecyclerView
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * The view-type codes returned by getItemViewType and checked in onCreateViewHolder.
     */
    private val VIEW_ITEM = 1
    private var VIEW_PROG = 0

    // The minimum amount of items to have below your current scroll position
    // before loading more.
    private val visibleThreshold = 1
    /**
     * These two are refreshed from the layout manager on each downward scroll.
     */
    private var lastVisibleItem = 0
    private var totalItemCount = 0
    /**
     * This stays true from the load-more trigger until setLoaded, and blocks repeat requests while
     * a page is loading.
     */
    private var loading = false
    private var onLoadMoreListener: OnLoadMoreListener? = null
    /**
     * Once set by disableLoadMore, nothing in this class clears it.
     */
    private var isLast = false


    override fun getItemViewType(position: Int): Int {
        // A null entry marks the loading footer row.
        return if (lists!!.content[position] == null) {
            VIEW_PROG
        } else VIEW_ITEM
    }

    init {
        // Only a LinearLayoutManager (or a subclass) gets the listener. With any other layout
        // manager, load more never fires.
        if (recyclerView.layoutManager is LinearLayoutManager) {
            val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Only downward scrolls are checked, so scrolling up never requests a page.
                    if (dy > 0) {
                        totalItemCount = linearLayoutManager!!.getItemCount()
                        lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()

                        if (!loading && !isLast) {
                            // Example: with 20 items and last visible index 19, 20 <= 19 + 1 holds
                            // and a load starts. With last visible index 18, 20 <= 19 fails.
                            if (totalItemCount <= lastVisibleItem + visibleThreshold) {
                                // This is set even when no listener is registered. In that case it
                                // stays true until setLoaded is called.
                                loading = true
                                if (onLoadMoreListener != null) {
                                    onLoadMoreListener!!.onLoadMore()
                                }
                            }
                        }
                    }
                }
            })
        }
    }

    // Hàm tạo ViewHolder
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        //set view layout
        return if (viewType == VIEW_ITEM) {
            val view = LayoutInflater.from(parent.rootView.context).inflate(
                R.layout.items_list_catogory, parent, false
            )
            ViewHolder(view, mOnItemListener)
        } else {
            val view = LayoutInflater.from(parent.rootView.context).inflate(
                R.layout.progress_bar_loadmore, parent, false
            )
            ProgressViewHolder(view)
        }
    }

    // Hàm trả về số item của List
    override fun getItemCount(): Int {
        return lists!!.content.size
    }

    // Hàm set lên viewHolder

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            // Any exception from a cast or a lookup is caught and printed, which can leave the row
            // partly bound.
            if (holder is DataListCategoryAdapter.ViewHolder) {
                // Only ContentC rows reach here. A null publishedDate leaves the date empty.
                holder.tvTitle.text = (lists.content[position] as ContentC?)?.title
                holder.tvContent.formatHtml((lists.content[position] as ContentC?)?.summary)
                holder.tvDate.text = (lists.content[position] as ContentC?)?.publishedDate?.let { Constant.formatDate(it) } ?: ""
                // When the cast entry is null, Kotlin's nullable toString yields the text "null".
                holder.tvViews.text = (lists.content[position] as ContentC?)?.viewCount.toString()
                holder.tvLikes.text = (lists.content[position] as ContentC?)?.reactionCount.toString()
                holder.imgContent.loadImageFromId((lists.content[position] as ContentC?)?.imageId)
            } else if (holder is ProgressViewHolder){
                // The footer spins indeterminately while the next page loads.
                holder.progressBar.isIndeterminate = true
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }


    interface OnItemListener {
        fun onItemClick(content: ContentC?)
    }

    // ViewHolder giu cac view cua mot tin trong danh sach
    inner class ViewHolder(
        itemView: View, onItemListener: OnItemListener
    ) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        val imgContent: ImageView = itemView.findViewById(R.id.fr_list_category_items_img_content)
        val tvTitle: TextView = itemView.findViewById(R.id.fr_list_category_items_tv_title)
        val tvContent: TextView = itemView.findViewById(R.id.fr_list_category_items_tv_content)
        val tvDate: TextView = itemView.findViewById(R.id.fr_list_category_items_tv_date)
        val tvViews: TextView = itemView.findViewById(R.id.fr_list_category_items_tv_views)
        val tvLikes: TextView = itemView.findViewById(R.id.fr_list_category_items_tv_like)


        private val onItemListener: OnItemListener

        override fun onClick(v: View) {
            // NO_POSITION means the row is being removed or the layout is pending, so the click is
            // ignored.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            onItemListener?.onItemClick(lists!!.content[adapterPosition])
        }

        init {
            itemView.setOnClickListener(this)
            this.onItemListener = onItemListener
            //setup setCornorRadius for image
            imgContent.clipToOutline = true


        }
    }

    fun setLoaded() {
        loading = false
    }

    fun disableLoadMore() {
        isLast = true
    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    fun setOnLoadMoreListener(onLoadMoreListener: OnLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener
    }

    inner class ProgressViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var progressBar: ProgressBar
    init {
            progressBar = v.findViewById<View>(R.id.progressBar1) as ProgressBar
        }
    }

    interface OnLoadMoreListener {
        fun onLoadMore()
    }



}
