/*
 * Adapts a list of Content for a spinner so that each row shows the item's name. The base
 * ArrayAdapter inflates and recycles rows from textViewResourceId, and this class then sets their
 * text in both the closed view and the dropdown.
 */
package vn.briveren.digo.citizens.module.sharefollow.addcadres

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import vn.briveren.digo.citizens.model.sharefollow.Content

class AddCadresAdapter(context: Context,
                       values: List<Content>,
                       private val textViewResourceId: Int = android.R.layout.simple_spinner_dropdown_item ) :
        ArrayAdapter<Content>(context, textViewResourceId, values) {

    /**
     * The overrides read count and items from this same list given to the base adapter.
     */
    private val values: List<Content> = values
    override fun getCount(): Int {
        return values.size
    }

    override fun getItem(position: Int): Content {
        return values[position]
    }

    override fun getItemId(position: Int): Long {
        // The id is just the row position.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The cast needs the row layout's root to be a TextView, as it is in the default dropdown
        // layout.
        val v = super.getView(position, convertView, parent) as TextView

        // Show the item's name
        v.text = values[position].name

        // Return the view
        return v
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val v = super.getDropDownView(position, convertView, parent) as TextView

        // Show the item's name
        v.text = values[position].name
        return v
    }
}
