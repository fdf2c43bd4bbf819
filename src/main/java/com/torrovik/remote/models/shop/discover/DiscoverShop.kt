/*
 * Holds one shop listing decoded by Gson from JSON, with alternate keys accepted for name, zip
 * code and distance, and lets it cross Android component boundaries as a Parcelable. writeToParcel
 * flattens every property into a Parcel in a fixed sequence, and the companion CREATOR rebuilds a
 * DiscoverShop by reading that same sequence back. Parcels carry no field names, so one added,
 * removed or reordered step on either side shifts every later read. Nullable numbers and nested
 * objects are preceded by a 0/1 presence int, and booleans travel as ints.
 */
package com.torrovik.remote.models.shop.discover

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrovik.remote.models.delivery.DeliveryInfo
import com.torrovik.remote.models.delivery.DeliveryProvider
import com.torrovik.remote.models.search.Cuisine
import com.torrovik.remote.models.shop.SearchShop
import com.torrovik.remote.models.shop.UICustomizationResponse
import java.math.BigDecimal
import java.util.Date
import kotlinx.parcelize.parcelableCreator

/**
 * Defaults apply when a caller omits arguments, for example a delivery window of 30 to 45 and a
 * pickup window of 15 to 30. With Gson's alternate names, either key is accepted when reading, but
 * only the primary name is written.
 */
