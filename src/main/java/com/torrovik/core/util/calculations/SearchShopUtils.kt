/*
 * Builds the display text for a shop in a search listing: the pickup or delivery estimate with its
 * accessibility version, fee disclosures, discount and deal labels, logo and hero image checks,
 * the address and the distance. getFulfillmentDetails picks the estimate pair by shipping type and
 * the fee text by the shop's openness, using determineFees or determineDeliveryFee. Resource ids
 * come from the FeedVersion's DynamicStrings. MSS_V1 uses the full formats and is the only version
 * that swaps in closed or scheduling text. APP_VISION uses the abbreviated ones.
 */
package com.torrovik.core.util.calculations

import android.content.res.Resources
import com.torrovik.core.R
import com.torrovik.core.data.models.shop.ItemFulfillmentDetails
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.core.util.AccessibilityConverter
import com.torrovik.core.util.PriceUtils
import com.torrovik.core.utils.extensions.isNullOrZero
import com.torrovik.core.utils.extensions.roundHalfUp
import com.torrovik.remote.models.shop.SearchShop
import com.torrovik.remote.models.shop.Shop
import java.math.BigDecimal
import java.math.RoundingMode

object SearchShopUtils {
    /**
     * Full-length resource ids, used by FeedVersion.MSS_V1.
     */
    private val defaultDynamicStrings = DynamicStrings(
        R.string.delivery_estimate_format,
        R.string.format_delivery_fee,
        R.string.format_delivery_flat_fee
    )

    /**
     * Abbreviated resource ids, used by FeedVersion.APP_VISION.
     */
    private val trimmedDynamicStrings = DynamicStrings(
        R.string.abbreviated_delivery_estimate_format,
        R.string.abbreviated_format_delivery_fee,
        R.string.abbreviated_format_delivery_flat_fee
    )

    /**
     * With a null shop, fees stays empty and the estimate is formatted with null for both min and
     * max.
     */
    fun getFulfillmentDetails(
        searchShop: SearchShop?,
        shippingType: ShippingType,
        context: Resources,
        feedVersion: FeedVersion = FeedVersion.MSS_V1,
        shouldShowServiceFee: Boolean = false
    ): ItemFulfillmentDetails {
        // Replaces both the estimate and its accessibility text when set
        var closedText: String? = null
        var fees = ""
        // Stays null only when searchShop is null, since both shipping types assign it.
        var estimates: Pair<Int?, Int?>? = null

        if (searchShop != null) {
            when (shippingType) {
                ShippingType.PICKUP -> {
                    estimates = Pair(
                        first = searchShop.minPickupEstimate,
                        second = searchShop.maxPickupEstimate
                    )
                }

                ShippingType.DELIVERY -> {
                    estimates = Pair(
                        first = searchShop.minDeliveryEstimate,
                        second = searchShop.maxDeliveryEstimate
                    )
                }
            }

            // The fee text depends on openness; without shouldShowServiceFee, a PICKUP_ONLY or
            // CLOSED shop gets no fee text from this step.
            when (searchShop.openness) {
                SearchShop.Openness.BOTH -> {
                    fees = if (shouldShowServiceFee) {
                        determineFees(searchShop, context, feedVersion.dynamicStrings, shippingType)
                    } else {
                        determineDeliveryFee(searchShop, context, feedVersion.dynamicStrings)
                    }
                }

                SearchShop.Openness.DELIVERY_ONLY -> {
                    if (shouldShowServiceFee) {
                        fees = determineFees(searchShop, context, feedVersion.dynamicStrings, shippingType)
                    } else {
                        fees = determineDeliveryFee(searchShop, context, feedVersion.dynamicStrings)
                    }
                    // determineDeliveryFee returns "" when the shop doesn't offer delivery, so a
                    // pickup view can end up with only the delivery-only label.
                    if (shippingType == ShippingType.PICKUP && fees.isBlank()) {
                        fees = context.getString(R.string.delivery_only)
                    }
                }

                SearchShop.Openness.PICKUP_ONLY -> {
                    if (shouldShowServiceFee) {
                        fees = determineFees(searchShop, context, feedVersion.dynamicStrings, shippingType)
                    }
                    // Shown only in a delivery view when no service fee text was produced.
                    if (shippingType == ShippingType.DELIVERY && fees.isBlank()) {
                        fees = context.getString(R.string.pickup_only)
                    }
                }

                SearchShop.Openness.CLOSED -> {
                    if (shouldShowServiceFee) {
                        fees = determineFees(searchShop, context, feedVersion.dynamicStrings, shippingType)
                    }

                    // APP_VISION leaves closedText null, so a closed shop still shows its
                    // formatted estimate.
                    if (feedVersion == FeedVersion.MSS_V1) {
                        closedText = context.getString(
                            if (searchShop.acceptsScheduledOrders) {
                                R.string.schedule_order
                            } else {
                                R.string.closed
                            }
                        )
                    }
                }
            }
        }

        // The estimate format receives the min and max minutes as two arguments.
        val eta = closedText ?: context.getString(
            feedVersion.dynamicStrings.estimateFormat,
            estimates?.first,
            estimates?.second
        )

        // On enum constants, === behaves the same as ==.
        val etaLabel =
            if (shippingType === ShippingType.DELIVERY) R.string.accessibility_delivery_eta
            else R.string.accessibility_pickup_eta

        // The visible estimate has its minutes acronym replaced for screen readers, then goes into
        // the delivery or pickup label.
        val accessibilityEta = closedText ?: context.getString(
            etaLabel,
            AccessibilityConverter.accessibilityReplaceMinutesAcronym(eta)
        )

        return ItemFulfillmentDetails(eta, fees, accessibilityEta)
    }

