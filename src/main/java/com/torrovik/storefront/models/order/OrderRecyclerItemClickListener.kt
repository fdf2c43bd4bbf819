/*
 * Callback contract for taps on order list entries. It covers active and scheduled orders with
 * optional tracking data, their info buttons, past orders, reorder buttons and rewards card
 * buttons.
 */
package com.torrovik.storefront.models.order

import com.torrovik.remote.models.delivery.TrackingOrder
import com.torrovik.remote.models.order.Order
import com.torrovik.remote.models.order.ViewOrderDetails
import com.torrovik.storefront.widget.CTAProgressButton

interface OrderRecyclerItemClickListener {
    fun onActiveOrderClick(order: Order, trackingOrder: TrackingOrder?)
    fun onActiveOrderInfoClick()
    fun onScheduleOrderClick(order: Order, trackingOrder: TrackingOrder?)
    fun onScheduleOrderInfoClick()
    fun onPastOrderClick(order: Order)
    fun onReorderClick(order: Order, button: CTAProgressButton)
    fun onSliceRewardsCardBtnClick(viewOrderDetails: ViewOrderDetails?, cardPosition: Int?)
}
