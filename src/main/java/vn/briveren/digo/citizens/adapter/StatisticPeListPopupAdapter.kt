/*
 * Each row names one entry of the chosen list; with categories null, three status tags and five
 * units, getCount gives 3 and the rows name the tags while the units are ignored. An empty but
 * non-null list still wins, giving no rows and hiding the lists after it.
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
import vn.briveren.digo.citizens.model.petition.Tag
import vn.briveren.digo.citizens.model.statistic.StatisticCategory
import vn.briveren.digo.citizens.model.statistic.petitionlist.administrativeunit.AdminUnit

/**
 * Dropdown over one of three lists: categories, statuses or administrative units. The first
 * non-null one, in that order, gives the rows; a position indexes the same list in getItem.
 */
class StatisticPeListPopupAdapter(
    private val listCategory: List<StatisticCategory>?,
    private val listStatus: List<Tag>?,
    private val listAdminUnit: List<AdminUnit>?,
    private val context: Context
) : BaseAdapter() {
    var inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Builds a new row on every call and ignores convertView; with no parent passed, the
        // layout's root keeps none of its layout_ attributes.
        val view: View = inflater.inflate(R.layout.custom_dropdown_spinner, null)
        view.findViewById<TextView>(R.id.tvTitle).text = when {
            listCategory != null -> listCategory[position].name
            listStatus != null -> listStatus[position].name
            else -> listAdminUnit?.get(position)?.name
        }
        return view
    }

    /**
     * A position past the end of the chosen list throws IndexOutOfBoundsException, which is caught
     * here, printed and answered with null.
     */
    override fun getItem(position: Int): Any? {
        return try {
            when {
                listCategory != null -> listCategory[position]
                listStatus != null -> listStatus[position]
                else -> listAdminUnit?.get(position)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        // Falls back to 0 only when all three lists are null.
        return when {
            listCategory != null -> listCategory.size
            listStatus != null -> listStatus.size
            else -> listAdminUnit?.size ?: 0
        }
    }
}
