package vn.briveren.digo.citizens.adapter

import android.app.Activity
import android.view.View
import android.widget.TextView

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

import vn.briveren.digo.citizens.R

/**
 * The window over a place marker: the place name and, below it, its address (the snippet).
 */
class CustomInfoWindowAdapter(private val activity: Activity) : GoogleMap.InfoWindowAdapter {

    override fun getInfoWindow(marker: Marker): View {
        val view = activity.layoutInflater.inflate(R.layout.custom_info_window, null)
        view.findViewById<TextView>(R.id.tv_info_window_title).text = marker.title
        view.findViewById<TextView>(R.id.tv_info_window_snippet).text = marker.snippet
        return view
    }

    override fun getInfoContents(marker: Marker): View? = null
}
