/*
 * Lists procedure cost items where the last three entries of mydata are drawn as footers.
 * getItemViewType maps positions size - 3 and size - 2 to FOOTERVIEW and size - 1 to
 * FOOTERVIEWRESIDUAL; both footer types inflate the same residual-cost layout but get different
 * holders. onBindViewHolder shows name, cost and a paid check mark for regular rows, and typeName
 * with cost for footers, toggling divider lines by footer position. All costs go through
 * formatVND.
 */
package vn.briveren.digo.citizens.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.View.INVISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.helper.formatVND
import vn.briveren.digo.citizens.model.publicservices.ProCost

class ListCostUpdateAdapter(private val mydata: ArrayList<ProCost>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Footer view types; regular rows use the default type 0 returned by super.
     */
    companion object {
        const val FOOTERVIEW = 2
        const val FOOTERVIEWRESIDUAL = 3
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            FOOTERVIEW -> {
                val view2 = LayoutInflater.from(parent.context).inflate(R.layout.item_footer_procedure_residual_cost, parent, false)
                FooterHolder(view2)
            }
            FOOTERVIEWRESIDUAL -> {
                val view2 = LayoutInflater.from(parent.context).inflate(R.layout.item_footer_procedure_residual_cost, parent, false)
                FooterHolderResidual(view2)
            }
            else -> {
                val view1 = LayoutInflater.from(parent.context).inflate(R.layout.items_update_cost, parent, false)
                MyViewHolder(view1)
            }
        }

    }

    override fun getItemViewType(position: Int): Int {
        // Example with five entries: positions 0 and 1 are regular rows, 2 and 3 are FOOTERVIEW
        // and 4 is FOOTERVIEWRESIDUAL. With fewer entries the negative offsets match no position,
        // so two entries give FOOTERVIEW then FOOTERVIEWRESIDUAL, and one entry gives only
        // FOOTERVIEWRESIDUAL.
        return when(position){
            mydata.size - 2 ->{
                return FOOTERVIEW
            }
            mydata.size - 3 ->{
                return FOOTERVIEW
            }
            (mydata.size - 1)->{
                FOOTERVIEWRESIDUAL
            }
            else -> {
                super.getItemViewType(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return mydata.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is MyViewHolder -> {
                holder.name_cost.text = mydata[position].name
                val cost = formatVND(mydata[position].cost)
                holder.cost.text = cost
                // Type 1 shows the check icon; any other type hides it with INVISIBLE, which keeps
                // its space so the row does not shift.
                if (mydata[position].type == 1){
                    holder.icCheck.visibility = View.VISIBLE
                    holder.icCheck.setImageResource(R.drawable.ic_is_check)
                }else{
                    holder.icCheck.visibility = INVISIBLE
                }
            }
            is FooterHolder -> {
                holder.name_cost_sum.text = mydata[position].typeName
                val cost = formatVND(mydata[position].cost)
                holder.cost_sum.text = cost
                // Both lines are reset to visible first because holders are recycled and may still
                // carry the hidden state of an earlier position.
                holder.line.visibility = View.VISIBLE
                holder.line2.visibility = View.VISIBLE
                // The footer at itemCount - 2 hides line and the one at itemCount - 3 hides line2,
                // so each of these two footers keeps exactly one divider.
                if (position == itemCount - 2){
                    holder.line.visibility = INVISIBLE
                }
                if (position == itemCount - 3){
                    holder.line2.visibility = INVISIBLE
                }
            }
            is FooterHolderResidual -> {
                // The residual footer hides its line on every bind.
                holder.line.visibility = INVISIBLE
                holder.text_name.text = mydata[position].typeName
                val cost = formatVND(mydata[position].cost)
                holder.cost_residual.text = cost
            }
        }
    }

    class MyViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var name_cost = view.findViewById<TextView>(R.id.tv_cost_name)
        var cost = view.findViewById<TextView>(R.id.tv_cost_value)
        var icCheck = view.findViewById<ImageView>(R.id.img_check_is_pay)
    }

    class FooterHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var name_cost_sum = view.findViewById<TextView>(R.id.tv_residual)
        var cost_sum = view.findViewById<TextView>(R.id.tv_residual_value)
        var line = view.findViewById<View>(R.id.smallLine)
        var line2 = view.findViewById<View>(R.id.smallLine2)
    }


    class FooterHolderResidual(val view: View) : RecyclerView.ViewHolder(view) {
        var text_name = view.findViewById<TextView>(R.id.tv_residual)
        var cost_residual = view.findViewById<TextView>(R.id.tv_residual_value)
        var line = view.findViewById<View>(R.id.smallLine)
    }




}
