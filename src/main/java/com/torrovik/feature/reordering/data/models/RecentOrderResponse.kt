/*
 * Holds one recent order as Gson reads it from JSON, with each property bound to a snake_case key
 * by @SerializedName. The order covers delivery contact and address, payment and progress state,
 * fee and discount amounts, the shop's details, the ETA window, coupons and the line items. Some
 * property names differ from their keys: paymentMethodType comes from "payment_method", and
 * minEtaDate and maxEtaDate come from the "*_eta_timestamp" keys. Coordinates arrive as strings,
 * so callers must parse them before using them as numbers.
 */
package com.torrovik.feature.reordering.data.models

import com.google.gson.annotations.SerializedName
import com.torrovik.core.data.models.coupon.response.CouponResponse
import java.math.BigDecimal
import java.util.Date

/**
 * Every constructor parameter has a default, so Kotlin generates a no-argument constructor on the
 * JVM, and Gson calls it before filling fields. A key missing from the JSON therefore keeps its
 * default here: isShopOpen stays true, placedVia stays "androidapp", numeric counts stay 0, and
 * both lists stay empty rather than null. Money amounts use BigDecimal, which keeps decimal values
 * exact, while sliceCreditDiscount, sliceCreditDiscountAmount and shopDiscountPercentage are
 * Doubles. Callers that combine the two kinds must convert between them.
 */
data class RecentOrderResponse(
    @SerializedName("id")
    val id: Long = 0L,

    @SerializedName("uuid")
    val uuid: String? = null,

    @SerializedName("shipping_type")
    val shippingType: String? = null,

    @SerializedName("date_purchased")
    val datePurchased: Date? = null,

    @SerializedName("delivery_address")
    val deliveryAddress: String? = null,

    @SerializedName("delivery_city")
    val deliveryCity: String? = null,

    @SerializedName("delivery_floor")
    val deliveryFloor: String? = null,

    @SerializedName("delivery_postcode")
    val deliveryPostcode: String? = null,

    @SerializedName("delivery_state")
    val deliveryState: String? = null,

    @SerializedName("latitude")
    val latitude: String? = null,

    @SerializedName("longitude")
    val longitude: String? = null,

    @SerializedName("delivery_instruction")
    val deliveryInstruction: String? = null,

    @SerializedName("deliver_at")
    val deliverAt: Date? = null,

    @SerializedName("delivery_telephone")
    val deliveryTelephone: String? = null,

    @SerializedName("delivery_name")
    val deliveryName: String? = null,

    @SerializedName("delivery_first_name")
    val deliveryFirstName: String? = null,

    @SerializedName("delivery_last_name")
    val deliveryLastName: String? = null,

    @SerializedName("payment_method")
    val paymentMethodType: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("confirmed_at")
    val confirmedAt: Date? = null,

    @SerializedName("user_confirmed_delivered_at")
    val userConfirmedDeliveredAt: Date? = null,

    @SerializedName("voided_at")
    val voidedAt: Date? = null,

    @SerializedName("payment_status")
    val paymentStatus: String? = null,

    @SerializedName("progress_step")
    val progressStep: String? = null,

    @SerializedName("promo_code_discount_amount")
    val promoCodeDiscountAmount: BigDecimal? = null,

    @SerializedName("promo_code_tag")
    val promoCodeTag: String? = null,

    @SerializedName("service_fee_amount")
    val serviceFeeAmount: BigDecimal? = null,

    @SerializedName("service_fee_percentage")
    val serviceFeePercentage: BigDecimal? = null,

    @SerializedName("slice_credit_discount")
    val sliceCreditDiscount: Double = 0.0,

    @SerializedName("slice_credit_discount_amount")
    val sliceCreditDiscountAmount: Double = 0.0,

    @SerializedName("total")
    val total: BigDecimal? = null,

    @SerializedName("subtotal")
    val subtotal: BigDecimal? = null,

    @SerializedName("tax")
    val tax: BigDecimal? = null,

    @SerializedName("tip")
    val tip: BigDecimal? = null,

    @SerializedName("shop_id")
    val shopId: Int = 0,

    @SerializedName("shop_name")
    val shopName: String? = null,

    @SerializedName("shop_web_slug")
    val shopWebSlug: String? = null,

    @SerializedName("shop_address")
    val shopAddress: String? = null,

    @SerializedName("shop_city")
    val shopCity: String? = null,

    @SerializedName("shop_state")
    val shopState: String? = null,

    @SerializedName("shop_zipcode")
    val shopZipCode: String? = null,

    @SerializedName("shop_phone")
    val shopPhone: String? = null,

    @SerializedName("shop_latitude")
    val shopLatitude: String? = null,

    @SerializedName("shop_longitude")
    val shopLongitude: String? = null,

    @SerializedName("shop_logo")
    val shopLogo: String? = null,

    @SerializedName("shop_timezone")
    val shopTimeZone: String? = null,

    @SerializedName("shop_discount_percentage")
    val shopDiscountPercentage: Double = 0.0,

    @SerializedName("invalid_selections")
    val invalidSelections: Boolean = false,

    @SerializedName("min_eta_timestamp")
    val minEtaDate: Date? = null,

    @SerializedName("max_eta_timestamp")
    val maxEtaDate: Date? = null,

    @SerializedName("min_eta")
    val minEta: Int = 0,

    @SerializedName("max_eta")
    val maxEta: Int = 0,

    @SerializedName("placed_via")
    val placedVia: String = "androidapp",

    @SerializedName("is_shop_open")
    val isShopOpen: Boolean = true,

    @SerializedName("coupons")
    val coupons: List<CouponResponse> = emptyList(),

    @SerializedName("order_items")
    val orderItems: List<RecentReorderItemResponse> = emptyList(),
)
