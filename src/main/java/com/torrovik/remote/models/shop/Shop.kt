/*
 * Holds one shop as the app receives it from the remote API and moves it between Android
 * components. Gson fills the properties from JSON keys named by @SerializedName, and the defaults
 * cover keys that are absent. Parcelling is written by hand: writeToParcel emits every property in
 * a fixed order, and the Parcel constructor reads them back positionally in that same order, so
 * the two must change together. Callers that need only the shop's identity and branding use
 * coreShop to get a core domain Details object.
 */
package com.torrovik.remote.models.shop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrovik.remote.models.coupon.Coupon
import com.torrovik.remote.models.delivery.DeliveryAddressInfo
import com.torrovik.remote.models.delivery.DeliveryProvider
import com.torrovik.remote.models.shop.payment.ShopPaymentGateway
import java.math.BigDecimal
import java.util.Date
import kotlinx.parcelize.parcelableCreator
import com.torrovik.core.domain.models.shop.Shop as CoreShop

data class Shop(
    @SerializedName("accepts_cards")
    val isAcceptsCards: Boolean = false,
    @SerializedName("accepts_cash")
    val isAcceptsCash: Boolean = false,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("average_rating")
    val averageRating: Float = 0.0F,
    @SerializedName("banner_text")
    val bannerText: String? = null,
    @SerializedName("categories_order")
    val categoriesOrder: String? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("discount_percent")
    val discountPercent: BigDecimal? = null,
    @SerializedName("distance")
    val distance: Double = 0.0,
    @SerializedName("holidays")
    val holidays: String? = null,
    @SerializedName("open_for_pickup")
    val isOpenForPickup: Boolean = false,
    @SerializedName("open_for_delivery")
    val isOpenForDelivery: Boolean = false,
    @SerializedName("latitude")
    val lat: String? = null,
    @SerializedName("longitude")
    val lng: String? = null,
    @SerializedName("logo_dimensions")
    val logoDimensions: String? = null,
    @SerializedName("logo_url")
    val logoUrl: String? = null,
    @SerializedName("min_pickup_order")
    val minPickupOrder: BigDecimal? = null,
    @SerializedName("min_delivery_order")
    val minDeliveryOrder: BigDecimal? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("ratings_count")
    val ratingsCount: Int = 0,
    @SerializedName("shop_id")
    val shopId: Int = 0,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("tax_delivery_fee")
    val taxDeliveryFee: Boolean = false,
    @SerializedName("tax_rate")
    val taxRate: BigDecimal? = null,
    @SerializedName("timezone")
    val timezone: String? = null,
    @SerializedName("uses_cross_street")
    val usesCrossStreet: Boolean = false,
    @SerializedName("zipcode")
    val zipcode: String? = null,
    @SerializedName("does_pickup")
    val doesPickup: Boolean = false,
    @SerializedName("does_delivery")
    val doesDelivery: Boolean = false,
    @SerializedName("does_scheduled_orders")
    val doesScheduledOrders: Boolean = false,
    @SerializedName("eta")
    val eta: ShopETA? = null,
    @SerializedName("should_display_rating")
    val isShouldDisplayRating: Boolean = false,
    @SerializedName("service_fee_flat_amount")
    val serviceFeeFlatAmount: String? = null,
    @SerializedName("service_fee_percentage_amount")
    val serviceFeePercentage: String? = null,
    @SerializedName("acquired")
    val isAcquired: Boolean = false,
    @SerializedName("twilio_phone")
    val twilioPhone: String? = null,
    @SerializedName("testimonials")
    val testimonials: List<Testimonial> = emptyList(),
    @SerializedName("rating")
    val rating: BigDecimal? = null,
    @SerializedName("storefront_path")
    val storefrontPath: String? = null,
    @SerializedName("default_transmission_method")
    val defaultTransmissionMethod: String? = null,
    @SerializedName("delivery_provider")
    val deliveryProvider: DeliveryProvider? = null,
    val heroImageUrl: String? = null,
    val schedule: Schedule? = null,
    @SerializedName("tips_enabled_for_pickup")
    val isTipsEnabledForPickup: Boolean = false,
    @SerializedName("tips_enabled_for_delivery")
    val isTipsEnabledForDelivery: Boolean = false,
    @SerializedName("loyalty_enabled")
    val isLoyaltyEnabled: Boolean = false,
    @SerializedName("order_option_types")
    val orderOptionTypes: List<OrderOptionType> = emptyList(),
    @SerializedName("suspended")
    val suspended: Boolean = false,
    @SerializedName("uuid")
    val uuid: String = "",
    @SerializedName("paused_for_delivery")
    val isPausedForDelivery: Boolean? = null,
    @SerializedName("paused_for_pickup")
    val isPausedForPickup: Boolean? = null,
    @SerializedName("next_opening_delivery")
    val nextOpeningDelivery: Date? = null,
    @SerializedName("next_opening_pickup")
    val nextOpeningPickup: Date? = null,
    val paymentGateway: ShopPaymentGateway? = null,
    val merchantAccountName: String? = null,
    @SerializedName("delivery_address_info")
    val deliveryAddressInfo: DeliveryAddressInfo? = null,
    @SerializedName("has_valid_coupons")
    val hasValidCoupons: Boolean = false,
    @SerializedName("coupons")
    val coupons: List<Coupon> = emptyList(),
    @SerializedName("hours")
    val openings: List<Opening> = emptyList(),
    @SerializedName("photos")
    val photos: List<String> = emptyList(),
    @SerializedName("story")
    val story: Story? = null,
    @SerializedName("direct_web_settings")
    val uiCustomization: UICustomizationResponse? = null,
    ) : Parcelable {

    // Prefers twilioPhone and falls back to phone only when twilioPhone is null. For example,
    // twilioPhone null and phone "555" gives "555". An empty twilioPhone is not null, so it still
    // wins.
    val contactPhone: String?
        get() = twilioPhone ?: phone

    // A getter, so each access builds a fresh Details from the current values. The colour is taken
    // from uiCustomization and is null whenever uiCustomization is null.
    val coreShop: CoreShop.Details
        get() = CoreShop.Details(
            shopId,
            name,
            logoUrl,
            uiCustomization?.color
        )

    // Arguments bind by position to the primary constructor, so each read must sit exactly where
    // writeToParcel wrote that value. Booleans come back as any non-zero int. Nullable objects,
    // enums and Boolean? values first read a presence flag and consume more only when it is
    // non-zero. Lists first read a count, and List(count) then calls the element creator that many
    // times. Adding or moving a property without mirroring it here shifts every later read.
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readFloat(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as BigDecimal?,
        parcel.readDouble(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as BigDecimal?,
        parcel.readSerializable() as BigDecimal?,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readSerializable() as BigDecimal?,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.takeIf { it.readInt() != 0 }?.let { ShopETA.CREATOR.createFromParcel(it) },
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        List(parcel.readInt()) { Testimonial.CREATOR.createFromParcel(parcel) },
        parcel.readSerializable() as BigDecimal?,
        parcel.readString(),
        parcel.readString(),
        parcel.takeIf { it.readInt() != 0 }?.let { DeliveryProvider.valueOf(parcel.readString()!!) },
        parcel.readString(),
        parcel.takeIf { it.readInt() != 0 }?.let { parcelableCreator<Schedule>().createFromParcel(it) },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        List(parcel.readInt()) { parcelableCreator<OrderOptionType>().createFromParcel(parcel) },
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.takeIf { it.readInt() != 0 }?.let { it.readInt() != 0 },
        parcel.takeIf { it.readInt() != 0 }?.let { it.readInt() != 0 },
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.takeIf { it.readInt() != 0 }?.let { ShopPaymentGateway.valueOf(parcel.readString()!!) },
        parcel.readString(),
        parcel.takeIf { it.readInt() != 0 }?.let { DeliveryAddressInfo.CREATOR.createFromParcel(parcel) },
        parcel.readInt() != 0,
        List(parcel.readInt()) { Coupon.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { parcelableCreator<Opening>().createFromParcel(parcel) },
        parcel.createStringArrayList() as List<String>,
        parcel.takeIf { it.readInt() != 0 }?.let { Story.CREATOR.createFromParcel(it) },
        parcel.takeIf { it.readInt() != 0 }?.let { UICustomizationResponse.CREATOR.createFromParcel(it) }
    )

    // Returns 0, meaning the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Every property is written in constructor-parameter order, and the constructor above reads
    // them back in that sequence. Nested parcelables receive the same flags.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are stored as int 1 or 0, because the constructor reads them with readInt() !=
        // 0.
        parcel.writeInt(if (isAcceptsCards) 1 else 0)
        parcel.writeInt(if (isAcceptsCash) 1 else 0)
        parcel.writeString(address)
        parcel.writeFloat(averageRating)
        parcel.writeString(bannerText)
        parcel.writeString(categoriesOrder)
        parcel.writeString(city)
        parcel.writeString(description)
        // BigDecimal travels through Java serialization, null included, and the constructor casts
        // readSerializable back to BigDecimal?.
        parcel.writeSerializable(discountPercent)
        parcel.writeDouble(distance)
        parcel.writeString(holidays)
        parcel.writeInt(if (isOpenForPickup) 1 else 0)
        parcel.writeInt(if (isOpenForDelivery) 1 else 0)
        parcel.writeString(lat)
        parcel.writeString(lng)
        parcel.writeString(logoDimensions)
        parcel.writeString(logoUrl)
        parcel.writeSerializable(minPickupOrder)
        parcel.writeSerializable(minDeliveryOrder)
        parcel.writeString(name)
        parcel.writeString(phone)
        // ratingsCount and shopId are adjacent Ints. Swapping their order on only one side would
        // exchange the values without any error.
        parcel.writeInt(ratingsCount)
        parcel.writeInt(shopId)
        parcel.writeString(state)
        parcel.writeInt(if (taxDeliveryFee) 1 else 0)
        parcel.writeSerializable(taxRate)
        parcel.writeString(timezone)
        parcel.writeInt(if (usesCrossStreet) 1 else 0)
        parcel.writeString(zipcode)
        parcel.writeInt(if (doesPickup) 1 else 0)
        parcel.writeInt(if (doesDelivery) 1 else 0)
        parcel.writeInt(if (doesScheduledOrders) 1 else 0)

        // Presence flag before the body. A null eta writes just 0, and the reader's takeIf sees 0
        // and yields null without reading further. A non-null eta writes 1, then the ShopETA
        // fields.
        eta?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        parcel.writeInt(if (isShouldDisplayRating) 1 else 0)
        parcel.writeString(serviceFeeFlatAmount)
        parcel.writeString(serviceFeePercentage)
        parcel.writeInt(if (isAcquired) 1 else 0)
        parcel.writeString(twilioPhone)
        // The size goes first, then each element. An empty list writes only 0, and the reader
        // builds List(0) without calling the creator.
        parcel.writeInt(testimonials.size)
        testimonials.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeSerializable(rating)
        parcel.writeString(storefrontPath)
        parcel.writeString(defaultTransmissionMethod)

        // An enum is written as its constant name behind a presence flag and restored with
        // valueOf. A name with no matching constant on the reading side makes valueOf throw
        // IllegalArgumentException.
        deliveryProvider?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)

        parcel.writeString(heroImageUrl)

        // Same flag-then-body layout as eta, read back through the parcelize-generated creator for
        // Schedule.
        schedule?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        parcel.writeInt(if (isTipsEnabledForPickup) 1 else 0)
        parcel.writeInt(if (isTipsEnabledForDelivery) 1 else 0)
        parcel.writeInt(if (isLoyaltyEnabled) 1 else 0)
        // Count-prefixed like testimonials. The reader uses parcelableCreator<OrderOptionType>()
        // for each element.
        parcel.writeInt(orderOptionTypes.size)
        orderOptionTypes.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(if (suspended) 1 else 0)
        // uuid is non-null, so the constructor reads it with !!.
        parcel.writeString(uuid)

        // A nullable Boolean uses two ints so that three states survive the round trip: null
        // writes 0, true writes 1 then 1, and false writes 1 then 0.
        isPausedForDelivery?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        isPausedForPickup?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        // Dates, or null, go through Java serialization and are cast back to Date? on read.
        parcel.writeSerializable(nextOpeningDelivery)
        parcel.writeSerializable(nextOpeningPickup)

        // Uses the same name-plus-flag layout as deliveryProvider, restored with
        // ShopPaymentGateway.valueOf.
        paymentGateway?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)


        parcel.writeString(merchantAccountName)

        // Flag then body, read back through DeliveryAddressInfo.CREATOR.
        deliveryAddressInfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        parcel.writeInt(if (hasValidCoupons) 1 else 0)
        // Coupons, then openings, each count-prefixed. Their relative order matters because both
        // are read as count-then-elements.
        parcel.writeInt(coupons.size)
        coupons.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(openings.size)
        openings.forEach { it.writeToParcel(parcel, flags) }
        // Written as a string list and read back with createStringArrayList.
        parcel.writeStringList(photos)

        story?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        // uiCustomization is the last value written, so it must also stay the last constructor
        // argument read.
        uiCustomization?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    // Exposes the Parcelable.Creator that Android uses to rebuild a Shop from a Parcel.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Shop> = object : Parcelable.Creator<Shop> {
            // Delegates all decoding to the Parcel constructor.
            override fun createFromParcel(parcel: Parcel): Shop {
                return Shop(parcel)
            }

            // Returns an array of the requested size with every slot null, to be filled by the
            // caller.
            override fun newArray(size: Int): Array<Shop?> {
                return arrayOfNulls(size)
            }
        }
    }
}
