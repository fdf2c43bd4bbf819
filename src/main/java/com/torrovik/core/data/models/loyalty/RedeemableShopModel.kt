/*
 * Holds one shop record that satisfies three shop contracts (Feedable, Discoverable, SearchShop)
 * at once, so a single instance can serve each of them. Most values are constructor fields that
 * default to null or false. The rest are computed on every read from the nested location,
 * shopRating and estimatesTime objects, with fixed fallbacks when those are absent.
 */
package com.torrovik.core.data.models.loyalty

import com.torrovik.remote.models.delivery.DeliveryInfo
import com.torrovik.remote.models.delivery.DeliveryProvider
import com.torrovik.remote.models.delivery.EstimatesTime
import com.torrovik.remote.models.feed.Feedable
import com.torrovik.remote.models.search.Cuisine
import com.torrovik.remote.models.shop.SearchShop
import com.torrovik.remote.models.shop.ShopRating
import com.torrovik.remote.models.shop.UICustomizationResponse
import com.torrovik.remote.models.shop.discover.DiscoverSearchShopsRequest
import com.torrovik.remote.models.shop.discover.Discoverable
import java.math.BigDecimal
import java.util.Date

/**
 * Defaults worth noting are acquired = true and distanceUnit = "miles". As a data class, equals,
 * hashCode and copy cover only these constructor fields, not the computed properties below.
 */
data class RedeemableShopModel(
    override val shopRating: ShopRating? = null,
    override val estimatesTime: EstimatesTime? = null,
    override val location: DiscoverSearchShopsRequest.Location? = null,
    override val loyaltyEnabled: Boolean? = null,
    override val cuisines: List<Cuisine>? = null,
    override val deliveryCostRange: String? = null,
    override val deliveryFeeType: String? = null,
    override val heroImageUrl: String? = null,
    override val orderMinimumRange: String? = null,
    override val id: String? = null,
    override val type: String? = null,
    override val address: String? = null,
    override val city: String? = null,
    override val discountPercent: BigDecimal? = null,
    override val hasCoupons: Boolean = false,
    override val imageUrl: String? = null,
    override val isOpenForDelivery: Boolean = false,
    override val isOpenForPickup: Boolean = false,
    override val isPausedForDelivery: Boolean = false,
    override val isPausedForPickup: Boolean = false,
    override val pickupMinimum: BigDecimal? = null,
    override val shopId: Int? = null,
    override val shopName: String? = null,
    override val shopTitle: String? = null,
    override val slug: String? = null,
    override val state: String? = null,
    override val zipCode: String? = null,
    override val acquired: Boolean = true,
    override val twilioPhone: String? = null,
    override val phone: String? = null,
    override val ovr: BigDecimal? = null,
    override val webSlug: String? = null,
    override val distanceUnit: String? = "miles",
    override val deliveryProvider: DeliveryProvider? = null,
    override val acceptsScheduledOrders: Boolean = false,
    override val nextOpeningDelivery: Date? = null,
    override val nextOpeningPickup: Date? = null,
    override val shopTimezone: String? = null,
    override val shopTimezoneAbbr: String? = null,
    override val serviceFeeFlatAmount: BigDecimal? = null,
    override val serviceFeePercentageAmount: BigDecimal? = null,
    override val rating: BigDecimal? = null,
    override val distanceToUser: String? = null,
    override val deliveryInfo: DeliveryInfo? = null,
    override val displayRating: BigDecimal? = null,
    override val uiCustomization: UICustomizationResponse? = null,
) : Feedable, Discoverable, SearchShop {
    // Never null: when location or its latitude is null, Kotlin's nullable toString yields the
    // literal text "null" rather than failing.
    override val latitude: String
        get() = location?.latitude.toString()

    // Has the same null-to-"null" text behaviour as latitude.
    override val longitude: String
        get() = location?.longitude.toString()

    // The elvis covers the whole chain, so rating is used when shopRating is missing or its
    // display is null. The result is null only when both are absent.
    override val visibleRating: BigDecimal?
        get() = shopRating?.display ?: rating

    // Missing shopRating or a null shouldDisplay both hide ratings.
    override val shouldDisplayRatings: Boolean
        get() = shopRating?.shouldDisplay ?: false

    // Stays null without shopRating; there is no fallback count.
    override val ratingsCount: Int?
        get() = shopRating?.count

    // When estimatesTime is null or its own value is null, the EstimatesTime default applies, so
    // the result is never null.
    override val maxDeliveryEstimate: Int
        get() = estimatesTime?.maxDeliveryEstimate ?: EstimatesTime.DEFAULT_MAX_DELIVERY_ESTIMATE

    // Uses the same per-field fallback as the delivery maximum, with the pickup default.
    override val maxPickupEstimate: Int
        get() = estimatesTime?.maxPickupEstimate ?: EstimatesTime.DEFAULT_MAX_PICKUP_ESTIMATE

    // Each bound falls back on its own, so a minimum can come from a default while the maximum
    // comes from estimatesTime.
    override val minDeliveryEstimate: Int
        get() = estimatesTime?.minDeliveryEstimate ?: EstimatesTime.DEFAULT_MIN_DELIVERY_ESTIMATE

    // Completes the four estimate bounds; callers always receive an Int.
    override val minPickupEstimate: Int
        get() = estimatesTime?.minPickupEstimate ?: EstimatesTime.DEFAULT_MIN_PICKUP_ESTIMATE
}
