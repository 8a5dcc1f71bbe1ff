/*
 * Shows a map on which the user picks a location, either by tapping or from a single GPS fix, and
 * hands it back to the calling fragment. Control runs from onViewCreated through getMapAsync to
 * onMapReady, which checks permission and builds the API client. When the client connects,
 * onConnected asks for one high-accuracy update, which arrives in onLocationChanged. Both taps and
 * that fix go through updateLocation, which moves the marker, reverse-geocodes the point and
 * stores the result in mLastLocation. Save sends that value to targetFragment, while onPause and
 * onDestroyView stop updates and disconnect the client.
 */
package vn.briveren.digo.citizens.module.petition

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import java.util.Locale
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.model.petition.PetitionLocation
import vn.briveren.digo.citizens.module.main.OnMainListener

open class CitizenMapFragment : BaseFragment(), OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

    var mGoogleMap: GoogleMap? = null
    var mGoogleApiClient: GoogleApiClient? = null
    var mLocationRequest: LocationRequest? = null
    var mapFrag: SupportMapFragment? = null
    /**
     * Set only when reverse geocoding returns an address; while null, Save refuses to close the
     * screen.
     */
    var mLastLocation: PetitionLocation? = null
    /**
     * At most one marker is on the map, because each update removes the previous one.
     */
    var mCurrLocationMarker: com.google.android.gms.maps.model.Marker? = null

    override fun setUpViewModel() {
    }

    override fun getRootLayoutId(): Int {
        return R.layout.fragment_citizen_map
    }

    override fun needShowAvatar(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the map child is missing or is not a SupportMapFragment, the safe cast yields null
        // and onMapReady never runs, so no location flow starts.
        mapFrag = childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
        mapFrag?.getMapAsync(this)
    }

    override fun setUpEvent() {
        requireView().findViewById<Button>(R.id.btnSave).setOnClickListener {
            if (mLastLocation == null) {
                showErrorMessage(getString(R.string.petition_pick_location_error))
                return@setOnClickListener
            }
            // The screen is popped before the result is delivered, and the result goes straight to
            // targetFragment with request code 103 and RESULT_OK.
            requireActivity().onBackPressed()
            val intent = Intent()
            val b = Bundle()
            b.putParcelable(LOCATION_DATA_KEY, mLastLocation)
            intent.putExtras(b)
            targetFragment?.onActivityResult(103, Activity.RESULT_OK, intent)
        }
    }

    override fun setUpUI(view: View) {
        mMainListener?.showBottomNavBar(false)
    }

    override fun onPause() {
        super.onPause()
        // Updates are removed only while connected, since the fused API works through a connected
        // client.
        mGoogleApiClient?.takeIf { it.isConnected }?.let {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this)
        }
    }

    override fun onDestroyView() {
        mGoogleApiClient?.disconnect()
        // Clearing the field lets onRequestPermissionsResult build a new client if permission is
        // granted later.
        mGoogleApiClient = null
        super.onDestroyView()
    }

    override fun onDetach() {
        // Shows again the bottom bar that setUpUI hid.
        mMainListener?.showBottomNavBar(true)
        super.onDetach()
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        mGoogleMap = googleMap
        mGoogleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL //map type
        //Check Location Permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                buildGoogleApiClient()
                mGoogleMap?.isMyLocationEnabled = true
            } else {
                checkLocationPermission()
            }
        } else {
            buildGoogleApiClient()
            mGoogleMap?.isMyLocationEnabled = true
        }

        // Fixed starting camera at zoom 13, shown until a fix or a tap moves it.
        mGoogleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(10.35321, 106.366369), 13f))

        // A tap goes through the same path as the GPS fix, so the last of the two wins.
        mGoogleMap?.setOnMapClickListener {
            updateLocation(it)
        }
    }

    @Synchronized
    protected fun buildGoogleApiClient() {
        mGoogleApiClient = GoogleApiClient.Builder(requireContext())
            .addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this)
            .addApi(LocationServices.API)
            .build()
        mGoogleApiClient?.connect()
    }

    override fun onConnected(bundle: Bundle?) {
        mLocationRequest = LocationRequest()
        mLocationRequest?.run {
            // Only one fix is taken; after it, the location changes only when the user taps.
            numUpdates = 1
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY

            // Permission is checked again because it can be revoked between building the client
            // and the connection.
            if (ContextCompat.checkSelfPermission(requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this@CitizenMapFragment)
            }
        }
    }

    /**
     * Suspension is ignored, so the map stays usable by tapping only.
     */
    override fun onConnectionSuspended(cause: Int) {
    }

    /**
     * Failure is ignored as well, and the map still accepts taps.
     */
    override fun onConnectionFailed(connectionResult: ConnectionResult) {
    }

    override fun onLocationChanged(location: Location) {
        location.run {
            updateLocation(LatLng(latitude, longitude))
        }
    }

    /**
     * Swaps the marker for a red one and zooms to 16. It then asks Geocoder, synchronously, for
     * one address. If none comes back, the marker moves but the label and mLastLocation keep their
     * old values. Any exception only shows the cannot_get_location message.
     */
    private fun updateLocation(latLng: LatLng) {
        mCurrLocationMarker?.remove()
        mGoogleMap?.run {
            val markerOptions = MarkerOptions()
            markerOptions.position(latLng)
            markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))
            mCurrLocationMarker = addMarker(markerOptions)
            moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))

            try {
                val addresses = Geocoder(requireActivity(), Locale.getDefault()).getFromLocation(latLng.latitude, latLng.longitude, 1)
                if (!addresses.isNullOrEmpty()) {
                    // Only the first address line is used, both for the label and as the stored
                    // address.
                    val str = addresses[0].getAddressLine(0)
                    requireView().findViewById<TextView>(R.id.tvAddress).text = getString(R.string.petition_location, str)

                    mLastLocation = PetitionLocation(latLng.latitude, latLng.longitude, str)
                }
            } catch (ex: Exception) {
                showErrorMessage(getString(R.string.cannot_get_location))
            }
        }
    }

    /**
     * Asks for fine location, showing a rationale dialog first when the system says one is needed.
     * The fragment's own requestPermissions is used, so the answer arrives in
     * onRequestPermissionsResult below.
     */
    private fun checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                // Show an explanation to the user *asynchronously* -- don't block
                // this thread waiting for the user's response! After the user
                // sees the explanation, try again to request the permission.
                AlertDialog.Builder(requireContext())
                    .setTitle(getString(R.string.petition_permission_req_title))
                    .setMessage(getString(R.string.petition_permission_req_content, "vị trí"))
                    .setPositiveButton(getString(R.string.ok)) { _, _ ->
                        //Prompt the user once explanation has been shown
                        requestPermissions(arrayOf<String>(Manifest.permission.ACCESS_FINE_LOCATION), LOCATION_PERMISSIN_REQUEST)
                    }.create().show()
            } else {
                // No explanation needed, we can request the permission.
                requestPermissions(arrayOf<String>(Manifest.permission.ACCESS_FINE_LOCATION),
                    LOCATION_PERMISSIN_REQUEST)
            }
        }
    }

    /**
     * A cancelled request gives empty arrays and is treated as a denial, which only shows a
     * warning while tapping still works. On a grant, a client is built only if none exists, and
     * the my-location layer is turned on.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            LOCATION_PERMISSIN_REQUEST -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(requireContext(),
                            Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        //Request location updates:
                        if (mGoogleApiClient == null) {
                            buildGoogleApiClient()
                        }
                        mGoogleMap?.isMyLocationEnabled = true
                    }
                } else {
                    // permission denied, boo!
                    showWarningMessage(getString(R.string.string_warning_deny_gps))
                }
                return
            }
        }
    }

    companion object {
        /**
         * Request code matched only by this fragment's permission callback.
         */
        val LOCATION_PERMISSIN_REQUEST = 99
        /**
         * Bundle key under which the picked PetitionLocation is sent back to targetFragment.
         */
        val LOCATION_DATA_KEY = "location"

        fun getInstance(): CitizenMapFragment {
            return CitizenMapFragment()
        }
    }
}
