/*
 * Shows places from the shared view model as map markers and opens a place's detail screen when
 * its info window is tapped. setUpUI requests the map asynchronously, and onMapReady then observes
 * the shared place list, redraws every marker on each emission and positions the camera. The
 * camera goes to the device location when permission and GPS allow, otherwise to a configured or
 * fallback point. RequestLocation is fetched in onStart and its updates stopped in onStop, and the
 * shared list is cleared in onDestroy.
 */
package vn.briveren.digo.citizens.module.place

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.view.View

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
import com.orhanobut.logger.Logger

import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.adapter.CustomInfoWindowAdapter
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.helper.RequestLocation

class PlaceMapFragment : BaseFragment(), OnMapReadyCallback {
    private var mMap: GoogleMap? = null
    private var requestLocation: RequestLocation? = null

    override fun setUpUI(view: View) {
        // The map is a child fragment of this layout, so nothing happens if the id does not
        // resolve to a SupportMapFragment.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
        mapFragment?.getMapAsync(this)
    }

    /**
     * Opened with no place list left in memory (from the drawer, or again after onDestroy cleared
     * it), the map loads the places of every type itself, as the list loads one type's.
     */
    override fun setUpViewModel() {
        // The loaded list is copied into the shared view model, the same LiveData that onMapReady
        // observes, so markers appear whichever of the two arrives first.
        if (shareDataViewModel.listPlace.value == null) ViewModelProvider(this).get(PlaceListUtilsViewModel::class.java).run {
            getAllPlaceByTag(null, 0, null)
            listPlace.observe(this@PlaceMapFragment, Observer { shareDataViewModel.setListPlace(it) })
        }
    }

    override fun setUpEvent() {}

    override fun onStart() {
        super.onStart()
        // Fetched on each start, so focusMapByGPSOrConfig finds it only if the map becomes ready
        // after onStart.
        requestLocation = RequestLocation.getInstance(requireActivity())
    }

    override fun onStop() {
        super.onStop()
        requestLocation?.removeRequest()
    }

    override fun onDestroy() {
        super.onDestroy()
        shareDataViewModel.setListPlace(null)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // Each emission clears the map and rebuilds all markers, so the map always mirrors the
        // latest list; a null list leaves the current markers untouched.
        shareDataViewModel.listPlace.observe(this, Observer { data ->
            data?.let { listPlace ->
                mMap?.clear()
                listPlace.content.forEach {
                    // Null entries in the page content are skipped.
                    it?.let { place ->
                        val latLng = LatLng(place.location.latitude, place.location.longitude)
                        // The snippet is the address and the full place text joined by one space.
                        val snippet = place.baPlace.address + " " + place.baPlace.fullPlace
                        mMap?.setInfoWindowAdapter(CustomInfoWindowAdapter(requireActivity()))
                        mMap?.addMarker(MarkerOptions()
                                .position(latLng)
                                .title(place.name)
                                .snippet(snippet)
                                .icon(bitmapDescriptorFromVector(requireActivity(), R.drawable.ic_marker)))
                    }

                }
                // A tapped info window is matched to places by exact latitude and longitude
                // equality, and each place at that position pushes its own detail fragment.
                mMap?.setOnInfoWindowClickListener { marker ->
                listPlace.content.forEach{
                    it?.let { place ->
                        if (marker.position.latitude == place.location.latitude && marker.position.longitude == place.location.longitude) {
                            mMainListener?.addFragment(PlaceDetailFragment.getInstance(place.id))
                        }
                    }
                    }
                }
            }
        })
        focusMapByGPSOrConfig()
        // The my-location layer is only enabled with GPS on and permission granted, since enabling
        // it without the location permission throws a SecurityException.
        if (Constant.isOnGPS(requireActivity())){
            if(Constant.checkIfAlreadyHavePermission(requireActivity())){
                mMap?.isMyLocationEnabled = true
            }
        }
        val mUiSettings = mMap?.uiSettings
        mUiSettings?.isMyLocationButtonEnabled = true
    }

    /**
     * Permission and GPS are checked only when a main listener is attached. Without one, the
     * method goes straight to the device location.
     */
    private fun focusMapByGPSOrConfig() {
        val mainListener = mMainListener
        if (mainListener != null) {
            val haveLocationPermission: Boolean = mainListener.isHavePermissionLocation()
            // These fallback coordinates are used when the deploy configuration has no focus
            // location.
            val lat = CitizensApp.instance.configDeploy?.configuration?.focusLocation?.lat ?: 10.767634
            val lng = CitizensApp.instance.configDeploy?.configuration?.focusLocation?.lng ?: 106.401278

            if (!haveLocationPermission){
                // The permission request is made, but the camera still moves to the configured
                // point at zoom 12 right away.
                checkPermission()
                mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 12.0f))
                return
            }

            if (!Constant.isOnGPS(requireActivity())){
                mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 12.0f))
                return
            }
        }

        // With no cached location, updates are started and checked once after 1000 ms. If still
        // nothing is known, the camera stays where it is and the updates keep running until
        // onStop.
        if (requestLocation?.lastLocation == null) {
            requestLocation?.requestUpdate()
            Handler().postDelayed({
                requestLocation?.lastLocation?.let {
                    Logger.e(it.toString())
                    requestLocation?.removeRequest()
                    mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(it.latitude, it.longitude), 12.0f))
                }
            }, 1000)

        } else {
            requestLocation?.lastLocation?.let {
                Logger.e(it.toString())
                // Updates are stopped as soon as one location has been used.
                requestLocation?.removeRequest()
                mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(it.latitude, it.longitude), 12.0f))
            }
        }
    }

    /**
     * Renders a drawable resource at its intrinsic size into an ARGB bitmap for use as a marker
     * icon. It returns null when the resource cannot be loaded, in which case addMarker gets a
     * null icon.
     */
    private fun bitmapDescriptorFromVector(context: Context, vectorResId: Int): BitmapDescriptor? {
        val vectorDrawable = ContextCompat.getDrawable(context, vectorResId)
        // setBounds returns Unit, so the elvis branch runs only when the drawable itself is null.
        vectorDrawable?.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight) ?: return null
        val bitmap = Bitmap.createBitmap(vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        vectorDrawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    override fun getBackgroundColorId(): Int = R.color.white_f2

    override fun getRootLayoutId(): Int = R.layout.fragment_place_map

    override fun needShowToolBar(): Boolean = true

    override fun needShowBackButton(): Boolean = true

    override fun needShowAvatar(): Boolean =true

}