data class DiscoverShop(
    @SerializedName("id")
    override val id: String? = null,
    @SerializedName("type")
    override val type: String? = null,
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
    @SerializedName("acquired")
    override val acquired: Boolean = true,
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
    @SerializedName("delivery_provider")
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
    @SerializedName("hero_image_url")
    override val heroImageUrl: String? = null,
    @SerializedName("latitude")
    override val latitude: String? = null,
    @SerializedName("longitude")
    override val longitude: String? = null,
    @SerializedName("ratings_count")
    override val ratingsCount: Int? = null,
    @SerializedName("should_display_rating")
    override val shouldDisplayRatings: Boolean = false,
    @SerializedName("display_rating")
    override val displayRating: BigDecimal? = null,
    @SerializedName("max_delivery_estimate")
    override val maxDeliveryEstimate: Int = 45,
    @SerializedName("max_pickup_estimate")
    override val maxPickupEstimate: Int = 30,
    @SerializedName("min_delivery_estimate")
    override val minDeliveryEstimate: Int = 30,
    @SerializedName("min_pickup_estimate")
    override val minPickupEstimate: Int = 15,
    @SerializedName("cuisines")
    override val cuisines: List<Cuisine>? = null,
    @SerializedName("order_minimum_range")
    override val orderMinimumRange: String? = null,
    @SerializedName("delivery_cost_range")
    override val deliveryCostRange: String? = null,
    @SerializedName("delivery_fee_type")
    override val deliveryFeeType: String? = null,
    @SerializedName("direct_web_settings")
    override val uiCustomization: UICustomizationResponse? = null,
) : Discoverable, SearchShop, Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DiscoverShop> {
            // Kotlin evaluates named arguments in the order they are written at the call site, not
            // in constructor order. The sequence of this argument list must therefore match
            // writeToParcel step for step. Each presence-flagged value reads its flag first, so a
            // shopId of 42 is read as 1 then 42, while null is read as a single 0.
            override fun createFromParcel(source: Parcel) = DiscoverShop(
                id = source.readString(),
                type = source.readString(),
                address = source.readString(),
                city = source.readString(),
                discountPercent = source.readSerializable() as BigDecimal?,
                hasCoupons = source.readInt() != 0,
                imageUrl = source.readString(),
                isOpenForDelivery = source.readInt() != 0,
                isOpenForPickup = source.readInt() != 0,
                isPausedForDelivery = source.readInt() != 0,
                isPausedForPickup = source.readInt() != 0,
                pickupMinimum = source.readSerializable() as BigDecimal?,
                shopId = if (source.readInt() == 0) null else source.readInt(),
                shopName = source.readString(),
                shopTitle = source.readString(),
                slug = source.readString(),
                state = source.readString(),
                zipCode = source.readString(),
                acquired = source.readInt() != 0,
                twilioPhone = source.readString(),
                phone = source.readString(),
                ovr = source.readSerializable() as BigDecimal?,
                webSlug = source.readString(),
                distanceUnit = source.readString(),
                deliveryProvider = if (source.readInt() == 0) null else DeliveryProvider.valueOf(source.readString()!!),
                acceptsScheduledOrders = source.readInt() != 0,
                nextOpeningDelivery = source.readSerializable() as Date?,
                nextOpeningPickup = source.readSerializable() as Date?,
                shopTimezone = source.readString(),
                shopTimezoneAbbr = source.readString(),
                serviceFeeFlatAmount = source.readSerializable() as BigDecimal?,
                serviceFeePercentageAmount = source.readSerializable() as BigDecimal?,
                distanceToUser = source.readString(),
                deliveryInfo = if (source.readInt() == 0) null else DeliveryInfo.CREATOR.createFromParcel(source),
                rating = source.readSerializable() as BigDecimal?,
                heroImageUrl = source.readString(),
                latitude = source.readString(),
                longitude = source.readString(),
                ratingsCount = if (source.readInt() == 0) null else source.readInt(),
                shouldDisplayRatings = source.readInt() != 0,
                displayRating = source.readSerializable() as BigDecimal?,
                maxDeliveryEstimate = source.readInt(),
                maxPickupEstimate = source.readInt(),
                minDeliveryEstimate = source.readInt(),
                minPickupEstimate = source.readInt(),
                cuisines = if (source.readInt() == 0) null else arrayListOf<Cuisine>().also { it.addAll(List(source.readInt()) { parcelableCreator<Cuisine>().createFromParcel(source) }) },
                orderMinimumRange = source.readString(),
                deliveryCostRange = source.readString(),
                deliveryFeeType = source.readString(),
                uiCustomization = if (source.readInt() == 0)  {
                    null
                } else {
                    // Reads the nested object inline, directly after its presence flag, with the
                    // creator that matches the writeToParcel call in the writer.
                    UICustomizationResponse.CREATOR.createFromParcel(source)
                }
            )

            // Used by the framework to allocate typed arrays when unparceling collections of
            // shops; the slots start as null and are filled afterwards.
            override fun newArray(size: Int): Array<DiscoverShop?> = arrayOfNulls(size)
        }
    }

    // Zero means the flattened form contains no file descriptors that would need special handling.
    override fun describeContents() = 0

    // Writes every property in the exact order createFromParcel reads them. flags is passed
    // through unchanged to the nested Parcelables.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(type)
        dest.writeString(address)
        dest.writeString(city)
        // writeSerializable records null itself and readSerializable returns it, so nullable
        // BigDecimal and Date values need no separate presence flag, unlike the nullable Ints
        // below.
        dest.writeSerializable(discountPercent)
        // Booleans are stored as 1 or 0 and restored with != 0, so any nonzero value reads back as
        // true.
        dest.writeInt((if (hasCoupons) 1 else 0))
        dest.writeString(imageUrl)
        dest.writeInt((if (isOpenForDelivery) 1 else 0))
        dest.writeInt((if (isOpenForPickup) 1 else 0))
        dest.writeInt((if (isPausedForDelivery) 1 else 0))
        dest.writeInt((if (isPausedForPickup) 1 else 0))
        dest.writeSerializable(pickupMinimum)
        // A null Int has no int form, so a presence flag comes first. Null writes only 0; a value
        // writes 1 followed by the number, which is two ints that the reader must consume as a
        // pair.
        if (shopId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(shopId)
        }
        dest.writeString(shopName)
        dest.writeString(shopTitle)
        dest.writeString(slug)
        dest.writeString(state)
        dest.writeString(zipCode)
        dest.writeInt((if (acquired) 1 else 0))
        dest.writeString(twilioPhone)
        dest.writeString(phone)
        dest.writeSerializable(ovr)
        dest.writeString(webSlug)
        dest.writeString(distanceUnit)
        // The enum is stored by its constant name and restored with valueOf. A name that matches
        // no DeliveryProvider constant makes valueOf throw instead of yielding null.
        if (deliveryProvider == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Smart cast from the null check applies because deliveryProvider is a val. The same
            // holds for the other flagged properties.
            dest.writeString(deliveryProvider.name)
        }
        dest.writeInt((if (acceptsScheduledOrders) 1 else 0))
        dest.writeSerializable(nextOpeningDelivery)
        dest.writeSerializable(nextOpeningPickup)
        dest.writeString(shopTimezone)
        dest.writeString(shopTimezoneAbbr)
        dest.writeSerializable(serviceFeeFlatAmount)
        dest.writeSerializable(serviceFeePercentageAmount)
        dest.writeString(distanceToUser)
        // DeliveryInfo writes its own fields inline, right after the flag. DeliveryInfo.CREATOR
        // must read back exactly what was written, or the fields that follow, starting with
        // rating, will be misread.
        if (deliveryInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            deliveryInfo.writeToParcel(dest, flags)
        }
        dest.writeSerializable(rating)
        dest.writeString(heroImageUrl)
        dest.writeString(latitude)
        dest.writeString(longitude)
        // Same flag-then-value scheme as shopId. A ratingsCount of 0 is written as 1 then 0, which
        // keeps it distinct from null.
        if (ratingsCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ratingsCount)
        }
        dest.writeInt((if (shouldDisplayRatings) 1 else 0))
        dest.writeSerializable(displayRating)
        // The four estimates are non-null Ints, so they are written bare, and the reader takes the
        // next four ints in this max/min, delivery/pickup order.
        dest.writeInt(maxDeliveryEstimate)
        dest.writeInt(maxPickupEstimate)
        dest.writeInt(minDeliveryEstimate)
        dest.writeInt(minPickupEstimate)
        // The list is encoded as a presence flag, then its size, then each Cuisine inline. Two
        // cuisines become 1, 2 and then two encoded cuisines. An empty list becomes 1 and 0 and is
        // restored as an empty list rather than null.
        if (cuisines == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(cuisines.size)
            // Each Cuisine is read back through parcelableCreator, so its writeToParcel output
            // must match what that creator consumes, or all later fields shift.
            cuisines.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(orderMinimumRange)
        dest.writeString(deliveryCostRange)
        dest.writeString(deliveryFeeType)
        // uiCustomization is written last, after a presence flag, so it must also be the last
        // value createFromParcel reads.
        if (uiCustomization == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            uiCustomization.writeToParcel(dest, flags)
        }
    }
}
