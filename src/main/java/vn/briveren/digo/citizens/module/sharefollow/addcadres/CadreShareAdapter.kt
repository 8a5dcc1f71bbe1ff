/*
 * Feeds a list of Content items to a spinner and shows each item's fullname both in the closed
 * view and in the dropdown. Rows are still inflated by ArrayAdapter from textViewResourceId, and
 * only their text is replaced.
 */
package vn.briveren.digo.citizens.module.sharefollow.addcadres

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import vn.briveren.digo.citizens.model.sharefollow.addshare.Content

class CadreShareAdapter constructor(
    context: Context, private val values: List<Content>,
    private val textViewResourceId: Int = android.R.layout.simple_spinner_dropdown_item
) : ArrayAdapter<Content>(context, textViewResourceId, values) {

    override fun getCount(): Int {
        return values.size // total number of elements in the list
    }

    override fun getItem(position: Int): Content? {
        return values[position]
    }

    override fun getItemId(position: Int): Long {
        // Ids are just positions, so an item's id changes whenever the list before it changes.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // With no field id given, ArrayAdapter treats the row root as the TextView, so the cast
        // matches what super returns for the default layout.
        val view = super.getView(position, convertView, parent) as TextView
        view.text = values[position].fullname
        return view
    }

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val view = super.getDropDownView(position, convertView, parent) as TextView
        view.text = values[position].fullname
        return view
    }
}
