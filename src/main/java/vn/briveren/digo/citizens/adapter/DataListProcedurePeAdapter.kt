/*
 * Shows ProcedurePetition names as a single-choice radio list. The isCheck flag of each item in
 * the caller's list is the selection state. A tap on the row or on its radio button first reports
 * the item to the adapter's listener. It then calls handleCheck, which marks only that item as
 * checked and rebinds every row. The listener therefore sees the isCheck values as they were
 * before the tap.
 */
package vn.briveren.digo.citizens.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.model.waitingreceive.reception.ProcedurePetition

class DataListProcedurePeAdapter(
        private val context: Context,
        private val mOnItemListener: OnItemListener,
        private val listProcedurePetition: ArrayList<ProcedurePetition>
) : RecyclerView.Adapter<DataListProcedurePeAdapter.ItemViewHolder>() {

    interface OnItemListener {
        fun onItemClick(procedurePetition: ProcedurePetition)
    }

    /**
     * Both the surrounding layout and the radio button get the click handler, so either can be
     * tapped to select.
     */
    inner class ItemViewHolder(v: View, onItemListener: OnItemListener) : RecyclerView.ViewHolder(v),
        View.OnClickListener {
        val linearLayout: LinearLayout = v.findViewById(R.id.ln_chckbox)
        val radioButton: RadioButton = v.findViewById(R.id.img_rad_pe_procedure)
        val tv: TextView = v.findViewById(R.id.tv_rad_pe_procedure)
        private var onItemListener: OnItemListener? = null

        init {
            this.onItemListener = onItemListener;

            linearLayout.setOnClickListener(this)
            radioButton.setOnClickListener(this)

        }

        override fun onClick(v: View?) {
            // Guards against taps on a holder with no adapter position, where index -1 would
            // throw.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            // Runs before handleCheck, so any isCheck read inside the listener still holds the old
            // selection.
            mOnItemListener.onItemClick(listProcedurePetition[adapterPosition])
            handleCheck(adapterPosition)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
                LayoutInflater.from(context).inflate(
                        R.layout.item_list_petition_procedure,
                        parent,
                        false
                ), mOnItemListener
        )
    }


    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        try {
            val list = listProcedurePetition[position]
            // A null isCheck counts as unchecked; both branches are set because holders are reused
            // and would otherwise keep a stale check.
            if (list.isCheck == true) {
                holder.radioButton.isChecked = true
            } else {
                holder.radioButton.isChecked = false
            }


            holder.tv.text = list.name
        } catch (e: java.lang.Exception) {
            e.printStackTrace();
        }
    }

    /**
     * Changes the caller's list in place. For example, with three items, handleCheck(1) leaves
     * isCheck as false, true, false, whatever the values were before.
     */
    fun handleCheck(position: Int) {
        // Check enable checkbox
        if (listProcedurePetition[position].isCheck != true) {
            listProcedurePetition[position].isCheck = true
        }

        // Uncheck every other item
        for ((i, list) in listProcedurePetition.withIndex()) {
            if (i != position) {
                listProcedurePetition[i].isCheck = false
            }
        }

        // Rebinds every row, so the radio that was checked before is cleared on screen too.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return listProcedurePetition.size
    }

}
