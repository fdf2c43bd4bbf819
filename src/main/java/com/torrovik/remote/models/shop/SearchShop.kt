/*
 * Describes a shop from search results. Implementers supply the raw fields, such as delivery info,
 * estimates and per-mode open and paused flags. Default getters derive the rest from those fields:
 * fees, rounded distance, discount, open state and free delivery. convertToShop collects raw and
 * derived values into a Shop and replaces several nulls with defaults.
 */
package com.torrovik.remote.models.shop

import com.torrovik.core.utils.extensions.isNullOrZero
import com.torrovik.remote.models.delivery.DeliveryInfo
import com.torrovik.remote.models.delivery.DeliveryProvider
import com.torrovik.remote.models.delivery.FeeType
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date

interface SearchShop {
    val id: String?
    val slug: String?
    val shopId: Int?
    val address: String?
    val state: String?
    val city: String?
    val zipCode: String?
    val shopTitle: String?
    val imageUrl: String?
    val phone: String?
    val twilioPhone: String?
    val shopName: String?
    val type: String?
    val deliveryInfo: DeliveryInfo?
    val deliveryProvider: DeliveryProvider?
    val hasCoupons: Boolean
    val shouldDisplayRatings: Boolean
    val acceptsScheduledOrders: Boolean
    val longitude: String?
    val latitude: String?
    val shopTimezone: String?
    val shopTimezoneAbbr: String?
    val pickupMinimum: BigDecimal?
    val ratingsCount: Int?
    val distanceToUser: String?
    val rating: BigDecimal?
    val displayRating: BigDecimal?
    val distanceUnit: String?
    val minDeliveryEstimate: Int
    val maxDeliveryEstimate: Int
    val minPickupEstimate: Int
    val maxPickupEstimate: Int
    /**
     * Returns the fee amount only when the fee type is FLAT. Any other type, or missing delivery
     * info, gives 0.00, and a FLAT type with a null amount gives null.
     */
    val deliveryFlatFee: BigDecimal?
        get() {
        val deliveryInfo = deliveryInfo
        return if (deliveryInfo?.feeType == FeeType.FLAT) {
            deliveryInfo?.feeAmount
        } else {
            BigDecimal.ZERO.setScale(2)
        }
    }

    /**
     * A PERCENTAGE amount becomes a fraction, so 15 gives 0.15. Dividing by 100 always terminates,
     * so divide does not throw here. Other types give 0.00.
     */
    val deliveryPercentFee: BigDecimal?
        get() {
        val deliveryInfo = deliveryInfo
        return if (deliveryInfo?.feeType == FeeType.PERCENTAGE) {
            deliveryInfo?.feeAmount?.divide(BigDecimal(100.0))
        } else {
            BigDecimal.ZERO.setScale(2)
        }
    }

    @Suppress("MagicNumber")
    val distance: String?
        get() {
        // Rounds to one decimal with HALF_EVEN, then drops trailing zeros: "2.35" gives "2.4",
        // "3.04" gives "3" and null gives "0". toPlainString keeps "10" from appearing as "1E+1".
        // Non-numeric text makes toBigDecimal throw NumberFormatException.
        val stripTrailingZeros = (distanceToUser ?: "0.0")
            .toBigDecimal()
            .setScale(1, RoundingMode.HALF_EVEN)
            .stripTrailingZeros()
        return stripTrailingZeros.toPlainString()
    }

    val discountPercent: BigDecimal?

    val hasDiscount: Boolean
        get() {
        // Uses compareTo, so scale is ignored. A null, zero or negative percent means no discount.
        return discountPercent?.let {
            return it > BigDecimal.ZERO
        } ?: false
    }

    /**
     * Falls back to 0.00 when the delivery info or its minimum is missing; convertToShop uses this
     * as the delivery minimum.
     */
    private fun getDeliveryMinimum(): BigDecimal {
        return deliveryInfo?.minimumOrder ?: BigDecimal.ZERO.setScale(2)
    }

