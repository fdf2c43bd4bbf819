package com.torrovik.remote.models.shop

import com.torrovik.core.utils.extensions.isNullOrZero
import com.torrovik.remote.models.delivery.DeliveryInfo
import com.torrovik.remote.models.delivery.DeliveryProvider
import com.torrovik.remote.models.delivery.FeeType
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date

interface SearchShop {
    fun getId(): String?
    fun getSlug(): String?
    fun getShopId(): Int?
    fun getAddress(): String?
    fun getState(): String?
    fun getCity(): String?
    fun getZipCode(): String?
    fun getShopTitle(): String?
    fun getImageUrl(): String?
    fun getPhone(): String?
    fun getTwilioPhone(): String?
    fun getShopName(): String?
    fun getType(): String?
    fun getDeliveryInfo(): DeliveryInfo?
    fun getDeliveryProvider(): DeliveryProvider?
    fun getHasCoupons(): Boolean
    fun getShouldDisplayRatings(): Boolean
    fun getAcceptsScheduledOrders(): Boolean
    fun getLongitude(): String?
    fun getLatitude(): String?
    fun getShopTimezone(): String?
    fun getShopTimezoneAbbr(): String?
    fun getPickupMinimum(): BigDecimal?
    fun getRatingsCount(): Int?
    fun getDistanceToUser(): String?
    fun getRating(): BigDecimal?
    fun getDisplayRating(): BigDecimal?
    fun getDistanceUnit(): String?
    fun getMinDeliveryEstimate(): Int
    fun getMaxDeliveryEstimate(): Int
    fun getMinPickupEstimate(): Int
    fun getMaxPickupEstimate(): Int
    /**
     * Returns feeAmount only for FLAT fees. A missing delivery info or other fee type gives 0.00,
     * but FLAT with a null amount gives null.
     */
    fun getDeliveryFlatFee(): BigDecimal? {
        val deliveryInfo = getDeliveryInfo()
        return if (deliveryInfo?.feeType == FeeType.FLAT) {
            getDeliveryInfo()?.feeAmount
        } else {
            BigDecimal.ZERO.setScale(2)
        }
    }

    /**
     * Turns a percent into a fraction, so 15 becomes 0.15. Non-percentage fees give 0.00.
     */
    fun getDeliveryPercentFee(): BigDecimal? {
        val deliveryInfo = getDeliveryInfo()
        return if (deliveryInfo?.feeType == FeeType.PERCENTAGE) {
            getDeliveryInfo()?.feeAmount?.divide(BigDecimal(100.0))
        } else {
            BigDecimal.ZERO.setScale(2)
        }
    }

    @Suppress("MagicNumber")
    fun getDistance(): String? {
        // A null distance becomes "0". Rounding is HALF_EVEN to one decimal, so "2.45" gives "2.4"
        // and "3.00" gives "3". A non-numeric string throws NumberFormatException.
        val stripTrailingZeros = (getDistanceToUser() ?: "0.0")
            .toBigDecimal()
            .setScale(1, RoundingMode.HALF_EVEN)
            .stripTrailingZeros()
        return stripTrailingZeros.toPlainString()
    }

    fun getDiscountPercent(): BigDecimal?

    fun getHasDiscount(): Boolean {
        // The inner return exits the function. A null discount gives false, and only positive
        // values count.
        return getDiscountPercent()?.let {
            return it > BigDecimal.ZERO
        } ?: false
    }

    private fun getDeliveryMinimum(): BigDecimal {
        return getDeliveryInfo()?.minimumOrder ?: BigDecimal.ZERO.setScale(2)
    }

    /**
     * Paused only when both delivery and pickup are paused.
     */
    fun isPaused(): Boolean {
        return isPausedForDelivery() && isPausedForPickup()
    }

    fun getNextOpeningPickup(): Date?

    fun getNextOpeningDelivery(): Date?

    fun isOpenForDelivery(): Boolean

    fun isPausedForDelivery(): Boolean

    fun isOpenedForDelivery(): Boolean {
        return this.isOpenForDelivery() && !this.isPausedForDelivery()
    }

    fun isOpenedForPickup(): Boolean {
        return this.isOpenForPickup() && !this.isPausedForPickup()
    }

    fun isOpened(): Boolean {
        return this.isOpenedForDelivery() || this.isOpenedForPickup()
    }

    /**
     * Openness ignores pausing, so a paused shop can be neither opened nor closed.
     */
    fun isClosed(): Boolean {
        return this.getOpenness() == Openness.CLOSED
    }

    fun isPausedForPickup(): Boolean

    /**
     * The fee type that does not apply defaults to 0.00, so only the active fee decides this.
     */
    fun isFreeDelivery(): Boolean {
        return getDeliveryFlatFee().isNullOrZero() &&
            getDeliveryPercentFee().isNullOrZero()
    }

    fun getVisibleRating(): BigDecimal? {
        return this.getDisplayRating() ?: this.getRating()
    }

    fun getServiceFeeFlatAmount(): BigDecimal?

    fun getServiceFeePercentageAmount(): BigDecimal?

    fun getOpenness(): Openness {
        // Built from the raw open flags only; pause state does not affect the result.
        return if (isOpenForDelivery()) {
            if (isOpenForPickup()) {
                Openness.BOTH
            } else {
                Openness.DELIVERY_ONLY
            }
        } else {
            if (isOpenForPickup()) {
                Openness.PICKUP_ONLY
            } else {
                Openness.CLOSED
            }
        }
    }

    /**
     * Formats minutes as "min-max", e.g. "20-35".
     */
    fun getETAString(deliveryType: ShippingType): String {
        return when (deliveryType) {
            ShippingType.PICKUP -> "${getMinPickupEstimate()}-${getMaxPickupEstimate()}"
            ShippingType.DELIVERY -> "${getMinDeliveryEstimate()}-${getMaxDeliveryEstimate()}"
        }
    }

    fun isOpenForPickup(): Boolean

    fun getOvr(): BigDecimal?

    fun getAcquired(): Boolean

    fun getUiCustomization(): UICustomizationResponse?

    fun getHeroImageUrl(): String?

    fun getWebSlug(): String?

    fun getOffersDelivery(): Boolean {
        // False when delivery info or deliversToUser is null.
        return getDeliveryInfo()?.deliversToUser == true
    }

    /**
     * A null shop id maps to 0. Distance reuses the rounded string from getDistance, and rating
     * prefers the display rating.
     */
    fun convertToShop(): Shop {
        return Shop(
            shopId = this.getShopId() ?: 0,
            shopName = this.getShopName(),
            address = this.getAddress(),
            city = this.getCity(),
            state = this.getState(),
            zipCode = this.getZipCode(),
            imageUrl = this.getImageUrl().orEmpty(),
            distance = this.getDistance()?.toDouble() ?: 0.0,
            pickupMinimum = this.getPickupMinimum(),
            deliveryMinimum = this.getDeliveryMinimum(),
            openForDelivery = this.isOpenForDelivery(),
            openForPickup = this.isOpenForPickup(),
            ratingsCount = this.getRatingsCount() ?: 0,
            rating = this.getVisibleRating(),
            discountPercent = this.getDiscountPercent(),
            twilioPhone = this.getTwilioPhone(),
            shouldDisplayRatings = this.getShouldDisplayRatings(),
            acquired = this.getAcquired(),
            hasCoupons = this.getHasCoupons(),
            uiCustomization = this.getUiCustomization(),
            heroImageUrl = this.getHeroImageUrl(),
        )
    }

    enum class Openness {
        BOTH,
        PICKUP_ONLY,
        DELIVERY_ONLY,
        CLOSED
    }
}
