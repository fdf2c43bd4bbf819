/*
 * Holds one shop entry as Gson reads it from JSON, with each property bound to a snake_case key
 * through @SerializedName. Two nested types cover the shop's chain and a featured review.
 * Delivery, rating, cuisine and location data reuse models from other packages. Every constructor
 * parameter has a default, so Kotlin emits a no-argument constructor, and Gson leaves a key that
 * is missing from the payload at its default.
 */
package com.torrovik.remote.models.loyalty

import com.google.gson.annotations.SerializedName
import com.torrovik.remote.models.delivery.DeliveryInfo
import com.torrovik.remote.models.delivery.DeliveryProvider
import com.torrovik.remote.models.delivery.EstimatesTime
import com.torrovik.remote.models.search.Cuisine
import com.torrovik.remote.models.shop.ShopRating
import com.torrovik.remote.models.shop.discover.DiscoverSearchShopsRequest
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date

/**
 * Two properties accept a second key: distance reads "distance" or "distance_to_user", and name
 * reads "name" or "shop_name", so either key fills the same property. When distance is absent it
 * stays zero with scale 2, which prints as 0.00. isAcquired defaults to true, unlike the other
 * Boolean flags, so an omitted key counts as acquired. hasMenu and loyaltyEnabled default to null,
 * so callers can tell a missing key from false.
 */
data class RedeemableShopResponseV2(

    @SerializedName("accepts_scheduled_orders")
    val acceptsScheduledOrders: Boolean = false,

    @SerializedName("address")
    val address: String? = null,

    @SerializedName("chain")
    val chain: Chain? = null,

    @SerializedName("city")
    val city: String? = null,

    @SerializedName("cuisines")
    val cuisines: List<Cuisine>? = null,

    @SerializedName("delivery_info")
    val deliveryInfo: DeliveryInfo? = null,

    @SerializedName("delivery_provider")
    val deliveryProvider: DeliveryProvider? = null,

    @SerializedName("discount_percent")
    val discountPercent: BigDecimal? = null,

    @SerializedName(value = "distance", alternate = ["distance_to_user"])
    val distance: BigDecimal = BigDecimal(0).setScale(2, RoundingMode.DOWN),

    @SerializedName("eta")
    val eta: EstimatesTime? = null,

    @SerializedName("featured_shop_review")
    val featuredShopReview: FeaturedShopReview? = null,

    @SerializedName("has_coupons")
    val hasCoupons: Boolean = false,

    @SerializedName("has_menu")
    val hasMenu: Boolean? = null,

    @SerializedName("hero_image_url")
    val heroImageUrl: String? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("image_url")
    val imageUrl: String? = null,

    @SerializedName("is_acquired")
    val isAcquired: Boolean = true,

    @SerializedName("is_open_for_delivery")
    val isOpenForDelivery: Boolean = false,

    @SerializedName("is_open_for_pickup")
    val isOpenForPickup: Boolean = false,

    @SerializedName("location")
    val location: DiscoverSearchShopsRequest.Location? = null,

    @SerializedName("loyalty_enabled")
    val loyaltyEnabled: Boolean? = null,

    @SerializedName(value = "name", alternate = ["shop_name"])
    val name: String? = null,

    @SerializedName("next_opening_delivery")
    val nextOpeningDelivery: Date? = null,

    @SerializedName("next_opening_pickup")
    val nextOpeningPickup: Date? = null,

    @SerializedName("ovr")
    val ovr: BigDecimal? = null,

    @SerializedName("phone")
    val phone: String? = null,

    @SerializedName("pickup_minimum")
    val pickupMinimum: BigDecimal? = null,

    @SerializedName("rating_info")
    val ratingInfo: ShopRating? = null,

    @SerializedName("shop_id")
    val shopId: Int? = null,

    @SerializedName("slug")
    val slug: String? = null,

    @SerializedName("state")
    val state: String? = null,

    @SerializedName("timezone")
    val timezone: String? = null,

    @SerializedName("timezone_abbr")
    val timezoneAbbr: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("twilio_phone")
    val twilioPhone: String? = null,

    @SerializedName("web_slug")
    val webSlug: String? = null,

    @SerializedName("zip_code")
    val zipCode: String? = null
) {
    // Review shown with the shop. Every field is nullable, so a review object with missing keys
    // still parses, and callers must handle an absent date, star rating, text or display name.
    data class FeaturedShopReview(
        @SerializedName("date")
        val date: Date? = null,

        @SerializedName("star_rating")
        val starRating: BigDecimal? = null,

        @SerializedName("text")
        val text: String? = null,

        @SerializedName("user_display_name")
        val userDisplayName: String? = null
    )

    // Chain the shop belongs to, identified by a numeric id, a name and a slug. The chain property
    // stays null when the payload has no "chain" key.
    data class Chain(
        @SerializedName("id")
        val id: Int? = null,

        @SerializedName("name")
        val name: String? = null,

        @SerializedName("slug")
        val slug: String? = null
    )
}
