package com.torrovik.providers.location

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.location.Location

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.tasks.Task
import com.torrovik.core.util.PICKUP_DISTANCE_LIMIT

import io.reactivex.Observable

import kotlinx.coroutines.flow.Flow

interface LocationProvider {

    fun observeNewLocation(): Observable<Location>
    fun observeNewLocationFlow(): Flow<Location>

    /**
     * Takes an Activity so a location-settings resolution dialog can be shown.
     */
    fun getLocationObservable(activity: Activity): Observable<Location>

    fun getLastLocation(): Task<Location>

    /**
     * Resolves to null when the last-location lookup fails or has no fix.
     */
    suspend fun getGPSLocation(): Location?

    fun hasLocationPermission(): Boolean

    fun getLocationPermission(): LocationPermission

    /**
     * Tells the listener whether the last known location lies more than 10 miles from the shop.
     * With no last known location, neither listener method is called.
     */
    @SuppressLint("MissingPermission")
    fun checkLocationOutsideShopPickupZone(
        shopLocation: Location,
        checkLocationListener: CheckOutsidePickupZoneListener
    ) {
        getLastLocation().addOnCompleteListener { task ->
            try {
                // Reading result rethrows the task's failure. A SecurityException or a failed task
                // is turned into onFailure.
                val location = task.result
                if (location != null) {
                    // Metres to miles; strictly greater, so exactly 10 miles counts as inside.
                    val distanceInMiles = location.distanceTo(shopLocation) / 1609.3440057765
                    checkLocationListener.onSuccess(distanceInMiles > PICKUP_DISTANCE_LIMIT)
                }
            } catch (e: SecurityException) {
                checkLocationListener.onFailure("We do not have location permission")
            } catch (e: RuntimeExecutionException) {
                checkLocationListener.onFailure(e.cause?.message ?: "Unable to get last location")
            }
        }
    }

    companion object {
        /**
         * Each call creates a provider with its own location cache and subjects.
         */
        fun getInstance(context: Context): LocationProvider {
            val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
            return StorefrontLocationProvider(context, fusedLocationProviderClient)
        }
    }
}
