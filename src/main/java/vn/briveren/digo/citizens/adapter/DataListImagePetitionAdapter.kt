/*
 * Shows petition attachment images in a RecyclerView, loading each picture by its file id. A tap
 * on an image posts an EventHub event carrying that id. The OnItemListener passed in is attached
 * in the view holder but is replaced at bind time.
 */
package vn.briveren.digo.citizens.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import vn.briveren.digo.citizens.EventHub
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.module.allpetition.model.detailpetition.File
import vn.briveren.digo.citizens.utils.loadImageFromId1022

class DataListImagePetitionAdapter(
    private val mOnItemListener: OnItemListener,
    private val listImages: ArrayList<File>
) :
    RecyclerView.Adapter<DataListImagePetitionAdapter.ViewHolder>() {

    interface OnItemListener {
        fun onItemClick(image: File)
    }

    inner class ViewHolder(view: View, onItemListener: OnItemListener) :
        RecyclerView.ViewHolder(view), View.OnClickListener {

        val imagePetition: ImageView = view.findViewById(R.id.img_list_petition)
        val cardView = view.findViewById<CardView>(R.id.cv_img_list_pe)
        private var onItemListener: OnItemListener? = null

        init {
            this.onItemListener = onItemListener
            // Only the image, not the surrounding card, receives taps.
            imagePetition.setOnClickListener(this)
        }

        override fun onClick(p0: View?) {
            if (adapterPosition == RecyclerView.NO_POSITION) return
            // Guards against taps on a row with no adapter position before listImages is indexed.
            onItemListener?.onItemClick(listImages[adapterPosition])
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            holder.imagePetition.loadImageFromId1022(listImages[position].id)
            // A View keeps a single click listener, so this replaces the one set in ViewHolder
            // init. Taps therefore post EVT_PE_SHOW_ATTACHMENT_FULL_IMAGE with the file id instead
            // of calling OnItemListener. The id is read through the bind-time position.
            holder.imagePetition.setOnClickListener {
                EventHub.post(
                    "EVT_PE_SHOW_ATTACHMENT_FULL_IMAGE",
                    listImages[position].id
                )
            }
        } catch (e: Exception) {
            // A failure while loading or wiring one image is printed and does not propagate out of
            // binding.
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.rootView.context)
            .inflate(R.layout.item_list_images, parent, false)
        return ViewHolder(v, mOnItemListener)
    }

    override fun getItemCount(): Int {
        return listImages.size
    }
}
