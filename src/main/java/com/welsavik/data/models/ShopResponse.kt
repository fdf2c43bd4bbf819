/*
 * Describes one shop as received in JSON, so a Gson parse can turn a payload into a single
 * immutable object. Each constructor property is bound to its JSON key by @SerializedName. Nested
 * objects and arrays such as the ETA, story, hours, coupons and UI customization settings are
 * parsed into their own response types. Scalar flags, money values, coordinates and timestamps sit
 * directly on the shop.
 */
package com.welsavik.data.models

import com.google.gson.annotations.SerializedName
import com.torrovik.core.data.models.coupon.response.CouponResponse
import com.torrovik.core.data.models.customization.UICustomizationResponse
import java.math.BigDecimal
import java.util.Date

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
    private val bannerText: String? = null,

    @SerializedName("city")
    val city: String? = null,

    @SerializedName("created_at")
    private val createdAt: String? = null,

    @SerializedName("default_transmission_method")
    val defaultTransmissionMethod: String? = null,

    @SerializedName("delivery_provider")
    private val deliveryProvider: String? = null,

    @SerializedName("disabled")
    val disabled: Boolean = false,

    @SerializedName("discount_percent")
    val discountPercent: BigDecimal? = null,

    @SerializedName("domain_name")
    private val domainName: String? = null,

    @SerializedName("does_delivery")
    val doesDelivery: Boolean = false,

    @SerializedName("does_pickup")
    val doesPickup: Boolean = false,

    @SerializedName("does_scheduled_orders")
    val doesScheduledOrders: Boolean = false,

    @SerializedName("eta")
    val eta: ShopETAResponse? = null,

    @SerializedName("facebook_page_id")
    private val facebookPageId: String? = null,

    @SerializedName("favorites_count")
    private val favoritesCount: Int = 0,

    @SerializedName("has_menu")
    private val hasMenu: Boolean = false,

    @SerializedName("holidays")
    private val holidays: String? = null,

    @SerializedName("imgix_logo_url")
    private val imgixLogoUrl: String? = null,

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
    private val onboardedAt: String? = null,

    @SerializedName("open_for_delivery")
    val openForDelivery: Boolean = false,

    @SerializedName("open_for_pickup")
    val openForPickup: Boolean = false,

    @SerializedName("paused_for_delivery")
    val pausedForDelivery: Boolean = false,

    @SerializedName("paused_for_pickup")
    val pausedForPickup: Boolean = false,

    @SerializedName("slice_platform_phone")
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
    private val isSpecialInstructionsEnabled: Boolean = false,

    @SerializedName("state")
    val state: String? = null,

    @SerializedName("storefront_path")
    val storefrontPath: String? = null,

    @SerializedName("story")
    val story: StoryResponse? = null,

    @SerializedName("suspended")
    private val isSuspended: Boolean = false,

    @SerializedName("tax_delivery_fee")
    val hasTaxDeliveryFee: Boolean = false,

    @SerializedName("tax_rate")
    private val taxRate: BigDecimal? = null,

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

    @SerializedName("updated_at")
    private val updatedAt: String? = null,

    @SerializedName("uses_cross_street")
    private val usesCrossStreet: Boolean = false,

    @SerializedName("uuid")
    val uuid: String? = null,

    @SerializedName("zipcode")
    val zipcode: String? = null,

    @SerializedName("coupons")
    val coupons: List<CouponResponse> = emptyList(),

    @SerializedName("hours")
    val hours: List<WorkingHoursResponse> = emptyList(),

    @SerializedName("order_option_types")
    val orderOptionTypes: List<OrderOptionTypeResponse> = emptyList(),

    @SerializedName("photos")
    val photos: List<String> = emptyList(),

    @SerializedName("testimonials")
    val testimonials: List<TestimonialResponse> = emptyList(),

    @SerializedName("next_opening_delivery")
    val nextOpeningDelivery: Date? = null,

    @SerializedName("next_opening_pickup")
    val nextOpeningPickup: Date? = null,

    @SerializedName("direct_web_settings")
    val uiCustomization: UICustomizationResponse? = null,

)
