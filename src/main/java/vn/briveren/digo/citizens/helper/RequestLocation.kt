package vn.briveren.digo.citizens.helper

import android.annotation.SuppressLint
import android.app.Activity
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper

/**
 * The device's position for the screens that place the user (province choice, map): keeps the
 * newest fix from the GPS and network providers while updates are requested.
 */
class RequestLocation private constructor(activity: Activity) : LocationListener {
    private val manager = activity.applicationContext.getSystemService(Activity.LOCATION_SERVICE) as LocationManager

    /** The newest fix: from the updates, else the last one a provider knows. */
    var lastLocation: Location? = null
        @SuppressLint("MissingPermission")
        get() {
            if (field == null) {
                field = providers().mapNotNull { runCatching { manager.getLastKnownLocation(it) }.getOrNull() }
                    .maxByOrNull { it.time }
            }
            return field
        }
        private set

    private fun providers() = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
        .filter { runCatching { manager.isProviderEnabled(it) }.getOrDefault(false) }

    /** Starts listening (nothing happens without the location permission). */
    @SuppressLint("MissingPermission")
    fun requestUpdate() {
        for (provider in providers()) {
            try {
                manager.requestLocationUpdates(provider, 1000L, 0f, this, Looper.getMainLooper())
            } catch (e: SecurityException) {
                return
            }
        }
    }

    fun removeRequest() {
        manager.removeUpdates(this)
    }

    override fun onLocationChanged(location: Location) {
        lastLocation = location
    }

    @Deprecated("Deprecated in Java")
    override fun onStatusChanged(provider: String?, status: Int, extras: android.os.Bundle?) {
    }

    override fun onProviderEnabled(provider: String) {
    }

    override fun onProviderDisabled(provider: String) {
    }

    companion object {
        fun getInstance(activity: Activity) = RequestLocation(activity)
    }
}
