/*
 * Shows a petition's attached files as a RecyclerView of image thumbnails, one row per entry in
 * the given list. Each bound row loads its file through Glide from the server's file endpoint and
 * sends an authorization header. A tap posts the file id on EventHub, so the full image can be
 * shown elsewhere.
 */
package vn.briveren.digo.citizens.module.newpetition

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.Headers

import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.EventHub
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.model.newpetition.PetitionSearchResultEntryFile

class PreviewImageListViewAdapter(val context: Context,
                                  private val files: List<PetitionSearchResultEntryFile>) : RecyclerView.Adapter<PreviewImageListViewAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.pe_result_list_item_image_preview, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return files.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The URL is the base domain, then fi/file/, then the file id. The header lambda reads the
        // access token each time Glide asks for headers, not when the row is bound.
        val glideUrl = GlideUrl(Constant.domainBase + "fi/file/" + files[position].id,
                Headers { mapOf(Pair("Authorization", CitizensApp.instance.getAccessToken())) })

        Glide
                .with(context)
                .load(glideUrl)
                .placeholder(R.drawable.image_place_holder)
                .into(holder.imgView)
        // A tap posts only the file id, not the URL, on EVT_PE_SHOW_ATTACHMENT_FULL_IMAGE.
        holder.imgView.setOnClickListener {
            EventHub.post("EVT_PE_SHOW_ATTACHMENT_FULL_IMAGE", files[position].id)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var imgView: ImageView = itemView.findViewById(R.id.img_preview)
    }
}
