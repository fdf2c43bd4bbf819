/*
 * Logs a map icon click, reading the shipping type from ShippingTypeRepository at call time, so
 * callers pass only location and feed key.
 */
package com.torrovik.feature.discoverfeed.presentation.analytics

import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository

class TrackClickedMapIconEventUseCase(
    private val analytics: Analytics,
    private val shippingTypeRepository: ShippingTypeRepository
) {

    /**
     * invoke is not declared operator, so callers must call it by name.
     */
    fun invoke(location: ApplicationLocation, feedKey: String) =
        analytics.logEvent(
            ClickedMapIconEvent(
                location = location,
                shippingType = shippingTypeRepository.getShippingType(),
                feedKey = feedKey,
            )
        )
}
