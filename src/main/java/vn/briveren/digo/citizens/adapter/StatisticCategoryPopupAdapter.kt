/*
 * Shows one list at a time: a non-null category list wins over the agency list even when it is
 * empty, and getView, getItem and getCount all make that same choice.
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
import vn.briveren.digo.citizens.model.statistic.StatisticAgency
import vn.briveren.digo.citizens.model.statistic.StatisticCategory

/**
 * Drop-down rows of the statistics filters: the category names when a category list is given,
 * otherwise the agency names.
 */
class StatisticCategoryPopupAdapter(
    private val listCategory: List<StatisticCategory>?,
    private val listAgency: List<StatisticAgency>?,
    private val context: Context
) : BaseAdapter() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Each call inflates a fresh row and ignores convertView, which is why the ViewHolder lint
     * warning is suppressed.
     */
    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View = inflater.inflate(R.layout.custom_dropdown_spinner, parent, false)
        view.findViewById<TextView>(R.id.tvTitle).text =
            if (listCategory != null) listCategory[position].name else listAgency?.get(position)?.name
        return view
    }

    /**
     * getOrNull turns a position past the end into a null item rather than an exception.
     */
    override fun getItem(position: Int): Any? =
        if (listCategory != null) listCategory.getOrNull(position) else listAgency?.getOrNull(position)

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * With both lists null the count is 0, so the drop-down shows no rows.
     */
    override fun getCount(): Int = listCategory?.size ?: listAgency?.size ?: 0
}