    /**
     * Branch order matters: discount only gives the percent label, deals only gives the deals
     * label, neither gives null, and both give the combined format.
     */
    fun getDiscountAndDealsText(
        searchShop: SearchShop?,
        resources: Resources,
        hasDeals: Boolean,
        hasDiscount: Boolean
    ): String? {
        // Converts a fraction to a whole percent: 0.15 becomes 15. setScale(0) rounds half up,
        // so a value like 0.125 (12.5) becomes 13. With no shop or no percent, the text becomes
        // "null".
        val discountPercent = searchShop?.discountPercent
            ?.multiply(BigDecimal("100"))
            ?.setScale(0, RoundingMode.HALF_UP)
        val discountAmount = discountPercent.toString()
        val labelDiscount = resources.getString(R.string.label_discount_percent)
        val labelDeals = resources.getString(R.string.label_deals_available)

        // With neither flag set there is no text.
        return when {
            hasDiscount && !hasDeals ->
                resources.getString(R.string.discount_without_deals_format, discountAmount, labelDiscount)

            hasDeals && !hasDiscount -> labelDeals
            // Only reached when both flags are false, because the earlier branches cover a single
            // flag being set.
            !hasDiscount -> null
            else -> resources.getString(
                R.string.discount_with_deals_format,
                discountAmount,
                labelDiscount,
                labelDeals
            )
        }
    }

    /**
     * Returns null whenever hasDiscount is false, whatever the shop holds; the percent is computed
     * as in getDiscountAndDealsText.
     */
    fun getDiscountText(
        searchShop: SearchShop?,
        resources: Resources,
        hasDiscount: Boolean
    ): String? {
        if (hasDiscount) {
            val discountPercent = searchShop?.discountPercent
                ?.multiply(BigDecimal("100"))
                ?.setScale(0, RoundingMode.HALF_UP)
            val discountAmount = discountPercent.toString()
            val labelDiscount = resources.getString(R.string.label_discount_percent)

            return resources.getString(R.string.discount_without_deals_format, discountAmount, labelDiscount)
        }
        return null
    }

    /**
     * True only for a non-null, non-empty URL; the null check lets imageUrl be read without a safe
     * call.
     */
    fun hasLogo(searchShop: SearchShop?): Boolean = searchShop?.imageUrl != null && searchShop.imageUrl != ""

    fun hasHeroImgUrl(searchShop: SearchShop?): Boolean =
        searchShop?.heroImageUrl != null && searchShop.heroImageUrl != ""

