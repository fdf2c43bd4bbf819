/*
 * Closed set of address management UI actions: three fulfillment-option clicks plus tooltip viewed
 * and dismissed events.
 */
package com.torrovik.addressmanagementi.models

import com.torrovik.core.domain.models.TooltipStatus

sealed class AddressManagementUIAction {
    object ClickOrderFulfillmentDelivery : AddressManagementUIAction()
    object ClickOrderFulfillmentPickup : AddressManagementUIAction()
    object ClickOrderFulfillmentDetails : AddressManagementUIAction()
    /**
     * Only this action carries data, the viewed tooltip's status.
     */
    data class OnViewedTooltip(val tooltipStatus: TooltipStatus) : AddressManagementUIAction()
    object OnDismissTooltip : AddressManagementUIAction()
}
