/*
 * Packs an orders resource, an opt-in banner state and a location into one OrderDetailsSource, in
 * that order, while the fourth Unit argument is accepted and ignored.
 */
package com.torrovik.feature.orders.presentation.ui.details

import com.torrovik.core.domain.models.Location
import com.torrovik.feature.orders.domain.models.OrdersResource
import com.torrovik.feature.orders.presentation.ui.optinbanner.OptInBannerState

private class ShowOrderDetailsCombiner {
    operator fun invoke(
        resource: OrdersResource,
        state: OptInBannerState,
        location: Location,
        unit: Unit,
    ): OrderDetailsViewModel.OrderDetailsSource =
        OrderDetailsViewModel.OrderDetailsSource(resource, state, location)
}
