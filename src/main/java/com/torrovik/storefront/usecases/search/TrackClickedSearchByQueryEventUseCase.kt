/*
 * Logs a ClickedSearchByQueryEvent for a search-by-query click. It combines the caller's location
 * and feed key with the shipping type read from the repository on each call, so the event reflects
 * the current selection.
 */
package com.torrovik.storefront.usecases.search

import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository
import com.torrovik.storefront.analytics.events.search.ClickedSearchByQueryEvent

class TrackClickedSearchByQueryEventUseCase(
    private val analytics: Analytics,
    private val shippingTypeRepository: ShippingTypeRepository,
) {

    operator fun invoke(location: ApplicationLocation, feedKey: String) {
        val shippingType = shippingTypeRepository.getShippingType()
        val event = ClickedSearchByQueryEvent(
            location = location,
            shippingType = shippingType,
            feedKey = feedKey,
        )
        analytics.logEvent(event)
    }
}
