/*
 * Wraps the fused location client to give device location three ways: a short-lived stream of
 * fresh fixes, a task or suspend call for the last known fix, and a check of distance from a shop.
 * Every fix passes through sendLocationUpdatedEventIfLocationIsChanged, which stores it in
 * cachedLocation and pushes it to a replaying subject only when its coordinates differ. Live
 * updates run only while the stream from getLocationObservable is subscribed, starting on
 * subscribe and stopping when it ends.
 */
package com.torrovik.storefront.util.providers

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.tasks.Task
import com.torrovik.storefront.R
import com.torrovik.core.exceptions.ErrorMessage
import com.torrovik.core.exceptions.LocationException
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class StorefrontLocationProvider(
    private val context: Context
) {

    /**
     * Replays the latest changed location to each new subscriber of observeNewLocation and is only
     * fed by sendLocationUpdatedEventIfLocationIsChanged.
     */
    private val currentLocation = BehaviorSubject.create<Location>()

    private val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)

    /**
     * Intervals are in milliseconds, so updates are asked for about every second and accepted as
     * often as every half second.
     */
    private val locationRequest = LocationRequest.create().apply {
        interval = INTERVAL
        fastestInterval = FASTEST_INTERVAL
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult?) {
            // Only the first location in the result is used, both for the change check and for the
            // stream.
            locationResult?.locations?.first()?.let {
                sendLocationUpdatedEventIfLocationIsChanged(it)
                locationSubject?.onNext(it)
            }
            // Completing after each result means a stream from getLocationObservable yields at
            // most one location before doFinally removes the updates.
            locationSubject?.onComplete()
        }

        override fun onLocationAvailability(locationAvailability: LocationAvailability?) {
            super.onLocationAvailability(locationAvailability)
            // A null or unavailable report fails the current stream, and the next
            // getLocationObservable call then builds a new subject.
            if (locationAvailability == null || !locationAvailability.isLocationAvailable) {
                locationSubject?.onError(
                    LocationException(
                        IllegalStateException("Location unavailable"),
                        LocationException.TriggerType.FAILURE_TO_RETRIEVE_LOCATION_ERROR,
                        ErrorMessage(R.string.error_geolocation_message)
                    )
                )
            }
        }
    }

    var cachedLocation: Location? = null

    private var locationSubject: PublishSubject<Location>? = null

    fun observeNewLocation(): Observable<Location> = currentLocation

    fun getLocationObservable(): Observable<Location> {
        // A finished subject can't emit again, so a fresh one replaces it
        locationSubject = locationSubject?.let { subject ->
            if (subject.hasThrowable() || subject.hasComplete()) {
                PublishSubject.create()
            } else subject
        } ?: PublishSubject.create()

        // Each subscription requests updates, and any subscriber ending by completion, error or
        // disposal removes the shared callback.
        return locationSubject!!
            .doOnSubscribe { startLocationUpdates() }
            .doFinally { stopLocationUpdates() }
    }

    @SuppressLint("MissingPermission")
    fun getLastLocation(): Task<Location> = fusedLocationClient.lastLocation

    @SuppressLint("MissingPermission")
    suspend fun getGPSLocation(): Location? = suspendCoroutine { resume ->
        getLastLocation().addOnSuccessListener { location ->
            sendLocationUpdatedEventIfLocationIsChanged(location)
            resume.resume(location)
        }.addOnFailureListener {
            resume.resume(null)
        }
    }

    @SuppressLint("MissingPermission")
    @Throws(SecurityException::class)
    private fun startLocationUpdates() {
        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )
    }

    private fun stopLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    /**
     * Synchronized so the compare and store on cachedLocation do not interleave between callers. A
     * fix at the same coordinates with a newer time is neither emitted nor cached.
     */
    @Synchronized
    fun sendLocationUpdatedEventIfLocationIsChanged(location: Location?) {
        if (location == null) return
        if (cachedLocation == null || cachedLocation?.equalCoordinates(location) == false) {
            currentLocation.onNext(location)
            cachedLocation = location
        }
    }

    /**
     * True when either fine or coarse location is granted, and the loop stops at the first granted
     * one.
     */
    fun hasLocationPermission(): Boolean {
        val permissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        var hasPermission = false
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                hasPermission = true
                break
            }
        }
        return hasPermission
    }

    @SuppressLint("MissingPermission")
    fun checkLocationOutsideShopPickupZone(
        shopLocation: Location,
        checkLocationListener: CheckOutsidePickupZoneListener
    ) {
        getLastLocation().addOnCompleteListener { task ->
            try {
                // Reading result rethrows the task's failure, which is turned into onFailure.
                // With no last known location, neither listener method is called.
                val location = task.getResult(SecurityException::class.java)
                if (location != null) {
                    // distanceTo gives meters, divided here by meters per mile, so 20,000 m is
                    // about 12.4 miles and the result is true, outside the 10-mile zone.
                    val distanceInMiles = location.distanceTo(shopLocation) / 1609.3440057765
                    val result = distanceInMiles > 10.0
                    checkLocationListener.onSuccess(result)
                }
            } catch (e: SecurityException) {
                // getResult throws a SecurityException as is because its class is passed, while
                // other failures arrive wrapped in RuntimeExecutionException.
                checkLocationListener.onFailure("We do not have location permission")
            } catch (e: RuntimeExecutionException) {
                checkLocationListener.onFailure(e.cause?.message)
            }
        }
    }

    /**
     * onSuccess gets true when the device is more than 10 miles from the shop, and onFailure gets
     * a fixed text or the cause message, which may be null.
     */
    interface CheckOutsidePickupZoneListener {
        fun onSuccess(distanceResultState: Boolean)
        fun onFailure(errorMessage: String?)
    }
    companion object {
        private const val INTERVAL = 1000L
        private const val FASTEST_INTERVAL = 500L
    }
}
