/*
 * Domain model of a shop: listing data plus nested value types for contact and hours, delivery,
 * pickup, payment, order options and time estimates. Shop itself holds only the ETA and the order
 * option types; the other nested classes are separate values. The service fee is rebuilt from the
 * two flat fee fields each time it is read.
 */
package com.torrovik.feature.shopmenu.domain.models.shop

import com.torrovik.core.domain.models.coupon.Coupon
import com.torrovik.shared.paymentprovider.domain.PaymentGateway
import java.math.BigDecimal
import java.util.Date

data class Shop(
    val id: Int,
    val uuid: String,
    val name: String,
    val title: String,
    val logoUrl: String,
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
) {

    /**
     * Shop has no field of this type or of the delivery, pickup or payment types, so these travel
     * as separate values.
     */
    data class Details(
        val phone: String,
        val twilioPhone: String,
        val storefrontPath: String,
        val story: Story?,
        val timezone: String?,
        val timezoneIdentifier: String?,
        val hours: List<WorkingHours>,
        val testimonials: List<Testimonial>,
    )

    /**
     * Open, paused and the next opening date are independent fields, and no check keeps them
     * consistent.
     */
    data class DeliveryDetails(
        val doesDelivery: Boolean,
        val openForDelivery: Boolean,
        val pausedForDelivery: Boolean,
        val minDeliveryOrder: BigDecimal,
        val isTipsEnabled: Boolean,
        val nextOpeningDelivery: Date?,
    )

    data class PickupDetails(
        val doesPickup: Boolean,
        val openForPickup: Boolean,
        val pausedForPickup: Boolean,
        val minPickupOrder: BigDecimal,
        val isTipsEnabled: Boolean,
        val nextOpeningPickup: Date?,
    )

    data class PaymentDetails(
        val acceptsCards: Boolean,
        val acceptsCash: Boolean,
        val discountPercent: BigDecimal?,
        val hasTaxDeliveryFee: Boolean,
        val hasTaxServiceFee: Boolean,
        val gateway: PaymentGateway?,
        val merchantAccountName: String?,
    )

    data class OrderOptionType(
        val id: Int,
        val name: String?,
    )

    /**
     * All four bounds are nullable and independent, and nothing enforces min <= max.
     */
    data class ETA(
        val deliveryMin: Int?,
        val deliveryMax: Int?,
        val pickupMin: Int?,
        val pickupMax: Int?,
    )

    /**
     * A new ServiceFee is built on every read, passing the amount first and the percentage second,
     * and either may be null.
     */
    val serviceFee: ServiceFee
        get() = ServiceFee(
            serviceFeeFlatAmount,
            serviceFeeFlatPercentage,
        )
}
