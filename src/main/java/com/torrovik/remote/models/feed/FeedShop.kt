/*
 * FeedShop holds one shop as the server sends it in feed, discover and search responses, and one
 * object serves all three through the Feedable, Discoverable and SearchShop interfaces. Gson fills
 * the constructor fields from JSON keys, and some fields also accept an alternate key. The class
 * also implements Parcelable by hand: writeToParcel writes each field in a fixed order, and
 * Creator.createFromParcel reads them back in that same order. Computed properties read the nested
 * location, rating and estimate objects and fall back to defaults when those objects are missing.
 */
package com.torrovik.remote.models.feed

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.torrovik.remote.models.delivery.DeliveryInfo
import com.torrovik.remote.models.delivery.DeliveryProvider
import com.torrovik.remote.models.delivery.EstimatesTime
import com.torrovik.remote.models.search.Cuisine
import com.torrovik.remote.models.shop.SearchShop
import com.torrovik.remote.models.shop.ShopRating
import com.torrovik.remote.models.shop.UICustomizationResponse
import com.torrovik.remote.models.shop.discover.DiscoverSearchShopsRequest
import com.torrovik.remote.models.shop.discover.Discoverable

import java.math.BigDecimal
import java.util.Date
import kotlinx.parcelize.parcelableCreator

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and Gson can
 * use it: keys missing from the JSON keep these defaults, such as "miles" for distanceUnit and
 * true for acquired. Where a key has an alternate, either spelling fills the same property, so
 * "name" or "shop_name" both set shopName.
 */
