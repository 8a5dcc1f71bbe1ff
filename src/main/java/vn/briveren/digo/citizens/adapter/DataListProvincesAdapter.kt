/*
 * Shows a list of provinces in which each item's own viewType decides whether it is drawn as a
 * clickable row or as a section header. onCreateViewHolder inflates the row layout for viewType 0
 * and the header layout for any other value, and onBindViewHolder fills whichever holder comes
 * back. A row click passes the item at the holder's current position to the listener given at
 * construction. filterList swaps the backing list and redraws everything, so later clicks resolve
 * against the new list.
 */
package vn.briveren.digo.citizens.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import de.hdodenhof.circleimageview.CircleImageView
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.model.dashboard.Provinces
import vn.briveren.digo.citizens.utils.loadImageFromId

class DataListProvincesAdapter(private val mOnItemListener: OnItemListener, private var items: ArrayList<Provinces>, private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    /**
     * Only items whose viewType equals 0 become rows; every other value, for example 1, gets the
     * section header layout.
     */
    private val viewTypeRow = 0


    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    interface OnItemListener {
        fun onItemClick(provinces: Provinces)
    }

    fun filterList(filteredList : ArrayList<Provinces>) {
        // The passed list is stored as is rather than copied, and notifyDataSetChanged rebinds
        // every visible holder from it.
        items = filteredList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder : RecyclerView.ViewHolder
        if (viewType == viewTypeRow){
            val v = LayoutInflater.from(context).inflate(R.layout.items_list_provinces, viewGroup, false)
            viewHolder = RowViewHolder(v, mOnItemListener)
        }else {
            val v = LayoutInflater.from(context).inflate(R.layout.recycler_section_header, viewGroup, false)
            viewHolder = HeaderViewHolder(v)
        }
        return viewHolder
    }

    inner class RowViewHolder(view: View, onItemListener: OnItemListener) : RecyclerView.ViewHolder(view), View.OnClickListener {
        val tvTen: TextView = view.findViewById<View>(R.id.txtNameProvinces) as TextView
        val cavViewBg: CardView = view.findViewById<View>(R.id.items_list_provinces_cav_bg) as CardView
        val imgProvinces: CircleImageView = view.findViewById<View>(R.id.items_list_provinces_img) as CircleImageView

        private var onItemListener: OnItemListener? = null

        init {
            this.onItemListener = onItemListener
            view.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // RecyclerView reports NO_POSITION while the item is being removed or a layout is
            // pending, so the click is dropped instead of indexing the list with -1.
            if (onItemListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                onItemListener!!.onItemClick(items[adapterPosition])
            }
        }
    }
    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvHeader = view.findViewById<View>(R.id.list_item_section_text) as TextView
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null color, a color string that parseColor rejects, or a failing image load throws
        // here. The exception is printed and the rest of that row's binding is skipped, so later
        // fields keep whatever the recycled view showed before.
        try {
            if (holder is RowViewHolder){
                holder.tvTen.text = items[position].name
                holder.cavViewBg.setCardBackgroundColor(Color.parseColor(items[position].color!!))
                holder.imgProvinces.loadImageFromId(items[position].imageId)
            }else if (holder is HeaderViewHolder){
                holder.tvHeader.text = items[position].name
            }
        }catch (e :Exception){
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
