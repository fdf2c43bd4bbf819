/*
 * Asks Google Play services whether the device's location settings meet a high-accuracy location
 * request, and reports the result through the callbacks. On success it calls onLocationEnabled. On
 * a resolvable failure it hands the caller an IntentSenderRequest built from the exception's
 * resolution, which can launch the settings dialog. Any other failure calls onDeviceLocationError.
 */
package com.torrovik.editaddress.util

import android.content.Context

import androidx.activity.result.IntentSenderRequest

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest

fun checkDeviceLocationSettings(
    context: Context,
    onLocationEnabled: () -> Unit,
    onLocationDisabled: (IntentSenderRequest) -> Unit,
    onDeviceLocationError: () -> Unit
) {
    val locationRequest = LocationRequest.create().apply {
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    val builder = LocationSettingsRequest.Builder()
        .addLocationRequest(locationRequest)

    val client = LocationServices.getSettingsClient(context)
    val task = client.checkLocationSettings(builder.build())

    task.addOnSuccessListener {
        onLocationEnabled()
    }

    task.addOnFailureListener { exception ->
        if (exception is ResolvableApiException) {
            try {
                // If building the request, or the caller's onLocationDisabled, throws,
                // onDeviceLocationError is called as well.
                onLocationDisabled(IntentSenderRequest.Builder(exception.resolution).build())
            } catch (sendEx: Exception) {
                onDeviceLocationError()
            }
        } else {
            onDeviceLocationError()
        }
    }
}
