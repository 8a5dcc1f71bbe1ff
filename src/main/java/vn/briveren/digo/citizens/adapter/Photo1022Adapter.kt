/*
 * Displays a list of photo paths as thumbnails in a RecyclerView, one layout_selected_photo row
 * per path. Binding turns each path into a content URI through ImageUtils and loads it into
 * ivImage. The delete button reports the path to onUnSelectPhoto, and a tap on the row reports the
 * path and position to onClickPhoto. The adapter reads the caller's list directly, so whoever
 * edits that list must also notify the adapter.
 */
package vn.briveren.digo.citizens.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.module.allpetition.listener.PhotoDeleteListener
import vn.briveren.digo.citizens.utils.ImageUtils
import vn.briveren.digo.citizens.utils.loadLocalImage

class Photo1022Adapter(private val list: ArrayList<String>,
                       private val listener: PhotoDeleteListener
) : RecyclerView.Adapter<Photo1022Adapter.ViewHolder>() {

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
        // Listeners are set again on every bind because holders are reused for other positions.
        // Any exception is printed rather than thrown, which can leave the row partly bound.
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
