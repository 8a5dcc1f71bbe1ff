/*
 * Shows photo paths as removable thumbnails for the result-update screen, one
 * layout_selected_photo row per path. Each path becomes a content URI that is loaded into ivImage.
 * A tap on the delete button passes the path to onUnSelectPhoto, and a tap on the row passes the
 * path and its position to onClickPhoto. Because list is a public var, a caller may swap in a
 * whole new list, but it must then notify the adapter.
 */
package vn.briveren.digo.citizens.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.module.resultupdate.listener.PhotoDeleteListener
import vn.briveren.digo.citizens.utils.ImageUtils
import vn.briveren.digo.citizens.utils.loadLocalImage

class Photo1022UpdateResultAdapter(var list: ArrayList<String>,
                                   private val listener: PhotoDeleteListener
) : RecyclerView.Adapter<Photo1022UpdateResultAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(
                parent.context
            ).inflate(R.layout.layout_selected_photo, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Holders are recycled, so both click listeners are replaced on each bind. A failure is
        // only printed, so the row may keep data from its earlier position.
        try {
            val item = list[position]
            holder.bind(item)
            holder.itemView.findViewById<ImageView>(R.id.btnDelete).setOnClickListener {
                listener.onUnSelectPhoto(item)
            }
            holder.itemView.setOnClickListener {
                listener.onClickPhoto(item, position)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    inner class ViewHolder (v: View) : RecyclerView.ViewHolder(v){
        fun bind (item: String) {
            val path = ImageUtils.getImageContentUri(item)

            val ivImage = itemView.findViewById<ImageView>(R.id.ivImage)

            ivImage.loadLocalImage(path)
        }
    }

}
