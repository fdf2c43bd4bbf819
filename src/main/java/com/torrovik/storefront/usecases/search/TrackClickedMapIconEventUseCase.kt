/*
 * Logs a ClickedMapIconEvent to analytics for a map icon click. The event carries the caller's
 * location and feed key, plus the shipping type the repository holds at the moment of the call.
 */
package com.torrovik.storefront.usecases.search

import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository
import com.torrovik.storefront.analytics.events.search.ClickedMapIconEvent

class TrackClickedMapIconEventUseCase(
    private val analytics: Analytics,
    private val shippingTypeRepository: ShippingTypeRepository,
) {

    operator fun invoke(location: ApplicationLocation, feedKey: String) {
        val shippingType = shippingTypeRepository.getShippingType()
        val event = ClickedMapIconEvent(
            location = location,
            shippingType = shippingType,
            feedKey = feedKey,
        )
        analytics.logEvent(event)
    }
}
