/*
 * Represents an in-progress order in a list, with optional tracking data and two tap callbacks.
 * Its constructor precomputes shop-info state and horizontal tracking-progress state through two
 * delegates. onClick and onClickTrackingInfo forward taps to the supplied lambdas.
 */
package com.torrovik.storefront.models.order

import com.torrovik.remote.models.delivery.TrackingOrder
import com.torrovik.remote.models.order.Order
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.delegates.tracking.OrderTrackingProgressDelegate
import com.torrovik.storefront.delegates.tracking.ShopInfoDelegate
import com.torrovik.storefront.factories.tracking.OrderTrackingProgressFactory
import com.torrovik.storefront.util.extension.getShop

open class ActiveOrderItem(
    application: StorefrontApplication,
    order: Order,
    val trackingOrder: TrackingOrder?,
    val click: (order: Order, trackingOrder: TrackingOrder?) -> Unit,
    val clickInfo: () -> Unit,
    val showOneETA: Boolean
) : BaseOrderItem(application, order) {

    val shopInfoDelegate: ShopInfoDelegate
    val orderTrackingProgressDelegate: OrderTrackingProgressDelegate

    /**
     * Delegate state is computed once here, so later order or tracking changes need a new item.
     */
    init {
        val generatedShopInfoDelegate = ShopInfoDelegate()
        generatedShopInfoDelegate.generateState(order.getShop())
        shopInfoDelegate = generatedShopInfoDelegate

        val orderTrackingProgressDelegate = OrderTrackingProgressDelegate(application)
        orderTrackingProgressDelegate.generateState(
            order = order,
            trackingOrder = trackingOrder,
            shop = order.getShop(),
            trackingType = OrderTrackingProgressFactory.TrackingType.HORIZONTAL,
            textAppearanceId = R.style.Slice_TextAppearance_Headline_26,
            isDelivery = showOneETA
        )
        this.orderTrackingProgressDelegate = orderTrackingProgressDelegate

    }

    /**
     * The order id doubles as the list key.
     */
    override val uniqueField: Long = order.id

    /**
     * Only order and trackingOrder decide equality, and callbacks, showOneETA and delegate state
     * are ignored. The javaClass check keeps subclass instances unequal to plain ActiveOrderItem
     * ones.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ActiveOrderItem

        if (order != other.order) return false
        if (trackingOrder != other.trackingOrder) return false

        return true
    }

    override fun hashCode(): Int {
        // This matches equals. For example, an order hash of 2 with a null trackingOrder gives 31
        // * 2 + 0 = 62.
        var result = order.hashCode()
        result = 31 * result + (trackingOrder?.hashCode() ?: 0)
        return result
    }

    fun onClick() {
        click.invoke(order, trackingOrder)
    }

    fun onClickTrackingInfo() {
        clickInfo.invoke()
    }

}
