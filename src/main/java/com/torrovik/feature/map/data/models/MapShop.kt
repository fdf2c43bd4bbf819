/*
 * Holds one shop's record as Gson decodes it from JSON, with each property bound to its JSON key
 * through @SerializedName. Delivery and pickup are tracked separately, and each has its own open
 * flag, paused flag, next-opening Date and schedule list. Discount, distance and ovr are held as
 * BigDecimal.
 */
package com.torrovik.feature.map.data.models

import com.google.gson.annotations.SerializedName
import com.torrovik.core.data.models.customization.UICustomizationResponse
import java.math.BigDecimal
import java.util.Date

/**
 * JSON keys differ from property names in two places: timezone fills shopTimezone, the only var,
 * and direct_web_settings fills uiCustomization. The record carries two identifiers, the string id
 * and the integer shop_id. Gson sets fields by reflection without Kotlin's null checks, so a
 * missing key can still leave null in a non-null property.
 */
data class MapShop(
    @SerializedName("id")
    val id: String,
    @SerializedName("accepts_scheduled_orders")
    val acceptsScheduledOrders: Boolean,
    @SerializedName("address")
    val address: String,
    @SerializedName("city")
    val city: String,
    @SerializedName("cuisine_style")
    val cuisineStyle: String?,
    @SerializedName("cuisines")
    val cuisines: List<Cuisine>?,
    @SerializedName("delivery_info")
    val deliveryInfo: DeliveryInfo?,
    @SerializedName("discount_percent")
    val discountPercent: BigDecimal?,
    @SerializedName("distance_to_user")
    val distanceToUser: BigDecimal,
    @SerializedName("eta")
    val eta: Eta,
    @SerializedName("has_coupons")
    val hasCoupons: Boolean,
    @SerializedName("has_menu")
    val hasMenu: Boolean,
    @SerializedName("hero_image_url")
    val heroImageUrl: String?,
    @SerializedName("is_acquired")
    val isAcquired: Boolean,
    @SerializedName("is_open_for_delivery")
    val isOpenForDelivery: Boolean,
    @SerializedName("is_open_for_pickup")
    val isOpenForPickup: Boolean,
    @SerializedName("is_paused_for_delivery")
    val isPausedForDelivery: Boolean,
    @SerializedName("is_paused_for_pickup")
    val isPausedForPickup: Boolean,
    @SerializedName("location")
    val location: Location,
    @SerializedName("name")
    val name: String,
    @SerializedName("neighborhood")
    val neighborhood: String?,
    @SerializedName("next_opening_delivery")
    val nextOpeningDelivery: Date?,
    @SerializedName("next_opening_pickup")
    val nextOpeningPickup: Date?,
    @SerializedName("ovr")
    val ovr: BigDecimal,
    @SerializedName("rating_info")
    val ratingInfo: RatingInfo,
    @SerializedName("schedule_delivery")
    val scheduleDelivery: List<OpeningClosingTime>,
    @SerializedName("schedule_pickup")
    val schedulePickup: List<OpeningClosingTime>,
    @SerializedName("shop_id")
    val shopId: Int,
    @SerializedName("state")
    val state: String,
    @SerializedName("zip_code")
    val zipCode: String,
    @SerializedName("timezone")
    var shopTimezone: String?,
    @SerializedName("direct_web_settings")
    val uiCustomization: UICustomizationResponse? = null,
)
