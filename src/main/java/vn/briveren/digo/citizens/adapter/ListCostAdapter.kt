/*
 * Lists procedure costs and draws the last entry of listCost as a footer. getItemViewType marks
 * position itemCount - 1 as FOOTER_VIEW, onCreateViewHolder picks the footer or the regular layout
 * by that type, and onBindViewHolder fills whichever holder it receives. Regular rows show a type
 * name in one language and a VND-formatted cost, while the footer shows the entry's description
 * and cost.
 */
package vn.briveren.digo.citizens.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.helper.formatVND
import vn.briveren.digo.citizens.model.publicservices.CostNew

class ListCostAdapter(private val listCost: ArrayList<CostNew>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type of the footer; other rows get the default type 0 from super, which never equals 2.
     */
    private val FOOTER_VIEW = 2
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            FOOTER_VIEW -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.items_footer_procedure_cost, parent, false)
                FooterHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_list_cost, parent, false)
                MyViewHolder(view)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only the final position is the footer, so a single entry shows just a footer and an
        // empty list shows nothing.
        if (position == itemCount - 1){
            return FOOTER_VIEW
        }
        return super.getItemViewType(position)
    }
    override fun getItemCount(): Int {
        return listCost.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            if(holder is MyViewHolder){
                // Takes the first name entry whose languageId is 228; a missing type, a missing
                // name list or no match all give an empty string.
                holder.nameCost.text = listCost[position].type?.name?.find {
                    it.languageId == 228
                }?.name?: ""
                holder.cost.text = formatVND(listCost[position].cost)
            }else if(holder is FooterHolder){
                // The footer row reads description instead of the type name list.
                holder.nameCostSum.text = listCost[position].description
                holder.costSum.text = formatVND(listCost[position].cost)
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view){
        val nameCost: TextView = view.findViewById(R.id.tv_cost_name)
        val cost: TextView = view.findViewById(R.id.tv_cost_value)
    }

    class FooterHolder(view: View) : RecyclerView.ViewHolder(view){
        val nameCostSum: TextView = view.findViewById(R.id.tv_sum)
        val costSum: TextView = view.findViewById(R.id.tv_sum_value)
    }
}
