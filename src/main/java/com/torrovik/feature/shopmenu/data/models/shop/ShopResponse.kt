/*
 * Holds one shop record decoded from JSON by Gson, with each property bound to a snake_case key
 * through its SerializedName annotation. Every constructor parameter has a default, so Kotlin
 * emits a no-argument constructor that Gson uses, and any key missing from the payload keeps its
 * default: false, 0, null or an empty list. Money, percentages and the rating are BigDecimal, so
 * Gson reads those JSON numbers exactly rather than through a rounded double. Nested objects and
 * lists decode into the sibling response types named here, and coupons use the shared
 * CouponResponse model.
 */
package com.torrovik.feature.shopmenu.data.models.shop

import com.google.gson.annotations.SerializedName
import com.torrovik.core.data.models.coupon.response.CouponResponse
import java.math.BigDecimal
import java.util.Date

/**
 * The suppression silences a function-count warning, since a data class with this many properties
 * gets a componentN function for each, plus copy, equals, hashCode and toString. Because defaults
 * fill absent keys, a zero shopId, favoritesCount or ratingsCount cannot tell a missing key from a
 * real zero. In the same way, a false open, paused or does flag cannot tell a missing key from an
 * explicit false. Timestamps are split by type: createdAt, updatedAt and onboardedAt stay raw
 * strings, while nextOpeningDelivery and nextOpeningPickup are Date values. Those two are built by
 * the Gson date adapter, so their JSON text must match the date format that adapter accepts.
 * Latitude and longitude are nullable Double, so a shop without coordinates yields null rather
 * than zero. There are two time-zone fields, timezone and timezoneIdentifier, and both are kept as
 * strings without any parsing.
 */
@SuppressWarnings("TooManyFunctions")
data class ShopResponse(
    @SerializedName("accepts_cards")
    val acceptsCards: Boolean = false,
    @SerializedName("accepts_cash")
    val acceptsCash: Boolean = false,
    @SerializedName("acquired")
    val acquired: Boolean = false,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("banner_text")
    val bannerText: String? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("default_transmission_method")
    val defaultTransmissionMethod: String? = null,
    @SerializedName("delivery_provider")
    val deliveryProvider: String? = null,
    @SerializedName("disabled")
    val disabled: Boolean = false,
    @SerializedName("discount_percent")
    val discountPercent: BigDecimal? = null,
    @SerializedName("domain_name")
    val domainName: String? = null,
    @SerializedName("does_delivery")
    val doesDelivery: Boolean = false,
    @SerializedName("does_pickup")
    val doesPickup: Boolean = false,
    @SerializedName("does_scheduled_orders")
    val doesScheduledOrders: Boolean = false,
    @SerializedName("eta")
    val eta: ShopETAResponse? = null,
    @SerializedName("facebook_page_id")
    val facebookPageId: String? = null,
    @SerializedName("favorites_count")
    val favoritesCount: Int = 0,
    @SerializedName("has_menu")
    val hasMenu: Boolean = false,
    @SerializedName("holidays")
    val holidays: String? = null,
    @SerializedName("imgix_logo_url")
    val imgixLogoUrl: String? = null,
    @SerializedName("latitude")
    val latitude: Double? = null,
    @SerializedName("logo_url")
    val logoUrl: String? = null,
    @SerializedName("longitude")
    val longitude: Double? = null,
    @SerializedName("loyalty_enabled")
    val isLoyaltyEnabled: Boolean = false,
    @SerializedName("min_delivery_order")
    val minDeliveryOrder: BigDecimal? = null,
    @SerializedName("min_pickup_order")
    val minPickupOrder: BigDecimal? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("onboarded_at")
    val onboardedAt: String? = null,
    @SerializedName("open_for_delivery")
    val openForDelivery: Boolean = false,
    @SerializedName("open_for_pickup")
    val openForPickup: Boolean = false,
    @SerializedName("paused_for_delivery")
    val pausedForDelivery: Boolean = false,
    @SerializedName("paused_for_pickup")
    val pausedForPickup: Boolean = false,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("rating")
    val rating: BigDecimal? = null,
    @SerializedName("ratings_count")
    val ratingsCount: Int = 0,
    @SerializedName("service_fee_flat_amount")
    val serviceFeeFlatAmount: BigDecimal? = null,
    @SerializedName("service_fee_percentage_amount")
    val serviceFeePercentage: BigDecimal? = null,
    @SerializedName("shop_id")
    val shopId: Int = 0,
    @SerializedName("should_display_rating")
    val shouldDisplayRating: Boolean = false,
    @SerializedName("special_instructions_enabled")
    val isSpecialInstructionsEnabled: Boolean = false,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("storefront_path")
    val storefrontPath: String? = null,
    @SerializedName("story")
    val story: StoryResponse? = null,
    @SerializedName("suspended")
    val isSuspended: Boolean = false,
    @SerializedName("tax_delivery_fee")
    val hasTaxDeliveryFee: Boolean = false,
    @SerializedName("tax_rate")
    val taxRate: BigDecimal? = null,
    @SerializedName("tax_service_fee")
    val hasTaxServiceFee: Boolean = false,
    @SerializedName("timezone")
    val timezone: String? = null,
    @SerializedName("timezone_identifier")
    val timezoneIdentifier: String? = null,
    @SerializedName("tips_enabled_for_delivery")
    val isTipsEnabledForDelivery: Boolean = false,
    @SerializedName("tips_enabled_for_pickup")
    val isTipsEnabledForPickup: Boolean = false,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("twilio_phone")
    val twilioPhone: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    @SerializedName("uses_cross_street")
    val usesCrossStreet: Boolean = false,
    @SerializedName("uuid")
    val uuid: String? = null,
    @SerializedName("zipcode")
    val zipcode: String? = null,
    @SerializedName("coupons")
    val coupons: List<CouponResponse> = listOf(),
    @SerializedName("hours")
    val hours: List<WorkingHoursResponse> = listOf(),
    @SerializedName("order_option_types")
    val orderOptionTypes: List<OrderOptionTypeResponse> = listOf(),
    @SerializedName("photos")
    val photos: List<String> = listOf(),
    @SerializedName("testimonials")
    val testimonials: List<TestimonialResponse> = listOf(),
    @SerializedName("next_opening_delivery")
    val nextOpeningDelivery: Date? = null,
    @SerializedName("next_opening_pickup")
    val nextOpeningPickup: Date? = null,
)
