/*
 * Resolves the user's position into a remote Address for the storefront's find-me flow.
 * onChooseFindMe either starts retrieveLocation or asks the listener to request permission, and
 * onPermissionGranted resumes the same path. getAddressAndLocation first tries the last known
 * location and falls back to a live location stream. It then fetches a full address in a coroutine
 * and maps it with buildRemoteAddress. On success the listener gets the result first, then the
 * Single emits it; failures on these paths become location exceptions, which retrieveLocation
 * shows as a custom error.
 */
package com.torrovik.storefront.viewmodels.util

import android.annotation.SuppressLint
import android.location.Location
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.lifecycleScope
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.analytics.core.TrackableError
import com.torrovik.core.exception.ExceptionsUtil
import com.torrovik.feature.address.domain.usecases.fulladdress.FullAddressInteractor
import com.torrovik.feature.address.mappers.toRemoteAddress
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.remote.models.address.Address
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import com.uber.autodispose.AutoDispose
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

class FindMeHandler(
    private val activity: StorefrontActivity,
    private val listener: FindMeListener,
    private val location: ApplicationLocation,
    private val featureFlagManager: FeatureFlagManager,
) {

    /**
     * This getter has no backing field, so it reads through the activity's app on every access.
     */
    private val fullAddressInteractor: FullAddressInteractor
        get() = activity.app.fullAddressInteractor

    /**
     * onLocationFound fires before the Single emits its value, and onPermissionRequested fires
     * only when permission is missing at onChooseFindMe.
     */
    interface FindMeListener {
        fun onLocationFound(address: Address, location: Location)
        fun onPermissionRequested()
    }

    fun onChooseFindMe() {
        // Without permission, no location work starts here, and the flow continues only through
        // onPermissionGranted.
        if (activity.app.locationProvider.hasLocationPermission()) {
            retrieveLocation()
        } else {
            listener.onPermissionRequested()
        }
    }

    fun onPermissionGranted() {
        retrieveLocation()
    }

    /**
     * The success callback is empty because onGetFullAddressSuccessfully has already handed the
     * result to the listener, so this subscription only drives the chain and handles errors;
     * AutoDispose drops emissions once the delegate's lifecycle scope ends.
     */
    private fun retrieveLocation() {
        getAddressAndLocation()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(activity.storefrontDelegate.lifecycleScopeProvider))
            .subscribe({}, { e ->
                ExceptionsUtil.handleLocationError(e, activity.resources) { title, message, buttonText ->
                    activity.storefrontDelegate.displayCustomError(
                        title = title,
                        message = message,
                        buttonText = buttonText,
                        location = location,
                        throwable = e,
                        triggerType = TrackableError.TriggerType.LOCATION_ERROR
                    )
                }
            })
    }

    @SuppressLint("MissingPermission")
    fun getAddressAndLocation(): Single<Pair<Address, Location>> {
        // Analytics is recorded when the Single is built, not when it is subscribed.
        activity.storefrontAnalytics.locationPermissionChanged(true)
        return Single.create<Pair<Address, Location>> { emitter ->
            try {
                // The SecurityException catch covers only this synchronous call; failures reported
                // through the task are handled in the listener instead.
                activity.app.locationProvider.getLastLocation()
                    .addOnCompleteListener { task ->
                        val location = if (task.isSuccessful) task.result else null
                        // A failed task, a null cached location or a task exception all fall back
                        // to getCurrentLocation, for example on a device with no cached fix.
                        if (location != null && task.exception == null) {
                            getGeocodeDataForLocation(emitter, location)
                        } else {
                            getCurrentLocation(emitter)
                        }
                    }
            } catch (e: SecurityException) {
                emitter.onError(ExceptionsUtil.generateLocationException(e, activity.resources))
            }
        }
    }

    private fun getCurrentLocation(
        emitter: SingleEmitter<Pair<Address, Location>>,
    ) {
        activity.app.locationProvider.getLocationObservable(activity)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(activity.storefrontDelegate.lifecycleScopeProvider))
            .subscribe({ location ->
                getGeocodeDataForLocation(emitter, location)
            }, { e ->
                emitter.onError(ExceptionsUtil.generateLocationException(e, activity.resources))
            })
    }

    private fun getGeocodeDataForLocation(
        emitter: SingleEmitter<Pair<Address, Location>>,
        location: Location,
    ) {
        // If lifecycleScope cancels this coroutine, neither fold branch runs and the emitter gets
        // no signal. The location is not passed to getFullAddress and is only carried through to
        // the result pair.
        activity.lifecycleScope.launch {
            val fullAddressResult = fullAddressInteractor.getFullAddress()
            fullAddressResult.fold(
                onSuccess = { address ->
                    onGetFullAddressSuccessfully(address, emitter, location)
                },
                onFailure = { error ->
                    onGetFullAddressFailure(emitter, error)
                }
            )
        }
    }

    private fun onGetFullAddressSuccessfully(
        address: com.torrovik.core.domain.models.Address,
        emitter: SingleEmitter<Pair<Address, Location>>,
        location: Location
    ) {
        // Because the listener is notified before onSuccess, listener code runs before any Single
        // subscriber sees the pair.
        val remoteAddress = buildRemoteAddress(address)
        listener.onLocationFound(remoteAddress, location)
        emitter.onSuccess(Pair(remoteAddress, location))
    }

    @VisibleForTesting
    internal fun buildRemoteAddress(address: com.torrovik.core.domain.models.Address): Address {
        val isGuestCheckoutEnabled =
            featureFlagManager.isFeatureFlagEnabled(FeatureFlag.GuestCheckout)

        // Inverts the flag. GuestCheckout enabled gives isFromGuidedOrder = false.
        return address
            .toRemoteAddress()
            .copy(isFromGuidedOrder = !isGuestCheckoutEnabled)
    }

    private fun onGetFullAddressFailure(
        emitter: SingleEmitter<Pair<Address, Location>>,
        error: Throwable
    ) {
        // The error is logged before it is wrapped, so the log keeps the original throwable rather
        // than the generated location exception.
        logError(error)
        emitter.onError(ExceptionsUtil.generateLocationException(error, activity.resources))
    }

    private fun logError(throwable: Throwable) {
        Logger.log {
            level = Level.ERROR
            message = getMessageWithLogSource("User experienced error on Location Service geocoding.")
            this.throwable = throwable
        }
    }
}
