/*
 * Renders selected photo paths as thumbnails for the waiting-receive module, inflating
 * layout_selected_photo for each one. Binding converts the path to a content URI through
 * ImageUtils and loads it into ivImage. The btnDelete tap sends the path to onUnSelectPhoto, and a
 * tap on the whole row sends the path and position to onClickPhoto. Item count and items come
 * straight from the caller's list, so any change to it must be followed by a notify call.
 */
package vn.briveren.digo.citizens.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.module.waitingreceive.listener.PhotoDeleteListener
import vn.briveren.digo.citizens.utils.ImageUtils
import vn.briveren.digo.citizens.utils.loadLocalImage

class PhotoAdapter(private val list: ArrayList<String>,
                   private val listener: PhotoDeleteListener
) : RecyclerView.Adapter<PhotoAdapter.ViewHolder>() {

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
        // Both listeners capture item and position as they were at this bind. Exceptions are
        // printed and swallowed instead of crashing the list.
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
