/*
 * Feeds an autocomplete text field with agency names and reports the picked StatisticAgency to a
 * callback. The constructor list is kept as the full source, while listAgency2 holds the subset
 * currently shown. The Filter reads the full list, and publishResults swaps in the result and
 * refreshes the dropdown. getCount, getItem and getView all read listAgency2, so they always
 * reflect the last filter result.
 */
package vn.briveren.digo.citizens.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.model.statistic.StatisticAgency

class AgencyAutoCompleteTextAdapter(listAgency: ArrayList<StatisticAgency>?, private val context: Context, private val mOnItemListener: (StatisticAgency) -> Unit) :
    BaseAdapter(), Filterable, View.OnClickListener {

    var inflater: LayoutInflater
    private var listAgency: ArrayList<StatisticAgency>? = listAgency
    /**
     * Starts as the very same list object as listAgency and is replaced by each filter result;
     * while it is null the dropdown is empty.
     */
    private var listAgency2: ArrayList<StatisticAgency>? = null

    init {
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        listAgency2 = this.listAgency
    }

    override fun getCount(): Int {
        try {
            return if (listAgency2 != null) listAgency2!!.size else 0
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    override fun getItem(position: Int): Any? {
        try {
            // Returns the agency's name rather than the object, so the text field fills in the
            // name; an out-of-range position is caught and yields null.
            return if (listAgency2 != null) listAgency2!![position].name else null
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val charString = charSequence?.toString()?.toLowerCase()
                val filterResults = FilterResults()
                // Matching is a case-insensitive substring test, so typing "PHONG" keeps an agency
                // named "Phong Tai Nguyen"; null or empty input returns the whole list unfiltered.
                val filteredList : List<StatisticAgency>? = if (charString != null && charString.isNotEmpty()) {
                    listAgency?.filter {
                        (it.name.toLowerCase()).contains(charString)
                    }
                } else {
                    listAgency
                }
                filterResults.values = filteredList
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
                listAgency2 = filterResults.values as ArrayList<StatisticAgency>?
                notifyDataSetChanged()
            }
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        // A new row is inflated on every call. The click handler reads listAgency2 at the moment
        // of the click, not when the row was built.
        val view: View = inflater.inflate(R.layout.custom_dropdown_spinner, null)
        val tvTitle = view.findViewById<View>(R.id.tvTitle) as TextView
        if (listAgency2 != null) {
            tvTitle.text = listAgency2!![position].name
        }

        view.setOnClickListener {
            mOnItemListener.invoke(listAgency2!![position])
        }
        return view
    }

    interface OnItemListener {
        fun onItemClick(agency: StatisticAgency)
    }

    override fun onClick(v: View?) {
    }
}
