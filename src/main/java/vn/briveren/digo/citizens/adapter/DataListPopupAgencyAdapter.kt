/*
 * Feeds a dropdown from a ResultUpdate indexed by position, showing the agency name of each entry.
 * getItem and getCount catch exceptions and fall back to null and zero. getView has no such guard,
 * so a failing lookup there throws.
 */
package vn.briveren.digo.citizens.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.model.resultupdate.ResultUpdate

class DataListPopupAgencyAdapter(
    private val list: ResultUpdate,
    private val context: Context
) : BaseAdapter() {
    var inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Each call inflates a new row and ignores convertView, which is why the lint warning is
        // suppressed.
        val view: View = inflater.inflate(R.layout.custom_dropdown_spinner, null)
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        // Not wrapped in try, unlike getItem and getCount, so an out-of-range position throws
        // here.
        tvTitle.text = list.get(position).agency.name

        return view
    }


    override fun getItem(position: Int): Any? {
        return try {
            list[position]
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Ids equal positions and do not identify entries.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return try {
            list.size
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            0
        }
    }
}
