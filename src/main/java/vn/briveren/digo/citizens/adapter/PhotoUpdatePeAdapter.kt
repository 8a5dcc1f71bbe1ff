/*
 * Shows each picked photo path as a thumbnail row with a delete button, and passes every tap to a
 * PhotoDeleteListener without touching the list itself. The delete button reports the path through
 * onUnSelectPhoto; a tap anywhere else on the row reports the path and its position through
 * onClickPhoto.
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

/**
 * The photos picked for a petition update. It holds the caller's list itself, so the caller
 * notifies it after changing the list.
 */
class PhotoUpdatePeAdapter(private val list: ArrayList<String>,
                           private val listener: PhotoDeleteListener
) : RecyclerView.Adapter<PhotoUpdatePeAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.layout_selected_photo, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Both click listeners capture the item and position as they are at bind time, so a row keeps
     * reporting those values until it is bound again after the caller's notify.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item)
        holder.itemView.findViewById<ImageView>(R.id.btnDelete).setOnClickListener {
            listener.onUnSelectPhoto(item)
        }
        holder.itemView.setOnClickListener {
            listener.onClickPhoto(item, position)
        }
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        fun bind(item: String) {
            // The stored path is turned into a content Uri by ImageUtils before the image is
            // loaded into the row's ImageView.
            itemView.findViewById<ImageView>(R.id.ivImage).loadLocalImage(ImageUtils.getImageContentUri(item))
        }
    }
}
