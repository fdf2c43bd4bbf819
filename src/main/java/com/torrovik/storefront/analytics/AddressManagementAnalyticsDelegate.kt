/*
 * Turns address and shipping UI actions into analytics events and logs each one through the shared
 * Analytics instance, one event per call.
 */
package com.torrovik.storefront.analytics

import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.domain.models.TooltipStatus
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.core.managers.analytic.event.SelectedShippingTypeEvent
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository
import com.torrovik.storefront.analytics.events.ClickedLocationBarEvent

class AddressManagementAnalyticsDelegate(
    private val analytics: Analytics,
    private val shippingTypeRepository: ShippingTypeRepository
) {

    fun onClickedLocationBar(location: ApplicationLocation) {
        // The shipping type is read from the repository at logging time, not passed in, so the
        // event carries whatever type is current when the bar is clicked.
        analytics.logEvent(ClickedLocationBarEvent(location, shippingTypeRepository.getShippingType()))
    }

    fun onClickedShippingType(location: ApplicationLocation, shopId: Int?, shippingType: ShippingType) {
        analytics.logEvent(SelectedShippingTypeEvent(location, shopId, shippingType))
    }

    fun onViewedTooltip(location: ApplicationLocation, tooltipStatus: TooltipStatus) {
        analytics.logEvent(ViewedTooltipEventMapper.toAnalyticsEvent(location, tooltipStatus))
    }
}
