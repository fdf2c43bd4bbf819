/*
 * Describes a shop from search results: Gson fills the mutable fields from JSON keys, and
 * subclasses supply the fees, minimum, distance and the conversion to Shop. The computed members
 * derive display values from the stored fields on every read. The two fee fields decide free
 * delivery, the two open flags map to an Openness value, the estimates form an ETA range, and the
 * rating fields pass through ShopRatingCalculations.
 */
package com.torrovik.storefront.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrovik.storefront.util.isNullOrZero
import com.torrovik.storefront.viewmodels.util.ShopRatingCalculations
import java.math.BigDecimal

abstract class SearchShop : Parcelable {

    @SerializedName("city")
    var city: String? = null

    @SerializedName("state")
    var state: String? = null

    /**
     * Reads either shop_name or name from JSON.
     */
    @SerializedName(value = "shop_name", alternate = ["name"])
    var shopName: String? = null

    @SerializedName("shop_title")
    var shopTitle: String? = null

    @SerializedName("shop_id")
    var shopId: Int? = null

    /**
     * Accepts both zipcode and zip_code keys.
     */
    @SerializedName(value = "zipcode", alternate = ["zip_code"])
    var zipCode: String? = null

    @SerializedName("address")
    var address: String? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("image_url")
    var imageUrl: String? = null

    @SerializedName("web_slug")
    var webSlug: String? = null

    @SerializedName("slug")
    var slug: String? = null

    @SerializedName("phone")
    var phone: String? = null

    @SerializedName("twilio_phone")
    var twilioPhone: String? = null

    @SerializedName("delivery_provider")
    var deliveryProvider: DeliveryProvider? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("has_coupons")
    var hasCoupons: Boolean = false

    @SerializedName("pickup_minimum")
    var pickupMinimum: BigDecimal? = null

    @SerializedName("latitude")
    open var latitude: String? = null

    @SerializedName("longitude")
    open var longitude: String? = null

    @SerializedName("rating")
    var rating: BigDecimal? = null

    /**
     * Reads fall back to rating when no display_rating was stored; writes keep the raw value.
     */
    @SerializedName("display_rating")
    open var displayRating: BigDecimal? = null
        get() = field ?: rating

    @SerializedName("ratings_count")
    open var ratingsCount: Int? = 0

    @SerializedName("is_open_for_delivery")
    var isOpenForDelivery: Boolean = false

    @SerializedName("is_open_for_pickup")
    var isOpenForPickup: Boolean = false

    @SerializedName("should_display_rating")
    open var shouldDisplayRatings: Boolean = false

    @SerializedName("discount_percent")
    var discountPercent: BigDecimal? = null

    @SerializedName("delivery_info")
    var deliveryInfo: DeliveryInfo? = null

    @SerializedName("distance_unit")
    var distanceUnit: String? = "miles"

    @SerializedName("ovr")
    var ovr: BigDecimal? = null

    @SerializedName("max_delivery_estimate")
    open var maxDeliveryEstimate: Int? = 45

    @SerializedName("max_pickup_estimate")
    open var maxPickupEstimate: Int? = 30

    @SerializedName("min_delivery_estimate")
    open var minDeliveryEstimate: Int? = 30

    @SerializedName("min_pickup_estimate")
    open var minPickupEstimate: Int? = 15

    @SerializedName("acquired")
    var acquired: Boolean = true

    /**
     * True only when isNullOrZero holds for both the flat and the percent fee.
     */
    val isFreeDelivery: Boolean
        get() = isNullOrZero(deliveryFlatFee) && isNullOrZero(deliveryPercentFee)

    /**
     * A null, zero or negative percent gives false; 10 gives true.
     */
    fun hasDiscount(): Boolean = discountPercent?.let { it > BigDecimal.ZERO } ?: false

    /**
     * With the default estimates, pickup gives "15-30" and delivery gives "30-45"; a null estimate
     * prints as "null".
     */
    fun getETAString(deliveryType: ShippingType): String =
        when (deliveryType) {
            ShippingType.PICKUP -> "$minPickupEstimate-$maxPickupEstimate"
            ShippingType.DELIVERY -> "$minDeliveryEstimate-$maxDeliveryEstimate"
        }

    /**
     * Builds a new ShopRatingCalculations on each read from displayRating and the derived public
     * count.
     */
    val publicRating: BigDecimal
        get() = ShopRatingCalculations(displayRating, publicRatingsCount).publicRating

    /**
     * Passes ZERO as the rating because only the count result is used here.
     */
    val publicRatingsCount: Int
        get() = ShopRatingCalculations(BigDecimal.ZERO, ratingsCount).publicRatingsCount

    /**
     * BOTH is checked first, so a shop open for both never falls into DELIVERY_ONLY.
     */
    val openness: Openness
        get() = when {
            isOpenForDelivery && isOpenForPickup -> Openness.BOTH
            isOpenForDelivery -> Openness.DELIVERY_ONLY
            isOpenForPickup -> Openness.PICKUP_ONLY
            else -> Openness.CLOSED
        }

    /**
     * False when deliveryInfo is null.
     */
    val offersDelivery: Boolean
        get() = deliveryInfo?.deliversToUser ?: false


    enum class Openness { BOTH, PICKUP_ONLY, DELIVERY_ONLY, CLOSED }


    abstract var deliveryFlatFee: BigDecimal?

    abstract var deliveryPercentFee: BigDecimal?

    abstract var deliveryMinimum: BigDecimal?

    abstract var distance: String?

    abstract fun convertToShop(): Shop
}
