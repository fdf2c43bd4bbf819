/*
 * Gets a single current position from the Play services fused location provider and maps it to the
 * domain Location. On the IO dispatcher, it first asks the SettingsClient whether device settings
 * meet a high-accuracy request, then requests one high-accuracy fix with a cancellation token.
 * Play services Tasks are bridged to coroutines by a local await. It returns the outcome of a
 * finished task directly and otherwise suspends on a completion listener, and cancelling the
 * coroutine cancels the token.
 */
package com.torrovik.feature.address.data.local.location

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import com.torrovik.core.domain.models.Location
import com.torrovik.core.exceptions.NoAddressesFoundException
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine

internal class FusedLocationDataSource(
    private val context: Context,
    private val fusedLocationClient: FusedLocationProviderClient,
    private val settingsClient: SettingsClient,
    private val dispatchersProvider: DispatchersProvider,
) : CurrentLocationDataSource {

    /**
     * Lint's permission check is suppressed, so callers must hold location permission. Without it,
     * SecurityException is declared as a possible outcome.
     */
    @SuppressLint("MissingPermission")
    @Throws(SecurityException::class, NoAddressesFoundException::class, ResolvableApiException::class)
    override suspend fun getCurrentLocation(): Location = withContext(dispatchersProvider.io) {
        // Runs before the fix is requested. If the settings check fails, the task's exception
        // (declared as ResolvableApiException) is thrown and no location is fetched.
        settingsClient.checkLocationSettings(getLocationSettingsRequest()).await()
        // A null fix from the provider becomes NoAddressesFoundException, so this method never
        // returns null.
        retrieveCurrentLocation() ?: throw NoAddressesFoundException()
    }

    private suspend fun retrieveCurrentLocation(): Location? {
        // The token lets await cancel the pending provider request when the calling coroutine is
        // cancelled.
        val cancellationTokenSource = CancellationTokenSource()
        val location = fusedLocationClient
            .getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, cancellationTokenSource.token)
            .await(cancellationTokenSource)

        return location?.let { mapToDomainLocation(it) }
    }

    private fun getLocationSettingsRequest(): LocationSettingsRequest =
        LocationSettingsRequest.Builder()
            .addLocationRequest(createLocationRequest())
            .build()

    /**
     * Only used to describe requirements to the settings check; the actual fix comes from
     * getCurrentLocation with its own priority. Values are in milliseconds: a 1 s interval, 0.5 s
     * fastest interval and up to 60 s maximum wait.
     */
    private fun createLocationRequest(): LocationRequest =
        LocationRequest.create().apply {
            interval = INTERVAL
            fastestInterval = FASTEST_INTERVAL
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            // Set to true only when ACCESS_FINE_LOCATION is granted.
            isWaitForAccurateLocation = hasFineLocationPermission()
            maxWaitTime = MAX_WAIT_TIME
        }

    private fun hasFineLocationPermission(): Boolean =
        context.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    private fun mapToDomainLocation(location: android.location.Location) =
        Location(
            latitude = location.latitude,
            longitude = location.longitude,
        )

    // Returns the result of an already finished task directly, otherwise suspends until it completes
    private suspend fun <T> Task<T>.await(cancellationTokenSource: CancellationTokenSource? = null): T {
        // The exception is checked before cancellation, so a completed task that carries an
        // exception throws that exception.
        if (isComplete) {
            val exception = this.exception
            if (exception != null) {
                throw exception
            }
            if (isCanceled) {
                throw CancellationException("Task $this was cancelled normally.")
            }
            return result
        }
        return suspendTask(cancellationTokenSource)
    }

    private suspend fun <T> Task<T>.suspendTask(cancellationTokenSource: CancellationTokenSource?): T =
        suspendCancellableCoroutine { continuation ->
            addOnCompleteListener { task ->
                val exception = task.exception
                if (exception == null) {
                    if (task.isCanceled) {
                        // A cancelled task cancels the coroutine instead of resuming it with a
                        // value.
                        continuation.cancel()
                    } else {
                        continuation.resume(task.result)
                    }
                } else {
                    continuation.resumeWithException(exception)
                }
            }
            // Without a token, coroutine cancellation only stops the waiting, and the underlying
            // task keeps running.
            if (cancellationTokenSource != null) {
                continuation.invokeOnCancellation { cancellationTokenSource.cancel() }
            }
        }

    private companion object {
        const val INTERVAL = 1_000L
        const val FASTEST_INTERVAL = 500L
        const val MAX_WAIT_TIME = 60_000L
    }
}
