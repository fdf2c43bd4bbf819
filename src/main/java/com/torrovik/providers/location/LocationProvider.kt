package com.torrovik.providers.location

import android.app.Activity
import android.content.Context
import android.location.Location

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task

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
