/*
 * Holds one order as read from a JSON response, with each property bound to its snake_case key
 * through Gson's SerializedName annotations. The order's items, coupons, charges and transactions
 * are nested lists of other response models. Shop details, delivery address, timestamps and money
 * amounts sit flat beside them.
 */
package com.torrovik.feature.orders.data.remote.models

import com.google.gson.annotations.SerializedName
import com.torrovik.core.data.models.coupon.response.CouponResponse
import com.torrovik.feature.reordering.data.models.RecentReorderItemResponse
import java.util.Date

/**
 * The order items bind to "order_items_attributes" or, when that key is absent, to the alternate
 * "order_items", so both payload shapes fill the same list. The bare "latitude" and "longitude"
 * keys are the delivery coordinates, while the shop's use the shop_ prefix. The charges come from
 * "user_facing_line_items". Amounts such as total, subtotal and amountShopSaved stay strings here.
 * Only id, uuid, shopId and shopTimeZoneIdentifier are non-null with no default. Nullable
 * properties without defaults must still be passed when building an instance in code.
 * invalidSelections is the only var, so it can be set after parsing.
 */
data class OrderResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("uuid") val uuid: String,
    @SerializedName("shop_id") val shopId: Int,
    @SerializedName("shop_name") val shopName: String? = null,
    @SerializedName("shop_logo") val shopLogo: String? = null,
    @SerializedName("shop_address") val shopAddress: String?,
    @SerializedName("shop_city") val shopCity: String?,
    @SerializedName("shop_state") val shopState: String?,
    @SerializedName("shop_zipcode") val shopZipcode: String?,
    @SerializedName("shop_latitude") val shopLatitude: Double?,
    @SerializedName("shop_longitude") val shopLongitude: Double?,
    @SerializedName("shop_phone") val shopPhoneNumber: String?,
    @SerializedName(value = "order_items_attributes", alternate = ["order_items"])
    val orderItems: List<RecentReorderItemResponse> = emptyList(),
    @SerializedName("coupons") val coupons: List<CouponResponse>? = null,
    @SerializedName("delivery_provider") val deliveryProvider: String?,
    @SerializedName("delivery_address") val deliveryAddress: String?,
    @SerializedName("delivery_floor") val deliveryFloor: String?,
    @SerializedName("delivery_city") val deliveryCity: String?,
    @SerializedName("delivery_postcode") val deliveryPostcode: String?,
    @SerializedName("delivery_state") val deliveryState: String?,
    @SerializedName("latitude") val deliveryLatitude: Double?,
    @SerializedName("longitude") val deliveryLongitude: Double?,
    @SerializedName("delivery_instruction") val deliveryInstruction: String?,
    @SerializedName("date_purchased") val datePurchased: Date?,
    @SerializedName("deliver_at") val deliveryTime: Date?,
    @SerializedName("confirmed_at") val dateConfirmed: Date?,
    @SerializedName("voided_at") val dateVoided: Date?,
    @SerializedName("min_eta_timestamp") val minEtaDate: Date?,
    @SerializedName("max_eta_timestamp") val maxEtaDate: Date?,
    @SerializedName("user_confirmed_delivered_at") val userConfirmedDeliveredAt: Date?,
    @SerializedName("shipping_type") val shippingType: String?,
    @SerializedName("total") val total: String?,
    @SerializedName("subtotal") val subtotal: String?,
    @SerializedName("amount_shop_saved") val amountShopSaved: String? = null,
    @SerializedName("user_facing_line_items") val charges: List<OrderChargeResponse>?,
    @SerializedName("payment_method") val paymentMethod: String?,
    @SerializedName("transactions") val transactions: List<OrderTransactionResponse>?,
    @SerializedName("shop_timezone") val shopTimeZone: String? = null,
    @SerializedName("shop_timezone_identifier") val shopTimeZoneIdentifier: String,
    @SerializedName("invalid_selections") var invalidSelections: Boolean? = null,
    @SerializedName("shop_direct_web_color") val shopColor: Int? = null,
)