    /**
     * The delivery part is computed only for DELIVERY when delivery isn't free; a free or pickup
     * order gets no delivery text here. For example, pickup with a 5% service fee returns only the
     * service fee disclosure.
     */
    fun determineFees(
        searchShop: SearchShop,
        resources: Resources,
        dynamicStrings: DynamicStrings,
        shippingType: ShippingType
    ): String {
        val flatServiceFee = searchShop.serviceFeeFlatAmount?.roundHalfUp(2)
        val percentServiceFee = searchShop.serviceFeePercentageAmount
        val isFreeDelivery = searchShop.isFreeDelivery
        var feeDetails = ""
        // A null value here marks that the delivery fee still has to be determined.
        var normalDelivery: String? = if (!isFreeDelivery && shippingType === ShippingType.DELIVERY) null else ""

        if (normalDelivery == null) {
            normalDelivery = determineDeliveryFee(searchShop, resources, dynamicStrings)
        }

        // The percentage is checked first, so a shop with both service fees shows only the
        // percentage, passed unscaled, unlike the delivery percent.
        val serviceFee: String? = when {
            percentServiceFee.isNullOrZero().not() -> resources.getString(
                R.string.disclosureFeesPercent,
                PriceUtils.convertToFriendlyPercentage(percentServiceFee)
            )

            flatServiceFee.isNullOrZero().not() -> resources.getString(
                R.string.disclosureFeesFlat,
                PriceUtils.convertToFriendlyPrice(flatServiceFee)
            )

            else -> null
        }

        serviceFee?.let {
            feeDetails = it
        }

        // Joins the two parts only when both have text; otherwise, the plain concatenation yields
        // whichever part is non-empty, or "".
        val hasBothFees = normalDelivery.isNotBlank() && feeDetails.isNotBlank()

        return if (hasBothFees) {
            resources.getString(
                R.string.disclosureFeesPlus,
                normalDelivery,
                feeDetails
            )
        } else {
            "$normalDelivery$feeDetails"
        }
    }

    /**
     * Checks run in order: no delivery gives "", free gives the free label, a non-zero percent
     * gives the percent format, and anything else falls through to the flat format, even when
     * deliveryFlatFee is null or zero.
     */
    fun determineDeliveryFee(
        searchShop: SearchShop,
        context: Resources,
        dynamicStrings: DynamicStrings
    ): String {
        if (!searchShop.offersDelivery) return ""

        val finalDeliveryFlatFee = searchShop.deliveryFlatFee?.roundHalfUp(2)
        val finalDeliveryPercentFee = searchShop.deliveryPercentFee

        val isFreeDelivery: Boolean = searchShop.isFreeDelivery
        return when {
            isFreeDelivery -> context.getString(R.string.free_delivery)
            // The delivery percent is stored as a fraction and scaled before formatting: 0.1
            // becomes 10.
            finalDeliveryPercentFee.isNullOrZero().not() -> context.getString(
                dynamicStrings.formatDeliveryFee,
                PriceUtils.convertToFriendlyPercentage(
                    finalDeliveryPercentFee?.multiply(BigDecimal("100"))
                )
            )
            else -> context.getString(
                dynamicStrings.formatDeliveryFlatFee,
                PriceUtils.convertToFriendlyPrice(finalDeliveryFlatFee)
            )
        }
    }

    /**
     * Missing parts become empty strings but the separators stay, so a null shop gives ", , ".
     */
    fun getShopFullAddress(shop: Shop?): String {
        val shopAddress: String = shop?.address ?: ""
        val shopCity: String = shop?.city ?: ""
        val shopState: String = shop?.state ?: ""
        return "$shopAddress, $shopCity, $shopState"
    }

    /**
     * Only the exact string "0" gets the zero-distance label. A null distance goes to the format
     * branch, and "miles" is swapped for the localized abbreviation while other units pass through
     * unchanged.
     */
    fun calculateShopDistance(shop: SearchShop, resources: Resources): String = if (shop.distance != null && shop.distance == "0") {
        resources.getString(R.string.zero_distance_value)
    } else {
        val distanceUnit = if (shop.distanceUnit == "miles") {
            resources.getString(R.string.mi)
        } else {
            shop.distanceUnit
        }
        resources.getString(
            R.string.shop_distance_format,
            shop.distance,
            distanceUnit
        )
    }

    /**
     * Resource ids for the estimate format, which takes min and max, the percent delivery fee
     * format and the flat delivery fee format.
     */
    class DynamicStrings(
        val estimateFormat: Int,
        val formatDeliveryFee: Int,
        val formatDeliveryFlatFee: Int
    )

    /**
     * Also checked directly in the CLOSED branch of getFulfillmentDetails, where only MSS_V1 shows
     * closed text.
     */
    enum class FeedVersion(val dynamicStrings: DynamicStrings) {
        MSS_V1(defaultDynamicStrings),
        APP_VISION(trimmedDynamicStrings)
    }
}
