/*
 * Holds a flattened, read-only snapshot of one order, with its shop fields, delivery address
 * parts, payment and tracking. The purchase time is stored as epoch milliseconds rather than a
 * date object.
 */
package com.torrovik.feature.orders.domain.models

import com.torrovik.core.domain.models.order.PaymentMethodType
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.core.domain.models.shop.Shop

data class LastOrder(
    val id: Long,
    val uuid: String,
    val shopId: Int,
    val shopName: String?,
    val shopLogo: String?,
    val datePurchasedUtcMillis: Long,
    val deliveryAddress: String?,
    val deliveryFloor: String?,
    val deliveryCity: String?,
    val deliveryPostcode: String?,
    val deliveryState: String?,
    val deliveryInstruction: String?,
    val shippingType: ShippingType,
    val paymentMethod: PaymentMethodType?,
    val orderPayment: OrderPayment?,
    val trackingDetails: TrackingDetails,
    val shopColor: Int?
) {
    /**
     * Builds a new Shop.Details from the four shop fields on every read, so the result always
     * matches this instance's values.
     */
    val coreShop: Shop.Details get() = Shop.Details(shopId, shopName, shopLogo, shopColor)
}