    /**
     * True only when both modes are paused, so pausing just one leaves this false.
     */
    val isPaused: Boolean
        get() {
        return isPausedForDelivery && isPausedForPickup
    }

    val nextOpeningPickup: Date?

    val nextOpeningDelivery: Date?

    val isOpenForDelivery: Boolean

    val isPausedForDelivery: Boolean

    /**
     * A mode counts as opened only if it is open and not paused, and isOpened needs at least one
     * such mode.
     */
    val isOpenedForDelivery: Boolean
        get() {
        return this.isOpenForDelivery && !this.isPausedForDelivery
    }

    val isOpenedForPickup: Boolean
        get() {
        return this.isOpenForPickup && !this.isPausedForPickup
    }

    val isOpened: Boolean
        get() {
        return this.isOpenedForDelivery || this.isOpenedForPickup
    }

    /**
     * Based on openness, which ignores the pause flags, so a shop that is open but paused is
     * neither closed nor opened.
     */
    val isClosed: Boolean
        get() {
        return this.openness == Openness.CLOSED
    }

    val isPausedForPickup: Boolean

    val isFreeDelivery: Boolean
        get() {
        return deliveryFlatFee.isNullOrZero() &&
            deliveryPercentFee.isNullOrZero()
    }

    val visibleRating: BigDecimal?
        get() {
        return this.displayRating ?: this.rating
    }

    val serviceFeeFlatAmount: BigDecimal?

    val serviceFeePercentageAmount: BigDecimal?

    val openness: Openness
        get() {
        // For example, open for delivery but not for pickup gives DELIVERY_ONLY.
        return if (isOpenForDelivery) {
            if (isOpenForPickup) {
                Openness.BOTH
            } else {
                Openness.DELIVERY_ONLY
            }
        } else {
            if (isOpenForPickup) {
                Openness.PICKUP_ONLY
            } else {
                Openness.CLOSED
            }
        }
    }

    /**
     * Builds a range such as "10-20" from the chosen mode's min and max estimates, with no unit
     * added.
     */
    fun getETAString(deliveryType: ShippingType): String {
        return when (deliveryType) {
            ShippingType.PICKUP -> "${minPickupEstimate}-${maxPickupEstimate}"
            ShippingType.DELIVERY -> "${minDeliveryEstimate}-${maxDeliveryEstimate}"
        }
    }

    val isOpenForPickup: Boolean

    val ovr: BigDecimal?

    val acquired: Boolean

    val uiCustomization: UICustomizationResponse?

    val heroImageUrl: String?

    val webSlug: String?

    val offersDelivery: Boolean
        get() {
        // False when the delivery info or its deliversToUser flag is null.
        return deliveryInfo?.deliversToUser == true
    }

    /**
     * Defaults a null shopId or ratingsCount to 0 and a null image URL to "". The distance is
     * parsed back from the rounded string, and the rating comes from visibleRating.
     */
    fun convertToShop(): Shop {
        return Shop(
            shopId = this.shopId ?: 0,
            name = this.shopName,
            address = this.address,
            city = this.city,
            state = this.state,
            zipcode = this.zipCode,
            logoUrl = this.imageUrl.orEmpty(),
            distance = this.distance?.toDouble() ?: 0.0,
            minPickupOrder = this.pickupMinimum,
            minDeliveryOrder = this.getDeliveryMinimum(),
            isOpenForDelivery = this.isOpenForDelivery,
            isOpenForPickup = this.isOpenForPickup,
            ratingsCount = this.ratingsCount ?: 0,
            rating = this.visibleRating,
            discountPercent = this.discountPercent,
            twilioPhone = this.twilioPhone,
            isShouldDisplayRating = this.shouldDisplayRatings,
            isAcquired = this.acquired,
            hasValidCoupons = this.hasCoupons,
            uiCustomization = this.uiCustomization,
            heroImageUrl = this.heroImageUrl,
        )
    }

    enum class Openness {
        BOTH,
        PICKUP_ONLY,
        DELIVERY_ONLY,
        CLOSED
    }
}
