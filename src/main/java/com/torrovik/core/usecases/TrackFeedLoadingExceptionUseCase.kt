/*
 * Classifies a feed-loading failure into an analytics trigger type and message, logs it as a
 * triggered-error event, then writes an error-level log entry that carries the throwable. The
 * public invoke passes a callback into a type dispatch. Each private tracker picks the trigger
 * type and message and calls that callback once, so each call logs one event. Location-related
 * failures take their message from the repository's current address rather than from the
 * exception.
 */
package com.torrovik.core.usecases

import android.content.res.Resources
import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationElement
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.analytics.core.TrackableError
import com.torrovik.core.R
import com.torrovik.core.exceptions.FeedException
import com.torrovik.core.exceptions.GeocodeException
import com.torrovik.core.exceptions.LocationOutOfDeliveryZoneException
import com.torrovik.core.managers.analytic.event.TriggeredErrorEvent
import com.torrovik.feature.address.domain.repository.AddressRepository
import com.torrovik.feature.address.mappers.toRemoteAddress
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger

/**
 * Implementing Function4 lets an instance be passed wherever a four-argument function returning
 * Unit is expected.
 */
class TrackFeedLoadingExceptionUseCase(
    private val resources: Resources,
    private val analytics: Analytics,
    private val addressRepository: AddressRepository
) : Function4<Throwable, ApplicationLocation, ApplicationElement?, Boolean, Unit> {
    override fun invoke(
        throwable: Throwable,
        location: ApplicationLocation,
        element: ApplicationElement?,
        isViewedByUser: Boolean
    ) {
        // The analytics event is sent before the log entry. The lambda captures location, element
        // and the viewed flag, which the private trackers never receive.
        defineAnalyticParamsAndTrack(throwable) { triggeredBy, errorMessage ->
            analytics.logEvent(
                TriggeredErrorEvent(
                    triggeredBy = triggeredBy,
                    errorMessage = errorMessage,
                    isViewedByUser = isViewedByUser,
                    location = location,
                    element = element
                )
            )
        }
        Logger.log {
            level = Level.ERROR
            message = resources.getString(R.string.feed_error).getMessageWithLogSource()
            this.throwable = throwable
        }
    }

    private fun defineAnalyticParamsAndTrack(
        throwable: Throwable,
        trackEvent: (triggeredBy: TrackableError.TriggerType, errorMessage: String) -> Unit
    ) {
        // The first matching type wins. Any throwable that is not one of the three listed types is
        // reported as NETWORK_ERROR, whatever its actual cause.
        when (throwable) {
            is FeedException -> trackFeedException(throwable, trackEvent)
            is GeocodeException -> trackGeocodeException(trackEvent)
            is LocationOutOfDeliveryZoneException -> trackDeliveryLocationException(
                throwable,
                trackEvent
            )

            else -> trackOtherNetworkException(throwable, trackEvent)
        }
    }

    private fun trackFeedException(
        throwable: FeedException,
        trackEvent: (triggeredBy: TrackableError.TriggerType, errorMessage: String) -> Unit
    ) {
        val triggeredBy = throwable.triggeredBy
        // A FeedException keeps its own trigger type. Only when that type is LOCATION_ERROR is its
        // message replaced by the formatted current address; otherwise the message is its
        // localized message, or an empty string if that is null.
        val errorMessage = when {
            throwable.triggeredBy == TrackableError.TriggerType.LOCATION_ERROR -> {
                // When no current address is set, the safe calls pass null as the format argument
                // instead of throwing.
                resources.getString(
                    R.string.selected_address_format,
                    addressRepository.currentAddressFlow.value?.toRemoteAddress()
                        ?.getFormattedAddress(true)
                )
            }

            else -> throwable.localizedMessage ?: ""
        }
        trackEvent(triggeredBy, errorMessage)
    }

    private fun trackGeocodeException(trackEvent: (triggeredBy: TrackableError.TriggerType, errorMessage: String) -> Unit) {
        // Geocode failures are always reported as LOCATION_ERROR with the same address-based
        // message used for location-triggered FeedExceptions.
        val triggeredBy = TrackableError.TriggerType.LOCATION_ERROR
        val errorMessage = resources.getString(
            R.string.selected_address_format,
            addressRepository.currentAddressFlow.value?.toRemoteAddress()
                ?.getFormattedAddress(true)
        )
        trackEvent(triggeredBy, errorMessage)
    }

    private fun trackDeliveryLocationException(
        throwable: LocationOutOfDeliveryZoneException,
        trackEvent: (triggeredBy: TrackableError.TriggerType, errorMessage: String) -> Unit
    ) {
        // Out-of-delivery-zone failures are tagged as cart validation errors, not location errors.
        val triggeredBy = TrackableError.TriggerType.CART_VALIDATION_ERROR
        val errorMessage = throwable.localizedMessage ?: ""
        trackEvent(triggeredBy, errorMessage)
    }

    private fun trackOtherNetworkException(
        throwable: Throwable,
        trackEvent: (triggeredBy: TrackableError.TriggerType, errorMessage: String) -> Unit
    ) {
        val triggeredBy = TrackableError.TriggerType.NETWORK_ERROR
        val errorMessage = throwable.localizedMessage ?: ""
        trackEvent(triggeredBy, errorMessage)
    }
}
