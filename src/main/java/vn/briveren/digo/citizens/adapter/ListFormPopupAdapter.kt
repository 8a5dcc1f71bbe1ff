/*
 * Lists the files chosen for upload inside a popup, each with its name, raw size, an icon and a
 * remove button. The list is the caller's MutableList and is also drawn by the
 * ListFormUploadAdapter given to the constructor. Removing a row changes that list in place and
 * then refreshes both adapters, so both show the same contents.
 */
package vn.briveren.digo.citizens.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.helper.setSafeOnClickListener
import vn.briveren.digo.citizens.model.publicservices.File

class ListFormPopupAdapter(
    private val data: MutableList<File>,
    private val listFormUploadAdapter: ListFormUploadAdapter
) : RecyclerView.Adapter<ListFormPopupAdapter.MyViewHolder>() {

    class MyViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var icon: ImageView = view.findViewById(R.id.img_icon_file)
        /**
         * Captured when the holder is created, before any bind changes the icon. Rows that are
         * neither Word nor PDF can then be reset to the layout's own icon after recycling.
         */
        val defaultIcon = icon.drawable
        var filename: TextView = view.findViewById(R.id.tv_name_file)
        var sizefile: TextView = view.findViewById(R.id.tv_size_file)
        var icRemove: ImageButton = view.findViewById(R.id.btn_remove_file_popup)
        var line: RelativeLayout = view.findViewById(R.id.smallLine)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.items_list_file_in_popup, parent, false)
        return MyViewHolder(v)
    }

    override fun getItemCount(): Int {
        return data.count()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.filename.text = data[position].filename
        holder.sizefile.text = data[position].size.toString()

        val list = data[position].filename.split(".")

        // Only Word and PDF set an icon. Any other extension shows the layout's icon.
        if (list.size == 2 && (list[1] == "docx" || list[1] == "doc")) {
            holder.icon.setImageResource(R.drawable.ic_word)
        } else if (list.size == 2 && list[1] == "pdf") {
            holder.icon.setImageResource(R.drawable.ic_pdf)
        } else {
            holder.icon.setImageDrawable(holder.defaultIcon)
        }
        // The list is changed first and then notifyItemRemoved runs, so the adapter's count
        // already matches. notifyItemRangeChanged rebinds the rows from position onward, so their
        // listeners capture the shifted indices, and the upload adapter redraws in full from the
        // same list.
        holder.icRemove.setSafeOnClickListener {
            data.removeAt(position)
            notifyItemRemoved(position)
            notifyItemRangeChanged(position, data.size)
            listFormUploadAdapter.notifyDataSetChanged()
        }
    }
}
