/*
 * Feed-specific shop model that Gson fills from nested eta, rating_info and location objects, and
 * that Android can pass around as a Parcelable. Its overridden rating, estimate and coordinate
 * properties read through to those nested objects on every access, and @Transient keeps their
 * backing fields out of Gson's mapping. Parceling delegates to PaperParcelFeedShop for both
 * writing and the CREATOR.
 */
package com.torrovik.storefront.models.feed

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.torrovik.storefront.models.DiscoverSearchShopsRequest
import com.torrovik.storefront.models.DiscoverShop
import com.torrovik.storefront.models.EstimatesTime
import com.torrovik.storefront.models.ShopRating

import paperparcel.PaperParcel

import java.math.BigDecimal

@PaperParcel
class FeedShop : DiscoverShop() {

    @SerializedName("eta")
    var estimatesTime: EstimatesTime? = null

    @SerializedName("rating_info")
    var shopRating: ShopRating? = null

    @SerializedName("location")
    var location: DiscoverSearchShopsRequest.Location? = null

    @SerializedName("loyalty_enabled")
    var loyaltyEnabled: Boolean? = null

    @SerializedName("is_acquired")
    var isAcquired: Boolean? = false

    @Transient
    override var displayRating: BigDecimal? = null
        get() {
            return shopRating?.display
        }

    @Transient
    override var shouldDisplayRatings: Boolean = false
        get() {
            // Missing rating info means ratings are hidden.
            return shopRating?.shouldDisplay ?: false
        }

    @Transient
    override var ratingsCount: Int? = null
        get() {
            return shopRating?.count
        }

    /**
     * The 45 here only seeds the backing field, and reads go through the getter, so this yields
     * null when eta is absent; the same holds for the other estimates.
     */
    @Transient
    override var maxDeliveryEstimate: Int? = 45
        get() {
            return estimatesTime?.maxDeliveryEstimate
        }

    @Transient
    override var maxPickupEstimate: Int? = 30
        get() {
            return estimatesTime?.maxPickupEstimate
        }

    @Transient
    override var minDeliveryEstimate: Int? = 30
        get() {
            return estimatesTime?.minDeliveryEstimate
        }

    @Transient
    override var minPickupEstimate: Int? = 15
        get() {
            return estimatesTime?.minPickupEstimate
        }

    /**
     * With no location this yields the empty string.
     */
    @Transient
    override var latitude: String = ""
        get() {
            return location?.latitude?.toString() ?: ""
        }

    @Transient
    override var longitude: String = ""
        get() {
            return location?.longitude?.toString() ?: ""
        }

    /**
     * True when either pickup or delivery is open.
     */
    fun isShopOpen() = isOpenForPickup() || isOpenForDelivery()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Must mirror what CREATOR reads, since both go through PaperParcelFeedShop.
        PaperParcelFeedShop.writeToParcel(this, parcel, flags)
    }

    /**
     * 0 declares no file descriptors in the parcel.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        // NotNull, because otherwise the Parcel logic thinks that creator can be null.
        val CREATOR: Parcelable.Creator<FeedShop> = PaperParcelFeedShop.CREATOR
    }
}
