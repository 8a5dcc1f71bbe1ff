/*
 * Shows a paged list of waiting-receive petition entries held in one WaitingReceiveResponse, with
 * a scroll trigger for loading more. The response's content list decides each row: a null or empty
 * list gives a single empty-state row, a null element gives a progress row, and any other element
 * gives a petition row with a horizontal strip of image previews. The scroll listener set up in
 * init calls OnLoadMoreListener once and then waits. The caller must call setLoaded after a page
 * arrives, disableLoadMore when none remain, or refreshLoadMore to start over. Detail-button taps
 * go to OnItemListener and menu-button taps go to OnDropMenu.
 */
package vn.briveren.digo.citizens.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import vn.briveren.digo.citizens.model.waitingreceive.WaitingReceiveSearchResultEntry
import vn.briveren.digo.citizens.model.waitingreceive.response.WaitingReceiveResponse
import vn.vnptit.egov.td1022.bte.R

class DataListWaitingReceiveAdapter(
    val context: Context,
    private val mOnItemListener: OnItemListener,
    private val waitingReceiveResponse: WaitingReceiveResponse,
    recyclerView: RecyclerView
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * While this is null, a qualifying scroll still sets loading, and no further request can fire
     * until setLoaded clears it.
     */
    private var onLoadMoreListener: OnLoadMoreListener? = null
    private var dropMenuClickListener: OnDropMenu? = null
    /**
     * Set by disableLoadMore; it blocks load requests until refreshLoadMore clears it.
     */
    private var isLast: Boolean = false
    /**
     * Set when a request fires, so repeated scroll events do not request the same page twice.
     */
    private var loading: Boolean = false
    private var lastVisibleItem: Int = 0
    private var totalItemCount: Int = 0
    /**
     * With 20 rows, last visible position 19 gives 20 <= 19 + 1 and fires, while position 18 gives
     * 20 <= 19 and does not, so a request fires only once the last row is visible.
     */
    private val visibleThreshold = 1
    /**
     * The three view-type codes must stay distinct; the progress row uses 0 and normal rows use 1.
     */
    private val EMPTY_VIEW = 1000
    private val VIEW_ITEM = 1
    private var VIEW_PROG = 0

    init {
        // Request the next page once the last visible item comes within visibleThreshold of the end
        if (recyclerView.layoutManager is LinearLayoutManager) {
            val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Only scrolls toward the end of a vertical list are checked; upward scrolls
                    // and purely horizontal ones never request a page.
                    if (dy > 0) {
                        // This count includes any progress row at the end of content.
                        totalItemCount = linearLayoutManager.itemCount
                        lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                        if (!loading && !isLast && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                            loading = true
                            onLoadMoreListener?.onLoadMore()
                        }
                    }
                }
            })
        }
    }

    interface OnItemListener {
        fun onItemClick(item: WaitingReceiveSearchResultEntry?, view: View?)
    }

    interface OnLoadMoreListener {
        fun onLoadMore()
    }

    interface OnDropMenu {
        fun onClickDropMenu(item: WaitingReceiveSearchResultEntry, ivRefreshDiemDanh: ImageButton)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
       // A missing tag or takePlaceAt shows as empty text. Any exception is printed and the row
       // stays partly filled.
       try {
            if (holder is ItemViewHolder) {
                // This branch runs only when content is non-empty, because getItemViewType sends a
                // null or empty list to the empty-state holder.
                val searchResultEntry = waitingReceiveResponse.content!![position]
                if (searchResultEntry != null) {
                    holder.tvReporterName.text = searchResultEntry.getReporterFullName()
                    holder.tvCreateTime.text = searchResultEntry.getCreatedAt()
                    holder.tvIdPe.text = searchResultEntry.code
                    holder.tvPhone.text = searchResultEntry.getReporterPhone()
                    holder.tvTag.text = searchResultEntry.tag?.name
                    holder.tvPosition.text = searchResultEntry.takePlaceAt?.fullAddress
                    holder.tvTitle.text = searchResultEntry.title

                    // A new layout manager and preview adapter are created on every bind,
                    // replacing whatever the recycled row held before.
                    val linearLayoutManager = LinearLayoutManager(context)
                    linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                    val previewImageSelectAdapter = PreviewImageListSPLAdapter(context, searchResultEntry.getImageAttachments())
                    // findViewById on a view whose own id matches returns that view, so this is
                    // revTKPetitionList itself.
                    val recyclerView: RecyclerView = holder.revTKPetitionList!!.findViewById(R.id.revTKPetitionList)
                    recyclerView.layoutManager = linearLayoutManager
                    recyclerView.adapter = previewImageSelectAdapter

                    // The preview strip is removed from the layout when the entry has no image
                    // attachments, so the row takes no space for it.
                    if (previewImageSelectAdapter.itemCount > 0) {
                        recyclerView.visibility = View.VISIBLE
                    } else {
                        recyclerView.visibility = View.GONE
                    }
                }

            } else if (holder is ProgressViewHolder) {
                // Progress rows come from null elements in content, which mark where the next page
                // is loading.
                holder.progressBar.setIndeterminate(true)
            } else if (holder is NothingYetViewHolder) {

            }
        }catch (ex: Exception){
           ex.printStackTrace()
       }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder? = null
        val inflater = LayoutInflater.from(parent.rootView.context)
        // VIEW_PROG and EMPTY_VIEW are matched explicitly; every other code, including VIEW_ITEM,
        // falls through to a petition row.
        if (viewType == EMPTY_VIEW) {
            val v = inflater.inflate(
                vn.briveren.digo.citizens.R.layout.item_statistic_petition_empty,
                parent,
                false
            )
            viewHolder = NothingYetViewHolder(v)
        } else if (viewType == VIEW_PROG) {
            val layoutView = LayoutInflater.from(parent.rootView.context)
                .inflate(vn.briveren.digo.citizens.R.layout.progress_bar_loadmore, parent, false)
            viewHolder = ProgressViewHolder(layoutView)
        } else {
            viewHolder = ItemViewHolder(
                inflater.inflate(
                    vn.briveren.digo.citizens.R.layout.item_list_waiting_receive_petition,
                    parent, false
                ), mOnItemListener
            )
        }
        return viewHolder
    }

    /**
     * Null or empty content is checked first, so the single empty-state row at position 0 never
     * indexes content. For example, content = [a, b, null] gives types 1, 1, 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (waitingReceiveResponse.content == null || waitingReceiveResponse.content!!.isEmpty()) {
            EMPTY_VIEW
        } else if (waitingReceiveResponse.content!![position] == null) {
            VIEW_PROG
        } else {
            VIEW_ITEM
        }
    }

    override fun getItemCount(): Int {
        // A null or empty list still reports one row so the empty-state view appears; otherwise
        // each element, null placeholders included, is one row.
        return if (waitingReceiveResponse.content == null || waitingReceiveResponse.content!!.isEmpty()) {
            1
        } else {
            waitingReceiveResponse.content!!.size
        }
    }

    /**
     * Call this after a requested page has been handled; until then, scrolling never requests
     * another page.
     */
    fun setLoaded() {
        loading = false
    }

    /**
     * Clears both guards so the next qualifying scroll requests a page again.
     */
    fun refreshLoadMore() {
        loading = false
        isLast = false
    }

    fun disableLoadMore() {
        isLast = true
    }

    fun setOnLoadMoreLisener(onLoadMoreListener: OnLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener
    }

    fun setOnDropMenu(onDropMenu: OnDropMenu) {
        this.dropMenuClickListener = onDropMenu
    }

    inner class NothingYetViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class ProgressViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var progressBar: ProgressBar = v.findViewById(vn.briveren.digo.citizens.R.id.progressBar1)
    }

    inner class ItemViewHolder(
        view: View,
        private var onItemListener: OnItemListener
    ) : RecyclerView.ViewHolder(view), View.OnClickListener {
        val tvReporterName: TextView = view.findViewById(vn.briveren.digo.citizens.R.id.tv_reporter_name)
        val tvCreateTime: TextView = view.findViewById(vn.briveren.digo.citizens.R.id.tv_wr_create_time)
        val tvIdPe: TextView = view.findViewById(vn.briveren.digo.citizens.R.id.tv_id_pe)
        val tvPhone: TextView = view.findViewById(vn.briveren.digo.citizens.R.id.tv_pe_wr_phone)
        val tvTag: TextView = view.findViewById(vn.briveren.digo.citizens.R.id.tv_pe_wr_tag)
        val tvPosition: TextView = view.findViewById(vn.briveren.digo.citizens.R.id.tv_pe_position)
        val tvTitle: TextView = view.findViewById(vn.briveren.digo.citizens.R.id.tv_pe_wr_title)
        val imgBtnMmenu: ImageButton = view.findViewById(vn.briveren.digo.citizens.R.id.imgBtn_pe_wr_menu)
        var revTKPetitionList: RecyclerView = view.findViewById(vn.briveren.digo.citizens.R.id.revTKPetitionList)

        init {
            // Only the detail button is wired to onClick; taps elsewhere on the row do nothing.
            view.findViewById<Button>(vn.briveren.digo.citizens.R.id.imgBtn_detail_pe).setOnClickListener(this)
            view.findViewById<ImageButton>(vn.briveren.digo.citizens.R.id.imgBtn_pe_wr_menu).setOnClickListener {
                // A row being removed or not yet laid out has no position, and indexing content
                // with -1 would throw.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val searchResultEntry: WaitingReceiveSearchResultEntry? =
                    waitingReceiveResponse.content!![adapterPosition]
                // Null elements are progress rows and are skipped. The listener also receives the
                // menu button view itself.
                if (searchResultEntry != null) {
                    dropMenuClickListener?.onClickDropMenu(
                        searchResultEntry,
                        imgBtnMmenu
                    )
                }
            }
        }

        override fun onClick(p0: View?) {
            if (adapterPosition == RecyclerView.NO_POSITION) return
            // The entry at the current position is passed together with the tapped view, which is
            // the detail button.
            onItemListener?.onItemClick(
                waitingReceiveResponse.content!![adapterPosition], p0
            )
        }
    }
}
