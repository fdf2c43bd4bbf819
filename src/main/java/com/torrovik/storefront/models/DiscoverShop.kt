/*
 * Holds a shop listing parsed by Gson, extending SearchShop with cuisines, fee ranges and a hero
 * image. The delivery minimum and fee getters read from getDeliveryInfo() instead of their backing
 * fields and fall back to 0.00, while the distance getter normalizes its stored string.
 * convertToShop copies these derived values into a new Shop, and parceling goes through the
 * generated PaperParcelDiscoverShop.
 */
package com.torrovik.storefront.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import paperparcel.PaperParcel
import java.math.BigDecimal
import java.math.RoundingMode

@PaperParcel
open class DiscoverShop : SearchShop() {
    @SerializedName("cuisines")
    var cuisines: List<Cuisine>? = null

    @SerializedName("delivery_cost_range")
    var deliveryCostRange: String? = null

    @SerializedName("delivery_fee_type")
    var deliveryFeeType: String? = null

    /**
     * The getter returns minimumOrder from delivery info, or 0.00 when either is absent.
     */
    override var deliveryMinimum: BigDecimal? = null
        get() = getDeliveryInfo()?.minimumOrder ?: BigDecimal.ZERO.setScale(2)
        set(deliveryMinimum) {
            field = deliveryMinimum
        }

    /**
     * Only a FLAT fee type returns feeAmount, which may itself be null; any other type or missing
     * info gives 0.00.
     */
    override var deliveryFlatFee: BigDecimal? = null
        get() = if (getDeliveryInfo()?.feeType == FeeType.FLAT) {
            getDeliveryInfo()?.feeAmount
        } else {
            BigDecimal.ZERO.setScale(2)
        }
        set(deliveryFlatFee) {
            field = deliveryFlatFee
        }

    /**
     * Accepts either JSON key; the getter turns null into "0.00" and "3.456" into "3.45", and a
     * non-numeric string makes BigDecimal throw NumberFormatException.
     */
    @SerializedName(value = "distance", alternate = ["distance_to_user"])
    override var distance: String? = null
        // Truncated (not rounded) to two decimal places
        get() = BigDecimal(field ?: "0.00").setScale(2, RoundingMode.DOWN).toPlainString()

    /**
     * Turns a percentage into a fraction, so a feeAmount of 7.50 yields 0.0750; dividing by 100
     * always terminates, so divide without a rounding mode cannot throw here.
     */
    override var deliveryPercentFee: BigDecimal? = null
        get() = if (getDeliveryInfo()?.feeType == FeeType.PERCENTAGE) {
            getDeliveryInfo()?.feeAmount?.divide(BigDecimal(100.0))
        } else {
            BigDecimal.ZERO.setScale(2)
        }
        set(deliveryPercentFee) {
            field = deliveryPercentFee
        }

    @SerializedName("hero_image_url")
    var heroImageUrl: String? = null

    @SerializedName("order_minimum_range")
    var orderMinimumRange: String? = null

    override fun convertToShop(): Shop {
        val shop = Shop()
        shop.shopId = this.shopId?.toInt() ?: 0
        shop.address = this.address
        shop.city = this.city
        shop.name = this.shopName
        shop.minDeliveryOrder = this.deliveryMinimum
        shop.discountPercent = this.discountPercent
        shop.distance = this.distance?.toDouble() ?: 0.0
        shop.hasValidCoupons = this.hasCoupons
        shop.logoUrl = this.imageUrl
        shop.isOpenForDelivery = this.isOpenForDelivery
        shop.isOpenForPickup = this.isOpenForPickup
        shop.minPickupOrder = pickupMinimum
        shop.state = this.state
        shop.zipcode = this.zipCode
        shop.rating = this.displayRating
        shop.ratingsCount = this.ratingsCount?.toInt() ?: 0
        shop.shouldDisplayRating = this.shouldDisplayRatings
        shop.isAcquired = acquired
        shop.twilioPhone = this.twilioPhone
        shop.heroImageUrl = this.heroImageUrl
        return shop
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        PaperParcelDiscoverShop.writeToParcel(this, parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DiscoverShop> = PaperParcelDiscoverShop.CREATOR
    }
}
