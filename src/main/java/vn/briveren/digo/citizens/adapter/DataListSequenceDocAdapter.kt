/*
 * Draws the processing steps of a document as a vertical timeline, or a single message row when
 * the step list is empty. getItemCount and getItemViewType together choose the mode. An empty list
 * yields one row of type -1, bound to the empty holder, while a non-empty list yields one row per
 * Task. Binding a step fills its date, timeline icon, room, status, due text and a star icon, and
 * tapping only the star icon sends that Task to the listener. The lists property is a plain public
 * var, so reassigning it does not by itself refresh the view.
 */
package vn.briveren.digo.citizens.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.module.publicservices.document.feedbackofficer.Task

class DataListSequenceDocAdapter(
    var lists: List<Task>?,
    private val mOnItemListener: OnItemListener,
    private val context: Context
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    override fun onCreateViewHolder(p0: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        // Type -1 only comes from getItemViewType when the list is empty; every other value is a
        // step row.
        when (viewType) {
            - 1-> {
                val v0 = LayoutInflater.from(context)
                    .inflate(R.layout.fragment_list_sequence_doc_empty, p0, false)
                viewHolder = emptyViewHolder(v0)
            }
            else -> {
                val v2 =
                    LayoutInflater.from(context).inflate(R.layout.item_list_sequence_doc, p0, false)
                viewHolder = ViewHolder(v2, mOnItemListener)
            }
        }

        return viewHolder
    }

    override fun getItemCount(): Int {
        // A null list gives 0 rows, an empty list gives 1 placeholder row, and for example 4 tasks
        // give 4 rows.
        if (lists != null) {
            return if (lists!!.size == 0) 1 else lists!!.size
        }
        return 0
    }

    override fun getItemViewType(position: Int): Int {
        // Returning the position as the type gives every step position its own type. RecyclerView
        // pools holders by type, so a step holder is never reused at a different position.
        return if (lists != null && lists!!.size == 0) -1 else position
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null list or createdDate, or a failing formatter, throws inside this block. The
        // exception is printed and the rest of that row keeps its previous content.
        try {
            when(holder){
                is ViewHolder->{
                    val f = Constant.formatDateSequenceDetailDoc(lists!![position].createdDate!!)
                    holder.tvDateSequence.text = f


                    // Branch order matters. A first step that is also current gets the one-step
                    // icon, and any other first step gets the start icon. A later current step
                    // gets the end icon, and anything else gets the middle icon. For example, with
                    // 3 steps and isCurrent 1 on the last, the icons are start, middle, end.
                    when {
                        lists!![position].isCurrent == 1 && position == 0 -> {
                            holder.imgSequence.setImageResource(R.drawable.ic_sequence_one)
                        }
                        position == 0 -> {
                            holder.imgSequence.setImageResource(R.drawable.ic_sequence_start)
                        }
                        lists!![position].isCurrent == 1 -> {
                            holder.imgSequence.setImageResource(R.drawable.ic_sequence_end)
                        }
                        else -> {
                            holder.imgSequence.setImageResource(R.drawable.ic_sequence_middle)
                        }
                    }
                    holder.tvRoom.text =
                        lists!![position].bpmProcessDefinitionTask.name?.name.orEmpty()

                    holder.tvStatus.text =
                        lists!![position].bpmProcessDefinitionTask.definitionTask?.name.orEmpty()

                    // The due text is a fixed prefix followed by a date formatted from the step's
                    // creation date and its processing time.
                    holder.tvDue.text =
                        "Hạn xử lý " + Constant.formatDueSequenceDetailDoc(
                            lists!![position].createdDate!!,
                            lists!![position].bpmProcessDefinitionTask.processingTime
                        )
                    // An available step always shows sao_0, whatever its star value. Otherwise
                    // stars 1 to 5 select the matching icon, while 0 or any out-of-range value,
                    // say 7, shows sao_0_check.
                    if (lists!![position].available) {
                        holder.imgLevel.setImageResource(R.drawable.sao_0)
                    } else {
                        when (lists!![position].star) {
                            0 -> {
                                holder.imgLevel.setImageResource(R.drawable.sao_0_check)
                            }
                            1 -> {
                                holder.imgLevel.setImageResource(R.drawable.sao_1)
                            }
                            2 -> {
                                holder.imgLevel.setImageResource(R.drawable.sao_2)
                            }
                            3 -> {
                                holder.imgLevel.setImageResource(R.drawable.sao_3)
                            }
                            4 -> {
                                holder.imgLevel.setImageResource(R.drawable.sao_4)
                            }
                            5 -> {
                                holder.imgLevel.setImageResource(R.drawable.sao_5)
                            }
                            else -> {
                                holder.imgLevel.setImageResource(R.drawable.sao_0_check)
                            }
                        }
                    }
                }



                is emptyViewHolder ->
                    holder.tv.text = context.getString(R.string.string_warning_find_not_found_sequence)
            }
        }catch (e :Exception){
            e.printStackTrace()
        }
    }

    interface OnItemListener {
        fun onItemClick(data: Task)
    }

    inner class ViewHolder(view: View, onItemListener: OnItemListener) :
        RecyclerView.ViewHolder(view),
        View.OnClickListener {

        val tvDateSequence: TextView = view.findViewById(R.id.tv_date_sequence)
        val imgSequence: ImageView = view.findViewById(R.id.img_sequence)
        val tvRoom: TextView = view.findViewById(R.id.tv_room)
        val tvStatus: TextView = view.findViewById(R.id.tv_status)
        val tvDue: TextView = view.findViewById(R.id.tv_due)
        val imgLevel: ImageView = view.findViewById(R.id.img_officer)

        private var onItemListener: OnItemListener? = null

        init {
            this.onItemListener = onItemListener
            // Only the star icon is clickable, not the whole row, so tapping elsewhere on a step
            // does nothing.
            imgLevel.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            if (onItemListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                onItemListener!!.onItemClick(lists!![adapterPosition])
            }
        }
    }

    inner class emptyViewHolder(v : View) : RecyclerView.ViewHolder(v){
        /**
         * Holds the text view that shows the not-found message in the placeholder row used for an
         * empty list.
         */
        val tv = v.findViewById<TextView>(R.id.tv_empty_sequence)

    }

}
