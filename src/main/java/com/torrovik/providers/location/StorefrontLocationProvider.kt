/*
 * Wraps a FusedLocationProviderClient to supply device locations through two RxJava subjects.
 * currentLocation receives each location whose coordinates differ from cachedLocation; it is fed
 * both by the update callback and by getGPSLocation. locationSubject serves one request at a time.
 * Subscribing to getLocationObservable checks location settings and starts updates, and the
 * callback then sends one location and completes, or errors when location is unavailable.
 * doFinally then removes the updates. The permission helpers read fine and coarse grants through
 * ContextCompat.
 */
package com.torrovik.providers.location

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper

import androidx.core.content.ContextCompat

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.tasks.Task
import com.torrovik.analytics.core.TrackableError
import com.torrovik.core.exceptions.ErrorMessage
import com.torrovik.core.exceptions.LocationException
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow

class StorefrontLocationProvider(
    private val context: Context,
    private val fusedLocationClient: FusedLocationProviderClient,
) : LocationProvider {

    /**
     * Written only by sendLocationUpdatedEventIfLocationIsChanged. New subscribers immediately
     * receive the latest location.
     */
    private val currentLocation = BehaviorSubject.create<Location>()

    override fun observeNewLocation(): Observable<Location> {
        return currentLocation
    }

    override fun observeNewLocationFlow(): Flow<Location> {
        return currentLocation.asFlow()
    }

    /**
     * The location last pushed to currentLocation, used to compare coordinates with the next one.
     */
    var cachedLocation: Location? = null
    /**
     * Null until the first getLocationObservable call. It is replaced once it has completed or
     * errored.
     */
    private var locationSubject: PublishSubject<Location>? = null

    private val locationCallback = object : LocationCallback() {

        override fun onLocationResult(locationResult: LocationResult) {
            // An empty result list is handled the same way as an unavailable location:
            // locationSubject gets an error.
            val location: Location = locationResult.locations.firstOrNull() ?: return onLocationUnavailable()

            sendLocationUpdatedEventIfLocationIsChanged(location)
            // onNext returns Unit, so the elvis returns only when there is no subject. In that
            // case currentLocation is still updated. Completing right after the first location
            // gives each request exactly one value, and it triggers doFinally, which stops the
            // updates.
            locationSubject?.onNext(location) ?: return
            locationSubject?.onComplete() ?: return
        }

        override fun onLocationAvailability(locationAvailability: LocationAvailability) {
            super.onLocationAvailability(locationAvailability)

            // Only a report of unavailability acts; reports that location is available are
            // ignored.
            if (!locationAvailability.isLocationAvailable) {
                onLocationUnavailable()
            }
        }

        private fun onLocationUnavailable() {
            locationSubject?.onError(
                LocationException(
                    throwable = IllegalStateException("Location unavailable"),
                    triggeredBy = TrackableError.TriggerType.LOCATION_ERROR,
                    errorMessage = ErrorMessage(context.getString(R.string.error_geolocation_message))
                )
            )
        }
    }

    private fun getLocationRequest(): LocationRequest {
        // Asks for high accuracy every 1000 ms, accepting updates as often as every 500 ms. It
        // waits for an accurate fix only when fine permission is granted.
        return LocationRequest.create().apply {
            interval = INTERVAL
            fastestInterval = FASTEST_INTERVAL
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            isWaitForAccurateLocation = hasFineLocationPermission()
        }
    }

    private fun getLocationSettingsRequest(): LocationSettingsRequest {
        // Lets the settings check confirm that the device can satisfy the same request the updates
        // use.
        val locationSettingsBuilder = LocationSettingsRequest.Builder().addLocationRequest(getLocationRequest())
        return locationSettingsBuilder.build()
    }

    override fun getLocationObservable(activity: Activity): Observable<Location> {
        // A live subject is reused, so callers made before it terminates share one pending
        // request. A new one is made after a terminal event, because a terminated PublishSubject
        // would hand that event straight to any new subscriber.
        if (locationSubject == null || locationSubject?.hasThrowable() == true || locationSubject?.hasComplete() == true) {
            locationSubject = PublishSubject.create()
        }
        return locationSubject!!
            .doOnSubscribe {
                checkGpsAndStartLocationUpdates(activity)
            }
            .doFinally {
                stopLocationUpdates()
            }
    }

    @SuppressLint("MissingPermission")
    override fun getLastLocation(): Task<Location> {
        // The task can succeed with a null location when none is cached.
        return fusedLocationClient.lastLocation
    }

    override suspend fun getGPSLocation(): Location? {
        // Suspends until the task finishes. A failure resumes with null instead of throwing, and a
        // null success is passed through after sendLocationUpdatedEventIfLocationIsChanged ignores
        // it.
        return suspendCoroutine<Location?> { continuation ->
            getLastLocation()
                .addOnSuccessListener {
                    sendLocationUpdatedEventIfLocationIsChanged(it)
                    continuation.resume(it)
                }
                .addOnFailureListener {
                    continuation.resume(null)
                }
        }
    }

    /**
     * Only a ResolvableApiException can open the system prompt to change settings. runCatching
     * swallows any exception thrown while starting it.
     */
    private fun Exception?.showEnableGpsDialog(activity: Activity) {
        runCatching {
            if (this !is ResolvableApiException) return@runCatching
            startResolutionForResult(activity, REQUEST_CHECK_SETTINGS)
        }
    }

    /**
     * Updates start only if the settings check succeeds. On failure the user is prompted and no
     * updates are requested here.
     */
    private fun checkGpsAndStartLocationUpdates(activity: Activity) {
        val settingsClient = LocationServices.getSettingsClient(context)
        settingsClient
            .checkLocationSettings(getLocationSettingsRequest())
            .addOnSuccessListener { startLocationUpdates() }
            .addOnFailureListener { it.showEnableGpsDialog(activity) }
    }

    private fun startLocationUpdates() {
        try {
            // Results are delivered on the main looper. A SecurityException is only logged and is
            // not passed on to locationSubject.
            fusedLocationClient.requestLocationUpdates(getLocationRequest(), locationCallback, Looper.getMainLooper())
        } catch (e: SecurityException) {
            Logger.log {
                setLevel(Level.ERROR)
                setMessage(getMessageWithLogSource("Start location updates error: ${e.message}"))
                setThrowable(e)
            }
        }
    }

    private fun stopLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    override fun hasLocationPermission(): Boolean {
        // True if either the fine or the coarse permission is granted.
        return (arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
            .any {
                ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
            }
    }

    override fun getLocationPermission(): LocationPermission {
        return when {
            // Fine is checked first, so an app holding both permissions gets Fine.
            hasFineLocationPermission() -> LocationPermission.Fine
            hasCoarseLocationPermission() -> LocationPermission.Coarse
            else -> LocationPermission.None
        }
    }

    private fun hasCoarseLocationPermission() = ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.ACCESS_COARSE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

    private fun hasFineLocationPermission() = ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

    /**
     * Synchronized so that the read, compare and write of cachedLocation happen as one step for
     * concurrent callers from the callback and the task listener.
     */
    @Synchronized
    fun sendLocationUpdatedEventIfLocationIsChanged(newLocation: Location?) {
        if (newLocation == null) return

        val currentLocation = cachedLocation
        // Example: a cached location at latitude 1.0, longitude 2.0 and a new one at the same
        // coordinates but with a different accuracy are equal, so nothing is emitted.
        if (currentLocation == null || !currentLocation.equalCoordinates(newLocation)) {
            this.currentLocation.onNext(newLocation)
            cachedLocation = newLocation
        }
    }

    companion object {
        private const val INTERVAL = 1000L
        private const val FASTEST_INTERVAL = 500L
        /**
         * The request code the activity receives back from the settings prompt.
         */
        private const val REQUEST_CHECK_SETTINGS = 0
    }
}

/**
 * Uses exact double equality and ignores accuracy, time and altitude. Any difference in latitude
 * or longitude, however small, counts as a new location.
 */
fun Location.equalCoordinates(otherLocation: Location): Boolean {
    return longitude == otherLocation.longitude &&
        latitude == otherLocation.latitude
}
