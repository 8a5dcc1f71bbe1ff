/*
 * Shows a paged list of Notification entries in a RecyclerView, where a null entry in
 * items.content is drawn as a loading-spinner row instead of a notification row. The init block
 * attaches a scroll listener to the RecyclerView's LinearLayoutManager; when the user scrolls down
 * to the end, it sets loading and calls OnLoadMoreListener. No further request is made until
 * setLoaded clears that flag, and disableLoadMore and enableLoadMore switch requests off and on.
 * Tapping a row hands the notification to OnItemListener, marks it viewed and rebinds it, so its
 * title drops the bold face.
 */
package vn.briveren.digo.citizens.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.hdodenhof.circleimageview.CircleImageView
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.model.common.PageableResponse
import vn.briveren.digo.citizens.model.news.Notification
import vn.briveren.digo.citizens.utils.loadImageFromId

class DataListNotiAdapter(
    private val mOnItemListener: OnItemListener,
    private val items: PageableResponse<Notification>,
    recyclerView: RecyclerView
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type codes returned by getItemViewType; onCreateViewHolder treats any value other than
     * VIEW_ITEM as a progress row.
     */
    private val VIEW_ITEM = 1
    private var VIEW_PROG = 0
    /**
     * Both counters are refreshed on each downward scroll and are read only inside the scroll
     * listener.
     */
    private var lastVisibleItem = 0
    private var totalItemCount = 0
    /**
     * While true, scrolling never requests another page; set by disableLoadMore and cleared by
     * enableLoadMore.
     */
    private var isLast = false
    /**
     * Set true when a request fires and cleared only by setLoaded, so at most one load-more
     * request is pending at a time.
     */
    private var loading = false
    private var onLoadMoreListener: OnLoadMoreListener? = null
    /**
     * With 20 rows (positions 0 to 19), 20 <= lastVisibleItem + 1 first holds when position 19
     * becomes visible, so a request fires once the last row is on screen.
     */
    private val visibleThreshold = 1

    inner class ViewHolder(view: View, onItemListener: OnItemListener) :
        RecyclerView.ViewHolder(view),
        View.OnClickListener {

        val imgContent = view.findViewById(R.id.fr_list_noti_img_content) as CircleImageView
        val tvTitle = view.findViewById(R.id.fr_list_noti_tv_title) as TextView
        val tvContent = view.findViewById(R.id.fr_list_noti_tv_content) as TextView
        val tvDate = view.findViewById(R.id.fr_list_noti_tv_date) as TextView
        private var onItemListener: OnItemListener? = null

        init {
            this.onItemListener = onItemListener
            view.setOnClickListener(this)
        }

        /**
         * The listener sees the item before viewed is set to 1; notifyItemChanged then rebinds the
         * row so its title switches to the regular typeface.
         */
        override fun onClick(p0: View?) {
            try {
                if (onItemListener != null) {
                    onItemListener!!.onItemClick(items.content[adapterPosition])
                }
                if (items.content[adapterPosition] != null) {
                    items.content[adapterPosition]!!.viewed = 1
                }
                notifyItemChanged(adapterPosition)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    inner class ProgressViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var progressBar: ProgressBar = v.findViewById<View>(R.id.progressBar1) as ProgressBar
    }

    /**
     * A null slot in the page content means "loading", so the caller shows the spinner by putting
     * a null entry into the list.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items.content[position] == null) VIEW_PROG else VIEW_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
        if (holder is DataListNotiAdapter.ViewHolder) {
            val notification = items.content[position]
            if (notification != null) {
                holder.tvTitle.text = notification.agency.name
                // Only viewed == 1 counts as read; any other value renders the title bold.
                if (notification.viewed == 1) {
                    holder.tvTitle.setTypeface(Typeface.DEFAULT)
                } else {
                    holder.tvTitle.setTypeface(Typeface.DEFAULT_BOLD)
                }
                holder.tvContent.text = notification.title
                // The date text is set only when publishedDate is non-null.
                notification.publishedDate?.let {
                    holder.tvDate.text =
                        Constant.formatDate(it)
                }
                holder.imgContent.loadImageFromId(notification.agency.logoId)
            }
        } else if (holder is ProgressViewHolder) {
            holder.progressBar.isIndeterminate = true
        }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(p0: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val vh: RecyclerView.ViewHolder
        if (viewType == VIEW_ITEM) {
            val v =
                LayoutInflater.from(p0.rootView.context)
                    .inflate(R.layout.items_list_noti, p0, false)

            vh = ViewHolder(v, mOnItemListener)
        } else {
            val v =
                LayoutInflater.from(p0.rootView.context)
                    .inflate(R.layout.progress_bar_loadmore, p0, false)

            vh = ProgressViewHolder(v)
        }
        return vh
    }

    /**
     * The count includes any null spinner entries, so the scroll check's totalItemCount includes
     * them too.
     */
    override fun getItemCount(): Int {
        return items.content.size
    }

    /**
     * Must be called once a requested page has been handled, or the scroll listener never fires
     * onLoadMore again.
     */
    fun setLoaded() {
        loading = false
    }

    fun disableLoadMore() {
        isLast = true
    }

    fun enableLoadMore() {
        isLast = false
    }

    fun setOnLoadMoreListener(onLoadMoreListener: OnLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener
    }

    interface OnLoadMoreListener {
        fun onLoadMore()
    }

    interface OnItemListener {
        fun onItemClick(notification: Notification?)
    }

    /**
     * This block comes after the property declarations, so the flags it reads are already
     * initialised. If the layout manager is not a LinearLayoutManager when the adapter is built,
     * no listener is attached and load-more never fires.
     */
    init {
        // load more
        val linearLayoutManager: LinearLayoutManager

        if (recyclerView.layoutManager is LinearLayoutManager) {
            linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager

            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Upward scrolls and layout passes with dy of 0 never trigger a request.
                    if (dy > 0) //check for scroll down
                    {
                        totalItemCount = linearLayoutManager.itemCount
                        lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                        if (!loading && !isLast && totalItemCount <= lastVisibleItem + visibleThreshold
                        ) {
                            // The flag is raised before the callback, so scroll events that arrive
                            // while the page loads do not start a second request.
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
}
