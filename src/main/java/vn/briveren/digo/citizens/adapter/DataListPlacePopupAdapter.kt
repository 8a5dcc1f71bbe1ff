/*
 * Feeds Place names to a dropdown, one row per entry in listPlace. A null list gives a count of
 * zero. getItem returns null, not an exception, when the list is null or the position is out of
 * range.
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
import vn.briveren.digo.citizens.model.waitingreceive.update.Place

class DataListPlacePopupAdapter(
        private val listPlace: List<Place>?,
        private val context: Context
) : BaseAdapter() {
    var inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Each call inflates a new row and ignores convertView, which is why the ViewHolder lint
        // warning is suppressed.
        val view: View = inflater.inflate(R.layout.custom_dropdown_spinner, null)
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        // With a null list the row keeps the layout's default text.
        if (listPlace != null) {
            tvTitle.text = listPlace[position].name
        }

        return view
    }


    override fun getItem(position: Int): Any? {
        return try {
            if (listPlace != null) {
                listPlace[position]
            } else {
                null
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun getItemId(position: Int): Long {
        // Ids are just positions, so they are not stable if the list changes.
        return position.toLong()
    }

    override fun getCount(): Int {
        return try {
            if (!listPlace.isNullOrEmpty()) {
                listPlace.size
            } else {
                0
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            0
        }
    }
}
