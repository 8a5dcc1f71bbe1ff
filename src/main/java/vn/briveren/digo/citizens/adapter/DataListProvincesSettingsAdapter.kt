/*
 * Lists nation names in a single row type and reports which one was tapped. Each row shows only
 * the name. The tapped Nation is looked up in the current list by the holder's adapter position at
 * click time. After filterList replaces the list and calls notifyDataSetChanged, clicks therefore
 * map to the new list.
 */
package vn.briveren.digo.citizens.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.model.account.Nation

class DataListProvincesSettingsAdapter(private val mOnItemListener: OnItemListener, private var items: List<Nation>):
    RecyclerView.Adapter<DataListProvincesSettingsAdapter.ViewHolder>() {

    interface OnItemListener {
        fun onItemClick(nation: Nation)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvTitle.text = items[position].name
    }

    fun filterList(filterList: List<Nation>) {
        items = filterList
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The inflater takes its context from the parent's root view, since this adapter holds no
        // context of its own.
        val v = LayoutInflater.from(parent.rootView.context)
            .inflate(R.layout.items_list_provinces_settings, parent, false)

        return ViewHolder(v,mOnItemListener)
    }


    inner class ViewHolder(view: View, onItemListener: OnItemListener) : RecyclerView.ViewHolder(view), View.OnClickListener{
        val tvTitle: TextView = view.findViewById<View>(R.id.fr_settings_items_tv_province) as TextView
        private var onItemListener: OnItemListener? = null
        init {
            this.onItemListener = onItemListener
            view.setOnClickListener(this)
        }
        override fun onClick(v: View) {
            // A holder with no valid position, such as one being removed, ignores the click rather
            // than indexing with -1.
            if (onItemListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                onItemListener!!.onItemClick(items[adapterPosition])
            }
        }


    }
    override fun getItemCount(): Int {
        return items.size
    }
}
