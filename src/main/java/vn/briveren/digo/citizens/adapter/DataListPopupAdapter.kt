/*
 * Feeds a dropdown from one of two sources: a String array or a list of Nation. When list is
 * non-null, getCount and getItem use only it. getView, however, writes the array text first and
 * then overwrites it with the Nation name if listNation is also set. For example, with a 3-string
 * array and 5 nations, the count is 3, row 2 shows the name of nation 2, and getItem(2) returns
 * the third string.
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
import vn.briveren.digo.citizens.model.account.Nation

class DataListPopupAdapter(
    private val list: Array<String>?,
    private val listNation: List<Nation>?,
    private val context: Context
) : BaseAdapter() {
    var inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View = inflater.inflate(R.layout.custom_dropdown_spinner, null)
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        // The array text is set first, so the Nation name below wins when both sources are given.
        list?.let {
            tvTitle.text = list[position]
        }
        listNation?.let {
            tvTitle.text = listNation[position].name
        }

        return view
    }


    /**
     * Exceptions such as an out-of-range index are printed and turned into null.
     */
    override fun getItem(position: Int): Any? {
        return try {
            if (list != null) {
                list[position]
            } else {
                if (listNation != null) {
                    listNation[position]
                } else {
                    null
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * The array takes precedence; if both sources are null, the count is zero.
     */
    override fun getCount(): Int {
        return try {
            if (list != null) {
                list.size
            } else {
                if (listNation != null) {
                    listNation.size
                } else {
                    0
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            0
        }
    }
}
