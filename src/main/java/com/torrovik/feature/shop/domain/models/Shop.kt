/*
 * Shop holds one shop's listing data as immutable values, with nested classes grouping its
 * details, payment, delivery, pickup, ETA, order-option and UI data. Two getters derive objects
 * from the main fields: a core Shop.Details and a ServiceFee. Both are rebuilt on every read, so a
 * copy() with changed fields is reflected in them.
 */
package com.torrovik.feature.shop.domain.models

import com.torrovik.core.domain.models.coupon.Coupon
import com.torrovik.shared.paymentprovider.domain.PaymentGateway
import java.math.BigDecimal
import java.util.Date

data class Shop(
    val id: Int,
    val uuid: String,
    val name: String,
    val title: String,
    val logoUrl: String?,
    val isDisabled: Boolean?,
    val isLoyaltyEnabled: Boolean,
    val rating: BigDecimal?,
    val ratingCount: Int,
    val shouldDisplayRating: Boolean,
    val doesScheduledOrders: Boolean,
    val acquired: Boolean,
    val photos: List<String>,
    val coupons: List<Coupon>,
    val defaultTransmissionMethod: String,
    val serviceFeeFlatAmount: BigDecimal?,
    val serviceFeeFlatPercentage: BigDecimal?,
    val eta: ETA,
    val orderOptionTypes: List<OrderOptionType>,
    val state: String?,
    val color: Int?
) {

    /**
     * Arguments are passed by position, so their order must match the core Details constructor.
     * Only id, name, logoUrl and color cross over; uuid, title and every other field are dropped.
     */
    val coreShop: com.torrovik.core.domain.models.shop.Shop.Details
        get() = com.torrovik.core.domain.models.shop.Shop.Details(
            id,
            name,
            logoUrl,
            color
        )
    /**
     * Both fee parts go through unchanged, and either may be null. Any choice or combination of
     * the two is left to ServiceFee.
     */
    val serviceFee: ServiceFee
        get() = ServiceFee(serviceFeeFlatAmount, serviceFeeFlatPercentage)

    data class Details(
        val phone: String?,
        val storefrontPath: String,
        val story: Story?,
        val timezone: String?,
        val timezoneIdentifier: String?,
        val hours: List<WorkingHours>,
        val testimonials: List<Testimonial>,
        val discountPercent: BigDecimal?
    )

    /**
     * Cash availability and card availability are separate flags. The gateway and account name are
     * nullable regardless of either flag.
     */
    data class PaymentDetails(
        val acceptsCards: Boolean,
        val acceptsCash: Boolean,
        val discountPercent: BigDecimal?,
        val hasTaxDeliveryFee: Boolean,
        val hasTaxServiceFee: Boolean,
        val gateway: PaymentGateway?,
        val merchantAccountName: String?
    ) {
        /** PayPal is paid online like a card, so it is open exactly where cards are. */
        val isPaypalEnabled: Boolean get() = acceptsCards
    }

    /**
     * Mirrors PickupDetails field for field, so tips and minimum order are set separately for each
     * transmission method.
     */
    data class DeliveryDetails(
        val doesDelivery: Boolean,
        val openForDelivery: Boolean,
        val pausedForDelivery: Boolean,
        val minDeliveryOrder: BigDecimal,
        val isTipsEnabled: Boolean,
        val nextOpeningDelivery: Date?
    )

    data class PickupDetails(
        val doesPickup: Boolean,
        val openForPickup: Boolean,
        val pausedForPickup: Boolean,
        val minPickupOrder: BigDecimal,
        val isTipsEnabled: Boolean,
        val nextOpeningPickup: Date?
    )

    /**
     * Each bound is nullable on its own, so a minimum can be present without its maximum.
     */
    data class ETA(
        val deliveryMin: Int?,
        val deliveryMax: Int?,
        val pickupMin: Int?,
        val pickupMax: Int?
    )

    data class OrderOptionType(
        val id: Int,
        val name: String?
    )

    data class UICustomization(
        val headerColor: String?
    )

    /**
     * Menu switches read from remote config (see MenuRemoteConfigDataSource).
     */
    data class RemoteConfig(
        val isHeaderAnimationAndCategorySliderV2Enabled: Boolean,
        val isFullScreenSearchEnabled: Boolean,
        val isBackToTopButtonEnabled: Boolean
    )
}