data class FeedShop(

    @SerializedName("id")
    override val id: String? = null,

    @SerializedName("type")
    override val type: String? = null,

    @SerializedName("cuisines")
    override val cuisines: List<Cuisine>? = null,

    @SerializedName("hero_image_url")
    override val heroImageUrl: String? = null,

    @SerializedName("address")
    override val address: String? = null,

    @SerializedName("city")
    override val city: String? = null,

    @SerializedName("discount_percent")
    override val discountPercent: BigDecimal? = null,

    @SerializedName("has_coupons")
    override val hasCoupons: Boolean = false,

    @SerializedName("image_url")
    override val imageUrl: String? = null,

    @SerializedName("is_open_for_delivery")
    override val isOpenForDelivery: Boolean = false,

    @SerializedName("is_open_for_pickup")
    override val isOpenForPickup: Boolean = false,

    @SerializedName("is_paused_for_delivery")
    override val isPausedForDelivery: Boolean = false,

    @SerializedName("is_paused_for_pickup")
    override val isPausedForPickup: Boolean = false,

    @SerializedName("pickup_minimum")
    override val pickupMinimum: BigDecimal? = null,

    @SerializedName("shop_id")
    override val shopId: Int? = null,

    @SerializedName(value = "shop_name", alternate = ["name"])
    override val shopName: String? = null,

    @SerializedName("shop_title")
    override val shopTitle: String? = null,

    @SerializedName("slug")
    override val slug: String? = null,

    @SerializedName("state")
    override val state: String? = null,

    @SerializedName(value = "zipcode", alternate = ["zip_code"])
    override val zipCode: String? = null,

    @SerializedName("twilio_phone")
    override val twilioPhone: String? = null,

    @SerializedName("phone")
    override val phone: String? = null,

    @SerializedName("ovr")
    override val ovr: BigDecimal? = null,

    @SerializedName("web_slug")
    override val webSlug: String? = null,

    @SerializedName("distance_unit")
    override val distanceUnit: String? = "miles",

    @SerializedName("delivery_cost_range")
    override val deliveryCostRange: String? = null,

    @SerializedName("delivery_fee_type")
    override val deliveryFeeType: String? = null,

    @SerializedName(value = "delivery_provider")
    override val deliveryProvider: DeliveryProvider? = null,

    @SerializedName("accepts_scheduled_orders")
    override val acceptsScheduledOrders: Boolean = false,

    @SerializedName("next_opening_delivery")
    override val nextOpeningDelivery: Date? = null,

    @SerializedName("next_opening_pickup")
    override val nextOpeningPickup: Date? = null,

    @SerializedName("timezone")
    override val shopTimezone: String? = null,

    @SerializedName("timezone_abbr")
    override val shopTimezoneAbbr: String? = null,

    @SerializedName("order_service_fee_flat_amount")
    override val serviceFeeFlatAmount: BigDecimal? = null,

    @SerializedName("order_service_fee_percentage_amount")
    override val serviceFeePercentageAmount: BigDecimal? = null,

    @SerializedName(value = "distance", alternate = ["distance_to_user"])
    override val distanceToUser: String? = null,

    @SerializedName("delivery_info")
    override val deliveryInfo: DeliveryInfo? = null,

    @SerializedName("rating")
    override val rating: BigDecimal? = null,

    @SerializedName("order_minimum_range")
    override val orderMinimumRange: String? = null,

    @SerializedName(value = "is_acquired", alternate = ["acquired"])
    override val acquired: Boolean = true,

    @SerializedName("location")
    override val location: DiscoverSearchShopsRequest.Location? = null,

    @SerializedName(value = "loyalty_enabled")
    override val loyaltyEnabled: Boolean? = null,

    @SerializedName(value = "rating_info")
    override val shopRating: ShopRating? = null,

    @SerializedName(value = "eta")
    override val estimatesTime: EstimatesTime? = null,

    @SerializedName("display_rating")
    override val displayRating: BigDecimal? = null,

    @SerializedName("direct_web_settings")
    override val uiCustomization: UICustomizationResponse? = null,

) : Feedable, Discoverable, SearchShop, Parcelable {

    // Nullable values are written as a presence flag (0/1) followed by the value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This write order is the parcel format. Creator.createFromParcel must read the fields in
        // exactly this sequence, so adding, removing or moving a field here needs the same change
        // there, or every later field will be read from the wrong bytes.
        dest.writeString(id)
        dest.writeString(type)
        // A null list writes only a 0. A non-null list writes 1, then its size, then each Cuisine
        // in turn, so an empty list comes back as an empty list and not as null.
        cuisines?.run {
            dest.writeInt(1)
            dest.writeInt(size)
            forEach { cuisine -> cuisine.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
        dest.writeString(heroImageUrl)
        dest.writeString(address)
        dest.writeString(city)
        // writeSerializable accepts null, so nullable BigDecimal and Date fields need no presence
        // flag of their own.
        dest.writeSerializable(discountPercent)
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (hasCoupons) 1 else 0)
        dest.writeString(imageUrl)
        dest.writeInt(if (isOpenForDelivery) 1 else 0)
        dest.writeInt(if (isOpenForPickup) 1 else 0)
        dest.writeInt(if (isPausedForDelivery) 1 else 0)
        dest.writeInt(if (isPausedForPickup) 1 else 0)
        dest.writeSerializable(pickupMinimum)
        // writeInt cannot take null, so shopId gets a presence flag. Absent gives 0. Present gives
        // 1 followed by the id, for example 1, 42.
        shopId?.run {
            dest.writeInt(1)
            dest.writeInt(this)
        } ?: dest.writeInt(0)
        dest.writeString(shopName)
        dest.writeString(shopTitle)
        dest.writeString(slug)
        dest.writeString(state)
        dest.writeString(zipCode)
        dest.writeString(twilioPhone)
        dest.writeString(phone)
        dest.writeSerializable(ovr)
        dest.writeString(webSlug)
        dest.writeString(distanceUnit)
        dest.writeString(deliveryCostRange)
        dest.writeString(deliveryFeeType)
        // The provider is stored by its enum constant name and rebuilt with valueOf, so the names
        // must match on both sides or reading throws IllegalArgumentException.
        deliveryProvider?.run {
            dest.writeInt(1)
            dest.writeString(name)
        } ?: dest.writeInt(0)
        dest.writeInt(if (acceptsScheduledOrders) 1 else 0)
        dest.writeSerializable(nextOpeningDelivery)
        dest.writeSerializable(nextOpeningPickup)
        dest.writeString(shopTimezone)
        dest.writeString(shopTimezoneAbbr)
        dest.writeSerializable(serviceFeeFlatAmount)
        dest.writeSerializable(serviceFeePercentageAmount)
        dest.writeString(distanceToUser)
        // Inside run the receiver is deliveryInfo, so writeToParcel here calls the nested object's
        // own method, not FeedShop's. Its bytes follow the flag directly, and its CREATOR must
        // consume exactly what it wrote.
        deliveryInfo?.run {
            dest.writeInt(1)
            writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        dest.writeSerializable(rating)
        dest.writeString(orderMinimumRange)
        dest.writeInt(if (acquired) 1 else 0)
        // The same flag-then-nested-write pattern is used for location, shopRating, estimatesTime
        // and uiCustomization.
        location?.run {
            dest.writeInt(1)
            writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        // This keeps three states. Null writes 0, true writes 1, 1, and false writes 1, 0.
        loyaltyEnabled?.run {
            dest.writeInt(1)
            dest.writeInt(if (this) 1 else 0)
        } ?: dest.writeInt(0)
        shopRating?.run {
            dest.writeInt(1)
            writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        estimatesTime?.run {
            dest.writeInt(1)
            writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        dest.writeSerializable(displayRating)
        uiCustomization?.run {
            dest.writeInt(1)
            writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    // No file descriptors are written, so no content flags are reported.
    override fun describeContents(): Int = 0

    // A missing location or latitude gives the empty string.
    override val latitude: String
        get() = this.location?.latitude?.toString() ?: ""

    // This works the same way as latitude: a missing location or longitude gives the empty string.
    override val longitude: String
        get() {
            return this.location?.longitude?.toString() ?: ""
        }

    // The display value from rating_info wins. Otherwise the top-level rating is used. For
    // example, with no rating_info and rating 4.5, this returns 4.5. When both are absent, it
    // returns null.
    override val visibleRating: BigDecimal?
        get() {
            return shopRating?.display ?: rating
        }

    // With no rating_info, ratings are hidden.
    override val shouldDisplayRatings: Boolean
        get() {
            return shopRating?.shouldDisplay ?: false
        }

    // With no rating_info, this is null rather than zero.
    override val ratingsCount: Int?
        get() {
            return shopRating?.count
        }

    // Each estimate falls back on its own to the matching EstimatesTime default constant, and only
    // when the whole eta object is missing.
    override val maxDeliveryEstimate: Int
        get() {
            return estimatesTime?.maxDeliveryEstimate ?: EstimatesTime.DEFAULT_MAX_DELIVERY_ESTIMATE
        }

    override val maxPickupEstimate: Int
        get() {
            return estimatesTime?.maxPickupEstimate ?: EstimatesTime.DEFAULT_MAX_PICKUP_ESTIMATE
        }

    override val minDeliveryEstimate: Int
        get() {
            return estimatesTime?.minDeliveryEstimate ?: EstimatesTime.DEFAULT_MIN_DELIVERY_ESTIMATE
        }

    override val minPickupEstimate: Int
        get() {
            return estimatesTime?.minPickupEstimate ?: EstimatesTime.DEFAULT_MIN_PICKUP_ESTIMATE
        }

    // This maps the shop to the core domain Details model. A null shopId becomes 0, and the colour
    // is null when there is no uiCustomization.
    val coreShop: com.torrovik.core.domain.models.shop.Shop.Details
        get() {
            return com.torrovik.core.domain.models.shop.Shop.Details(
                shopId ?: 0, shopName, imageUrl, uiCustomization?.color
            )
        }

    // This rebuilds a FeedShop from the layout written by writeToParcel.
    class Creator : Parcelable.Creator<FeedShop> {
        override fun createFromParcel(parcel: Parcel): FeedShop {
            // Kotlin evaluates named arguments in the order they appear at the call site. Because
            // every read advances the parcel, the order of these arguments is the read order and
            // must follow writeToParcel.
            return FeedShop(
                id = parcel.readString(),
                type = parcel.readString(),
                cuisines = if (parcel.readInt() == 0) null else {
                    // The size is read only after a presence flag of 1, matching the flag, size,
                    // items layout written for cuisines.
                    val size = parcel.readInt()
                    ArrayList<Cuisine>(size).apply {
                        // Each Cuisine is rebuilt by its own creator, which reads the bytes that
                        // Cuisine.writeToParcel wrote.
                        repeat(size) { add(parcelableCreator<Cuisine>().createFromParcel(parcel)) }
                    }
                },
                heroImageUrl = parcel.readString(),
                address = parcel.readString(),
                city = parcel.readString(),
                discountPercent = parcel.readSerializable() as BigDecimal?,
                hasCoupons = parcel.readInt() != 0,
                imageUrl = parcel.readString(),
                isOpenForDelivery = parcel.readInt() != 0,
                isOpenForPickup = parcel.readInt() != 0,
                isPausedForDelivery = parcel.readInt() != 0,
                isPausedForPickup = parcel.readInt() != 0,
                pickupMinimum = parcel.readSerializable() as BigDecimal?,
                shopId = if (parcel.readInt() == 0) null else parcel.readInt(),
                shopName = parcel.readString(),
                shopTitle = parcel.readString(),
                slug = parcel.readString(),
                state = parcel.readString(),
                zipCode = parcel.readString(),
                twilioPhone = parcel.readString(),
                phone = parcel.readString(),
                ovr = parcel.readSerializable() as BigDecimal?,
                webSlug = parcel.readString(),
                distanceUnit = parcel.readString(),
                deliveryCostRange = parcel.readString(),
                deliveryFeeType = parcel.readString(),
                deliveryProvider = if (parcel.readInt() == 0) null else DeliveryProvider.valueOf(parcel.readString()!!),
                acceptsScheduledOrders = parcel.readInt() != 0,
                nextOpeningDelivery = parcel.readSerializable() as Date?,
                nextOpeningPickup = parcel.readSerializable() as Date?,
                shopTimezone = parcel.readString(),
                shopTimezoneAbbr = parcel.readString(),
                serviceFeeFlatAmount = parcel.readSerializable() as BigDecimal?,
                serviceFeePercentageAmount = parcel.readSerializable() as BigDecimal?,
                distanceToUser = parcel.readString(),
                deliveryInfo = if (parcel.readInt() == 0) null else DeliveryInfo.CREATOR.createFromParcel(parcel),
                rating = parcel.readSerializable() as BigDecimal?,
                orderMinimumRange = parcel.readString(),
                acquired = parcel.readInt() != 0,
                location = if (parcel.readInt() == 0) null
                else parcelableCreator<DiscoverSearchShopsRequest.Location>().createFromParcel(parcel),
                loyaltyEnabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                shopRating = if (parcel.readInt() == 0) null else ShopRating.CREATOR.createFromParcel(parcel),
                estimatesTime = if (parcel.readInt() == 0) null else EstimatesTime.CREATOR.createFromParcel(parcel),
                displayRating = parcel.readSerializable() as BigDecimal?,
                uiCustomization = if (parcel.readInt() == 0) null
                else UICustomizationResponse.CREATOR.createFromParcel(parcel),
            )
        }

        /**
         * This supplies an empty typed array for Parcel's array reading.
         */
        override fun newArray(size: Int): Array<FeedShop?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * machinery looks for the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FeedShop> = Creator()
    }

}
