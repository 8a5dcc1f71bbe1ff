/*
 * Lists a petition's attachments, each row showing the file name and the text from getSizeDesc(),
 * and passes the tapped File to the constructor lambda. attachments is a public var, so a caller
 * can swap the list, but the adapter sends no change notification itself.
 */
package vn.briveren.digo.citizens.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.module.allpetition.model.detailpetition.File

class PetitionAttachmentFileListAdapter(var attachments: List<File>, private val mOnItemListener: (File) -> Unit) :
    RecyclerView.Adapter<PetitionAttachmentFileListAdapter.ViewHolder>() {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtName: TextView = view.findViewById(R.id.pe_detail_attachment_item_name)
        val txtSize: TextView = view.findViewById(R.id.pe_detail_attachment_item_size)

    }

    interface OnItemListener {
        fun onItemClick(file: File?)
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PetitionAttachmentFileListAdapter.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.rootView.context).inflate(
                R.layout._pe_detail_attachment_file_list_item, parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return attachments.size
    }

    /**
     * Any exception while binding is printed and swallowed, leaving the row with whatever text and
     * click listener the recycled view already had.
     */
    override fun onBindViewHolder(holder: PetitionAttachmentFileListAdapter.ViewHolder, position: Int) {
        try {
            holder.txtName.text = attachments[position].name
            holder.txtSize.text = attachments[position].getSizeDesc()

            holder.itemView.setOnClickListener {
                // The list is read at tap time using the bind-time position, so a list swapped in
                // since that bind is indexed at the old position.
                mOnItemListener.invoke(attachments[position])
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
