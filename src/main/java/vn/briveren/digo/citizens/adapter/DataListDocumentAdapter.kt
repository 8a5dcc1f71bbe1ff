/*
 * Feeds a RecyclerView with document search results held in a caller-owned list of nullable
 * Content, and asks for more pages when the user scrolls near the end. getItemViewType maps each
 * position to one of three row kinds: a placeholder when the list is empty, a progress row for a
 * null entry, and a full document card otherwise. onCreateViewHolder and onBindViewHolder follow
 * that choice. The scroll listener installed at construction sets a loading flag and calls
 * OnLoadMoreListener. The caller must then call setLoaded, which drops the last entry and clears
 * the flag, before another page can be requested.
 */
package vn.briveren.digo.citizens.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.androidessence.lib.RichTextView
import java.util.Locale
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.model.publicservices.Content

/**
 * The list is changed in place by setLoaded and read by position in binding and clicks, so a
 * caller that changes it must also send the matching notify calls. recyclerView must already have
 * its LinearLayoutManager when this adapter is built, because the init block checks for it only
 * once.
 */
class DataListDocumentAdapter(
    private val mOnItemListener: OnItemListener,
    private val list: ArrayList<Content?>,
    recyclerView: RecyclerView
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Differs from VIEW_ITEM (1) and VIEW_PROG (0), and is returned only when the list is empty,
     * where getItemCount reports a single row.
     */
    private val EMPTY_VIEW = 1000

    interface OnItemListener {
        fun onItemClick(content: Content?)
    }

    inner class ItemViewHolder(view: View, onItemListener: OnItemListener) :
        RecyclerView.ViewHolder(view), View.OnClickListener {

        val tvCode: TextView = view.findViewById(R.id.tvCodeDoc_item_search_document)
        val tvName: TextView = view.findViewById(R.id.tvName_item_search_document)
        val tvStatusLabel: TextView = view.findViewById(R.id.tvStatusLabel_item_search_document)
        val cvStatusLabel: CardView = view.findViewById(R.id.cvStatusLabel_item_search_document)
        val tvContent: RichTextView = view.findViewById(R.id.tvContent_item_search_document)
        val dateResult: TextView = view.findViewById(R.id.tvTime_item_search_document)
        val rowResult: RelativeLayout = view.findViewById(R.id.row_date_result_item_search_document)
        val tvResult: TextView = view.findViewById(R.id.tvLabel_result_items_search_document)
        val tvLeftRowResult: TextView = view.findViewById(R.id.tvLabel_result_items_search_document)
        private var onItemListener: OnItemListener? = null


        init {
            this.onItemListener = onItemListener
            view.setOnClickListener(this)
        }

        override fun onClick(p0: View?) {
            // Skips taps on a row that is being removed or not yet laid out, where the position is
            // NO_POSITION and could not index the list.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            onItemListener?.onItemClick(list[adapterPosition])
        }
    }


    inner class ProgressViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var progressBar: ProgressBar = v.findViewById(R.id.progressBar1)

    }

    inner class NothingYetViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        /**
         * Exceptions are printed rather than thrown, so a failing entry does not propagate out of
         * binding.
         */
        try {
            if (holder is ProgressViewHolder) {
                holder.progressBar.isIndeterminate = true
            } else if (holder is ItemViewHolder) {
                val content = list[position]
                if (content != null) {
                    holder.tvCode.setText(content.code)
                    holder.tvName.setText(content.applicant.name)

                    // A null or blank procedure name clears tvContent, so a recycled row does not
                    // keep an earlier entry's text.
                    if (content.procedure.name?.isNotBlank() == true) {
                        holder.tvContent.setText(holder.itemView.context.getString(R.string.string_about) + content.procedure.name)
                        try {
                            // Bold the localized "about" prefix
                            val length = if (Locale.getDefault().language == "en") 5 else 7
                            holder.tvContent.formatSpan(
                                0, length, RichTextView.FormatType.BOLD
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        holder.tvContent.setText("")
                    }
                    holder.tvStatusLabel.setText(content.dossierStatus.name)
                    // Receives the raw status id and styles the status card and the result labels
                    // from it.
                    Constant.changeLabel(
                        content.dossierStatus.id,
                        holder.cvStatusLabel,
                        holder.tvResult,
                        holder.tvLeftRowResult
                    )

                    // Ids 0 and 1 hide the result row and every other id shows it. Ids 2 to 6 each
                    // pick the date that is displayed; for example, 5 shows returnedDate and both
                    // 3 and 4 show completedDate.
                    if (content.dossierStatus.id == 0 || content.dossierStatus.id == 1) {
                        holder.rowResult.visibility = View.GONE
                    } else {
                        holder.rowResult.visibility = View.VISIBLE

                        // Stays empty for any id not listed below, and a null result from
                        // formatDateDoc also becomes empty through orEmpty.
                        var date = ""
                        when (content.dossierStatus.id) {
                            2 -> {
                                date = Constant.formatDateDoc(content.appointmentDate).orEmpty()
                            }
                            3 -> {
                                date = Constant.formatDateDoc(content.completedDate).orEmpty()
                            }
                            4 -> {
                                date = Constant.formatDateDoc(content.completedDate).orEmpty()
                            }
                            5 -> {
                                date = Constant.formatDateDoc(content.returnedDate).orEmpty()
                            }
                            6 -> {
                                date = Constant.formatDateDoc(content.cancelledDate).orEmpty()
                            }
                        }
                        holder.dateResult.setText(date)
                    }
                }


            } else {
                (holder as NothingYetViewHolder)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.rootView.context)
        return if (viewType == EMPTY_VIEW) {
            val v = inflater.inflate(R.layout.item_empty, parent, false)
            NothingYetViewHolder(v)
        } else if (viewType == VIEW_PROG) {
            val v = LayoutInflater.from(parent.rootView.context)
                .inflate(R.layout.progress_bar_loadmore, parent, false)
            ProgressViewHolder(v)
        } else {
            val v = inflater.inflate(R.layout.items_list_document, parent, false)
            ItemViewHolder(v, mOnItemListener)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Checked in this order: an empty list gives EMPTY_VIEW without indexing, a null entry
        // gives the progress row, and any other entry gives the document card.
        return if (list.isEmpty()) {
            EMPTY_VIEW
        } else if (list[position] == null) {
            VIEW_PROG
        } else {
            VIEW_ITEM
        }
    }

    override fun getItemCount(): Int {
        // Reports one row for an empty list so the placeholder gets drawn, and must stay in step
        // with getItemViewType.
        return if (list.isEmpty()) {
            1
        } else {
            list.size
        }
    }

    //region load more
    interface OnLoadMoreListener {
        fun onLoadMore()
    }

    private val VIEW_ITEM = 1
    private var VIEW_PROG = 0
    /**
     * Set by the scroll listener when a page is requested and cleared by setLoaded or
     * refreshLoadMore. While it is true, no further request is made.
     */
    private var loading: Boolean = false

    /**
     * Number of rows past the last visible one at which a request starts.
     */
    private val visibleThreshold = 1
    private var lastVisibleItem: Int = 0
    private var totalItemCount: Int = 0
    /**
     * Set by disableLoadMore to stop all further requests and cleared only by refreshLoadMore.
     */
    private var isLast = false
    private var onLoadMoreListener: OnLoadMoreListener? = null

    /**
     * Acts only while a request is in flight. It removes the final entry and notifies its index,
     * which equals the new size; for example, size 11 becomes 10 and row 10 is removed.
     */
    fun setLoaded() {
        try {
            if (loading) {
                list.removeAt(list.size - 1)
                notifyItemRemoved(list.size)
                loading = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears both flags so that scrolling can trigger requests again.
     */
    fun refreshLoadMore() {
        loading = false
        isLast = false
    }

    fun disableLoadMore() {
        isLast = true
    }

    fun setOnLoadMoreListener(onLoadMoreListener: OnLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener
    }

    init {
        if (recyclerView.layoutManager is LinearLayoutManager) {
            val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(view, dx, dy)
                    // Only downward scrolls count, so scrolling back up never triggers a request.
                    if (dy > 0) {
                        totalItemCount = linearLayoutManager.itemCount
                        lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                        // With a threshold of 1, 20 items and last visible position 19 give 20 <=
                        // 20 and trigger a request. Position 18 gives 20 <= 19 and does not.
                        if (!loading && !isLast && totalItemCount <= lastVisibleItem + visibleThreshold) {
                            loading = true
                            this@DataListDocumentAdapter.onLoadMoreListener?.onLoadMore()
                        }
                    }
                }
            })
        }
    }
    //endregion

}
