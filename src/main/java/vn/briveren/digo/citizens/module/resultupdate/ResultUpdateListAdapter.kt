/*
 * Binds a list of ResultUpdateItem to a spinner-style view, showing each item's agency name both
 * in the closed view and in the dropdown. Count and item come straight from values, and each
 * item's id is its position. The row views come from ArrayAdapter using textViewResourceId. That
 * layout's root must be a TextView, because getView and getDropDownView both cast the returned
 * view to one.
 */
package vn.briveren.digo.citizens.module.resultupdate

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import vn.briveren.digo.citizens.model.resultupdate.ResultUpdateItem

class ResultUpdateListAdapter(
    context: Context,
    private val values: ArrayList<ResultUpdateItem>,
    private val textViewResourceId: Int = android.R.layout.simple_spinner_dropdown_item
) : ArrayAdapter<ResultUpdateItem>(context, textViewResourceId, values) {

    override fun getCount(): Int {
        return values.size
    }

    override fun getItem(position: Int): ResultUpdateItem {
        return values[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val textView: TextView = super.getView(position, convertView, parent) as TextView
        val item: ResultUpdateItem = values[position]
        textView.text = item.agency.name

        return textView
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val textView: TextView = super.getDropDownView(position, convertView, parent) as TextView
        val item: ResultUpdateItem = values[position]

        textView.text = item.agency.name

        return textView
    }
}
