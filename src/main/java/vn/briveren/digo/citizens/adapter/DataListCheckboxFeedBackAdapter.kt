package vn.briveren.digo.citizens.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.network.publicservices.gsonfeedback.Answer

// Ở đây là Adapter không phải dạng  Load thêm
class DataListCheckboxFeedBackAdapter(
    var lists: List<Answer>?,
    private val mOnItemListener: OnItemListener,
    private val context: Context
) : RecyclerView.Adapter<DataListCheckboxFeedBackAdapter.ViewHolder>() {

    // Hàm tạo ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataListCheckboxFeedBackAdapter.ViewHolder {
        //set view layout
        val view = LayoutInflater.from(context).inflate(
            R.layout.item_list_answer_checkbox, parent, false
        )
        //tao gia tri ban dau cho viewholder
        return ViewHolder(view,mOnItemListener)
    }

    // Hàm trả về số item của List
    override fun getItemCount(): Int {
        // A null list shows no rows.
        return lists?.size ?: 0
    }

    // Hàm trả về vị trí type của item hiện tại
    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, so RecyclerView only reuses a holder for the row
        // it was created for. The -1 case is never asked for, because an empty list has no
        // positions.
        return  if(lists!=null && lists!!.size == 0) -1 else position

    }

    // Hàm set lên viewHolder
    override fun onBindViewHolder(holder: DataListCheckboxFeedBackAdapter.ViewHolder, position: Int) {
        try {
            // Only the answer text is bound. The checkbox keeps whatever state the holder already
            // had.
            holder.tv_answer_checkbox.text = lists?.get(position)!!.content

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    inner class ViewHolder(itemView: View, onItemListener:OnItemListener) : RecyclerView.ViewHolder(itemView),View.OnClickListener{
        val chkbox_answer: CheckBox = itemView.findViewById(R.id.chkbox_answer)
        val tv_answer_checkbox: TextView = itemView.findViewById(R.id.tv_answer_checkbox)

        private var onItemListener:OnItemListener

        override fun onClick(v: View) {
        }

        init {
            this.onItemListener=onItemListener
        }
    }
      interface OnItemListener {
        fun onItemClick(answer:Answer)
    }

}
