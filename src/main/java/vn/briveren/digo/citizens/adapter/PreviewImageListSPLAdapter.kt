/*
 * Loads each attachment from the back end's file endpoint by its id into a thumbnail cell, with a
 * placeholder until the image arrives, and sends the logged-in user's access token with each
 * request.
 */
package vn.briveren.digo.citizens.adapter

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
import vn.briveren.digo.citizens.module.allpetition.model.detailpetition.File

/**
 * Thumbnails of a petition's image attachments in a list row. A tap posts
 * EVT_PE_SHOW_ATTACHMENT_FULL_IMAGE with the file id, so the screen can show it full size.
 */
class PreviewImageListSPLAdapter(val context: Context, private val files: List<File>) :
    RecyclerView.Adapter<PreviewImageListSPLAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.pe_result_list_item_image_preview, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = files.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The address is domainBase plus "fi/file/" plus the id, so id "abc" gives
        // ".../fi/file/abc". The Headers lambda runs when Glide reads the headers, so it sends the
        // token current at that moment; Glide keys its cache on the address alone, so a cached
        // image is reused whatever token fetched it.
        val glideUrl = GlideUrl(Constant.domainBase + "fi/file/" + files[position].id,
            Headers { mapOf(Pair("Authorization", CitizensApp.instance.getAccessToken())) })
        Glide.with(context)
            .load(glideUrl)
            .placeholder(R.drawable.image_place_holder)
            .into(holder.imgView)
        // Reads the file at the bound position, so the posted id is the one this cell shows until
        // it is rebound.
        holder.imgView.setOnClickListener {
            EventHub.post("EVT_PE_SHOW_ATTACHMENT_FULL_IMAGE", files[position].id)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imgView: ImageView = itemView.findViewById(R.id.img_preview)
    }
}
