/*
 * Turns a view-all click on a feed module into a ClickedViewAllEvent and passes it to Analytics,
 * adding the shipping type that ShippingTypeRepository holds when the call is made. Callers fill
 * TrackClickedViewAllEventParams and invoke the use case. The module type is reduced to its value
 * string, and every other param is copied into the event field of the same meaning.
 */
package com.torrovik.core.usecases

import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.core.managers.analytic.event.ClickedViewAllEvent
import com.torrovik.remote.models.feed.FeedContentType
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository

class TrackClickedViewAllEventUseCase(
    private val analytics: Analytics,
    private val shippingTypeRepository: ShippingTypeRepository,
) {

    operator fun invoke(params: TrackClickedViewAllEventParams) {
        // This is read on each invocation rather than kept in a field, so the event carries
        // whatever shipping type the repository returns at the moment of the click.
        val currentShippingType: ShippingType = shippingTypeRepository.getShippingType()
        // A null module type becomes an empty string, so the event always receives non-null text
        // here.
        val moduleType = params.moduleType?.value ?: ""
        analytics.logEvent(
            ClickedViewAllEvent(
                feedKey = params.feedKey,
                moduleType = moduleType,
                moduleTitle = params.moduleTitle,
                moduleKey = params.moduleKey,
                positionInFeed = params.positionInFeed,
                location = params.location,
                numPreloadedShops = params.numberOfPreloadedShops,
                preloadedShopIds = params.preloadedShopIds,
                numTotalShops = params.numberOfTotalShops,
                numPreloadedOpenedShops = params.numberOfPreloadedOpenedShops,
                numPreloadedPausedShops = params.numberOfPreloadedPausedShops,
                numPreloadedOpenedPickupShops = params.numberOfPreloadedOpenedPickupShops,
                numPreloadedOpenedDeliveryShops = params.numberOfPreloadedOpenedDeliveryShops,
                numPreloadedClosedShops = params.numberOfPreloadedClosedShops,
                shippingType = currentShippingType
            )
        )
    }

    /**
     * Only location, moduleType and preloadedShopIds must be given. Omitted text fields default to
     * empty strings, counts default to 0, and positionInFeed defaults to -1.
     */
    data class TrackClickedViewAllEventParams(
        val location: ApplicationLocation,
        val feedKey: String = "",
        val moduleType: FeedContentType?,
        val moduleTitle: String = "",
        val moduleKey: String = "",
        val positionInFeed: Int = -1,
        val numberOfPreloadedShops: Int = 0,
        val preloadedShopIds: List<Int>,
        val numberOfTotalShops: Int = 0,
        val numberOfPreloadedOpenedShops: Int = 0,
        val numberOfPreloadedPausedShops: Int = 0,
        val numberOfPreloadedOpenedPickupShops: Int = 0,
        val numberOfPreloadedOpenedDeliveryShops: Int = 0,
        val numberOfPreloadedClosedShops: Int = 0,
    )
}
