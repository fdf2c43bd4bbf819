/*
 * Holds one placed order as a flat record of shop, delivery, payment, tracking and item data, and
 * rebuilds a core shop value from its shop fields on demand.
 */
package com.torrovik.feature.orders.domain.models

import com.torrovik.core.domain.models.order.PaymentMethodType
import com.torrovik.core.domain.models.order.ProductsSummary
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.core.domain.models.shop.Shop
import com.torrovik.feature.reordering.domain.model.RecentReorderItem
import java.util.Date

/**
 * Only amountShopSaved has a default, so every other field must be passed on construction.
 * Generated equals, hashCode, copy and toString cover constructor fields only, not coreShop.
 */
data class Order(
    val id: Long,
    val uuid: String,
    val shopId: Int,
    val isEnabled: Boolean,
    val shopName: String?,
    val shopLogo: String?,
    val shopAddress: String?,
    val shopCity: String?,
    val shopState: String?,
    val shopZipcode: String?,
    val shopLatitude: Double?,
    val shopLongitude: Double?,
    val shopPhoneNumber: String?,
    val datePurchased: Date,
    val items: List<RecentReorderItem>,
    val deliveryAddress: String?,
    val deliveryFloor: String?,
    val deliveryCity: String?,
    val deliveryPostcode: String?,
    val deliveryState: String?,
    val deliveryLatitude: Double?,
    val deliveryLongitude: Double?,
    val deliveryInstruction: String?,
    val shippingType: ShippingType,
    val userConfirmedDeliveredAt: Date?,
    val total: String?,
    val subtotal: String?,
    val amountShopSaved: String? = null,
    val charges: List<OrderCharge>,
    val paymentMethod: PaymentMethodType?,
    val orderPayment: OrderPayment?,
    val trackingInfo: TrackingInfo,
    val trackingDetails: TrackingDetails,
    val trackingState: TrackingState?,
    val summary: ProductsSummary?,
    val isValidForReorder: Boolean,
    val shopColor: Int?
) {
    /**
     * Builds a new Shop.Details on every read from shopId, shopName, shopLogo and shopColor. Nulls
     * pass through unchanged, and address, coordinates and phone are left out.
     */
    val coreShop: Shop.Details
        get() = Shop.Details(shopId, shopName, shopLogo, shopColor)
}
