/*
 * Shows one place, whose id arrives in the arguments written by getInstance. setUpViewModel starts
 * loading that place and wires the error and loading observers. setUpUI binds the name, address,
 * phone row and image carousel from viewModel.place, then asks the nested map fragment for its
 * map. onMapReady observes the same place to add a marker, zoom the camera and turn on the
 * my-location layer. viewModel is lateinit, so setUpViewModel must run before setUpUI, onMapReady
 * or the call button touch it.
 */
package vn.briveren.digo.citizens.module.place

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.synnapps.carouselview.CarouselView

import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.adapter.CustomInfoWindowAdapter
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.model.place.PlaceDetail
import vn.briveren.digo.citizens.utils.loadImageFromId
import vn.briveren.digo.citizens.utils.visibility

class PlaceDetailFragment : BaseFragment(), OnMapReadyCallback {
    private lateinit var viewModel: PlaceDetailViewModel
    private var mMap: GoogleMap? = null

    companion object {
        const val KEY_PLACE_ID = "place_id"

        /**
         * The tagId argument is stored under KEY_PLACE_ID and read back in setUpViewModel.
         */
        fun getInstance(tagId: String): PlaceDetailFragment {
            return PlaceDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_PLACE_ID, tagId)
                }
            }
        }
    }

    override fun getBackgroundColorId(): Int {
        return R.color.white_f2
    }

    override fun getRootLayoutId(): Int {
        return R.layout.fragment_place_detail
    }

    override fun needShowToolBar(): Boolean {
        return true
    }

    override fun needShowAvatar(): Boolean {
        return true
    }

    override fun needShowBackButton(): Boolean {
        return true
    }

    override fun setUpEvent() {
        // requireView throws if the fragment has no view yet, so this only works after the layout
        // is inflated.
        val phone= requireView().findViewById<Button>(R.id.tv_util_call)
        phone?.setOnClickListener { callToPhone() }
    }

    override fun setUpViewModel() {
        // A missing argument becomes an empty id, which is still passed to getDetailPlaceById.
        val id = arguments?.getString(KEY_PLACE_ID, "") ?: ""
        viewModel = ViewModelProvider(this).get(PlaceDetailViewModel::class.java).apply {
            getDetailPlaceById(id)
            // Any error value shows the same fixed popup message with backToScreen set, whatever
            // the error says.
            errorMessages.observe(viewLifecycleOwner, Observer {
                showPopupError("Không thể tải chi tiết tiện ích", backToScreen = true)
            })

            // This observer is tied to the fragment's own lifecycle, while the error observer
            // above uses viewLifecycleOwner.
            dataLoading.observe(this@PlaceDetailFragment, Observer {
                if (it) mMainListener?.showLoading() else mMainListener?.hideLoading()
            })
        }
    }

    override fun setUpUI(view: View) {
        // Every emitted place rebinds all text, the phone row and the carousel.
        viewModel.place.observe(this, Observer {
            view.findViewById<TextView>(R.id.tv_util_name_header)?.text = it.name
            view.findViewById<TextView>(R.id.tv_util_name_detail)?.text = it.name
            view.findViewById<TextView>(R.id.tv_util_detail)?.text =
                    "  ${it.baPlace.address} ${it.baPlace.fullPlace}"

            // The phone row is shown only when the number is neither null nor empty; otherwise it
            // is hidden.
            if (it.phoneNumber != "" && it.phoneNumber != null){
                requireView().findViewById<LinearLayout>(R.id.tv_util_phone_layout)?.visibility(true)
                view.findViewById<TextView>(R.id.tv_util_phone)?.text = "   ${it.phoneNumber}"
            }else{
                requireView().findViewById<LinearLayout>(R.id.tv_util_phone_layout)?.visibility(false)
            }


            view.findViewById<CarouselView>(R.id.carouselView_detail_place)?.apply {
                // The listener inflates a fresh page per position and loads the media id at that
                // index; with three media ids, setPageCount(3) asks for positions 0 to 2.
                setViewListener { position ->
                    val customView = layoutInflater.inflate(R.layout.carousel_place_detail, null)
                    with(customView.findViewById<ImageView>(R.id.iv_image_slider_place_detail)) {
                        adjustViewBounds = true
                        loadImageFromId(it.media[position])
                        scaleType = ImageView.ScaleType.FIT_CENTER
                    }
                    customView
                }
            }?.setPageCount(it.media.size)

            // The content container becomes visible only once a place has been bound.
            requireView().findViewById<LinearLayout>(R.id.lil_place_detail)?.visibility(true)
        })

        // The map lives in the child fragment manager; if it is not found, onMapReady is never
        // called.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
        mapFragment?.getMapAsync(this)

    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // Observing here means the marker is placed whether the place arrives before or after the
        // map is ready.
        viewModel.place.observe(this, Observer {
            val latLng = LatLng(
                it.location.latitude,
                it.location.longitude
            )
            val snippet = it.baPlace.address + " " + it.baPlace.fullPlace
            mMap?.setInfoWindowAdapter(
                CustomInfoWindowAdapter(activity as Activity
                )
            )
            mMap?.addMarker(
                MarkerOptions()
                    .position(latLng)
                    .title(it.name)
                    .snippet(snippet).icon(bitmapDescriptorFromVector(requireActivity(), R.drawable.ic_marker))
            )

            // Centers on the place at zoom level 13.
            mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13.0f))
            // The my-location layer is enabled only when GPS is on and the permission check
            // passes, but the location button setting is applied either way.
            val permissionOK = if (Constant.isOnGPS(requireActivity())) {
                Constant.checkIfAlreadyHavePermission(requireActivity())
            } else
                false
            if (permissionOK) {
                mMap?.isMyLocationEnabled = true
            }
            mMap?.uiSettings?.isMyLocationButtonEnabled = true
        })
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * needed; nothing happens before the place has loaded.
     */
    private fun callToPhone(){
        viewModel.place.value?.let {
            val callIntent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.fromParts("tel", it.phoneNumber, null)
            }
            startActivity(callIntent)
        }
    }

    /**
     * Map markers need a bitmap, so the drawable is drawn at its intrinsic size; a 24 by 24
     * drawable gives a 24 by 24 ARGB_8888 bitmap, and a missing drawable returns null.
     */
    private fun bitmapDescriptorFromVector(context: Context, @DrawableRes vectorResId: Int): BitmapDescriptor? {
        return ContextCompat.getDrawable(context, vectorResId)?.run {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
            draw(Canvas(bitmap))
            BitmapDescriptorFactory.fromBitmap(bitmap)
        }
    }
}
