/*
 * Produces the delivery and pickup rows of the shop card: an ETA, an order minimum and an optional
 * fee row. createServicesUI computes one info-icon flag, builds the two lists independently, and
 * passes feeDisclosureData through unchanged. The delivery fee is read from
 * shopInfo.deliveryAddress and the service fee from shopInfo.serviceFee. In each source a flat
 * amount takes priority over a percentage. When both fees are flat amounts, they are merged into a
 * single summed row.
 */
package com.torrovik.feature.shophome.presentation.ui.components.mappers

import com.torrovik.feature.shop.domain.models.ShopCardInfo
import com.torrovik.feature.shophome.presentation.R
import com.torrovik.feature.shophome.presentation.ui.components.shopcard.FeeUIModel
import com.torrovik.feature.shophome.presentation.ui.components.shopcard.ServicesData
import com.torrovik.feature.shophome.presentation.ui.components.shopcard.ServicesUI
import com.torrovik.managers.honestpricing.models.FeeDisclosureData

import java.math.BigDecimal

object ShopCardServiceMapper {

    fun createServicesUI(
        shopInfo: ShopCardInfo,
        feeDisclosureData: FeeDisclosureData,
        shouldShowServiceFees: Boolean,
        isNewFeeDisclosureEnabled: Boolean,
    ): ServicesUI {
        // The info icon needs all three flags. For example, showFeeDisclosureSheet true with the
        // new disclosure disabled gives no icon.
        val showInfoIcon = shouldShowServiceFees && feeDisclosureData.showFeeDisclosureSheet && isNewFeeDisclosureEnabled

        return ServicesUI(
            deliveryServices = buildDeliveryServices(shopInfo, shouldShowServiceFees, showInfoIcon),
            pickUpServices = buildPickupServices(shopInfo, shouldShowServiceFees, showInfoIcon),
            feeDisclosureData = feeDisclosureData,
        )
    }

    private fun buildDeliveryServices(
        shopInfo: ShopCardInfo,
        shouldShowServiceFees: Boolean,
        showInfoIcon: Boolean,
    ): List<ServicesData> {
        // A null deliveryAddress still produces the ETA and minimum rows, but they carry
        // placeholder values.
        val deliveryAddress = shopInfo.deliveryAddress
        val hasValidDeliveryAddress = deliveryAddress != null
        val deliveryFee = buildDeliveryFee(shopInfo, shouldShowServiceFees, showInfoIcon, hasValidDeliveryAddress)

        // listOfNotNull can drop only the fee row, so the delivery list always has two or three
        // entries.
        return listOfNotNull(
            if (hasValidDeliveryAddress) {
                ServicesData.ServiceTime(
                    subtitleRes = R.string.estimated_arrival,
                    min = shopInfo.eta.deliveryMin,
                    max = shopInfo.eta.deliveryMax,
                )
            } else {
                // A null min and max mean the ETA is unknown until an address is set.
                ServicesData.ServiceTime(
                    subtitleRes = R.string.estimated_arrival,
                    min = null,
                    max = null,
                )
            },
            if (hasValidDeliveryAddress) {
                // The `!!` cannot throw here: this branch runs only when deliveryAddress was
                // non-null, but the check went through a Boolean, so there is no smart cast.
                ServicesData.ServiceFee(
                    subtitleRes = R.string.delivery_min,
                    fees = listOf(FeeUIModel.Money(deliveryAddress!!.minimumOrder)),
                )
            } else {
                ServicesData.ServiceFee(
                    subtitleRes = R.string.delivery_min,
                    fees = listOf(FeeUIModel.Money.None),
                )
            },
            deliveryFee,
        )
    }

    private fun buildPickupServices(
        shopInfo: ShopCardInfo,
        shouldShowServiceFees: Boolean,
        showInfoIcon: Boolean,
    ): List<ServicesData> {
        // The pickup fee row can hold only the service fee, and only when service fees are
        // enabled.
        val pickupFee = buildPickupFee(shopInfo, shouldShowServiceFees, showInfoIcon)
        val services = listOf(
            ServicesData.ServiceTime(
                subtitleRes = R.string.estimated_pickup,
                min = shopInfo.eta.pickupMin,
                max = shopInfo.eta.pickupMax,
            ),
            ServicesData.ServiceFee(
                subtitleRes = R.string.order_min,
                fees = listOf(FeeUIModel.Money(shopInfo.pickupDetails.minPickupOrder)),
            ),
        )
        // The ETA and order-minimum rows are always present; the fee row is appended last when it
        // exists.
        return if (pickupFee != null) services + pickupFee else services
    }

    private fun buildDeliveryFee(
        shopInfo: ShopCardInfo,
        includeServiceFee: Boolean,
        showInfoIcon: Boolean,
        hasValidAddress: Boolean,
    ): ServicesData.ServiceFee? {
        // Without an address there is no delivery fee source, so no fee row is built.
        if (!hasValidAddress) return null

        val deliveryFee = calculateDeliveryFee(shopInfo)
        val serviceFee = calculateDeliveryServices(shopInfo)
        // A null value counts as zero. Percentage fees are compared by their percent number.
        val deliveryAmount = deliveryFee.value.orZero()
        val serviceAmount = serviceFee.value.orZero()

        val hasDeliveryFee = deliveryAmount > BigDecimal.ZERO
        // The service fee counts only when the caller asked for service fees and its amount is
        // positive.
        val showServiceFee = includeServiceFee && serviceAmount > BigDecimal.ZERO

        if (!hasDeliveryFee && !showServiceFee) return null

        // Two flat amounts are shown as a single summed amount
        val fees: List<FeeUIModel> = when {
            // Two flat fees are summed: a 2.99 delivery fee and a 1.50 service fee show as 4.49
            // under delivery_plus_fee. If either fee is a percentage, each shown fee stays a
            // separate entry.
            showServiceFee && serviceFee is FeeUIModel.Money && deliveryFee is FeeUIModel.Money -> {
                listOf(FeeUIModel.Money(deliveryAmount + serviceAmount))
            }

            else -> {
                listOfNotNull(
                    deliveryFee.takeIf { hasDeliveryFee },
                    serviceFee.takeIf { showServiceFee },
                )
            }
        }

        // The label follows which fees are shown: both fees, the service fee alone, or the
        // delivery fee alone.
        val label = when {
            hasDeliveryFee && showServiceFee -> R.string.delivery_plus_fee

            showServiceFee -> R.string.service_fee

            else -> R.string.delivery_fee
        }

        return if (fees.isNotEmpty()) {
            ServicesData.ServiceFee(
                subtitleRes = label,
                fees = fees,
                showInfoIcon = showInfoIcon,
            )
        } else null
    }

    private fun buildPickupFee(
        shopInfo: ShopCardInfo,
        includeServiceFee: Boolean,
        showInfoIcon: Boolean,
    ): ServicesData.ServiceFee? {
        // Pickup has no fee of its own, so disabling service fees removes the pickup fee row
        // entirely.
        if (!includeServiceFee) return null

        val flatAmount = shopInfo.serviceFee.flatAmount
        val percentage = shopInfo.serviceFee.percentage

        val fees: List<FeeUIModel> = when {
            // A zero or null flat amount falls through to the percentage.
            // calculateDeliveryServices instead picks any non-null flat amount, even zero. For
            // example, flat 0 with 5% shows 5% for pickup, while the delivery service fee reads as
            // zero and is hidden.
            flatAmount != null && flatAmount > BigDecimal.ZERO -> listOf(FeeUIModel.Money(flatAmount))

            percentage != null && percentage > BigDecimal.ZERO -> listOf(FeeUIModel.Percentage(percentage))

            else -> emptyList()
        }

        return if (fees.isNotEmpty()) {
            ServicesData.ServiceFee(
                subtitleRes = R.string.service_fee,
                fees = fees,
                showInfoIcon = showInfoIcon,
            )
        } else null
    }

    private fun BigDecimal?.orZero(): BigDecimal = this ?: BigDecimal.ZERO

    /**
     * When both are set, the flat rate wins. When neither is set, the result is Money zero, which
     * the hasDeliveryFee check then rejects.
     */
    private fun calculateDeliveryFee(shopInfo: ShopCardInfo): FeeUIModel {
        val flatRate = shopInfo.deliveryAddress?.deliveryFeeFlatRate
        val percent = shopInfo.deliveryAddress?.deliveryFeePercent

        return when {
            flatRate != null -> FeeUIModel.Money(flatRate)
            percent != null -> FeeUIModel.Percentage(percent)
            else -> FeeUIModel.Money(BigDecimal.ZERO)
        }
    }

    private fun calculateDeliveryServices(shopInfo: ShopCardInfo): FeeUIModel {
        // Destructuring is positional: flatRate and percent take serviceFee's first and second
        // components, whatever those properties are named.
        val (flatRate, percent) = shopInfo.serviceFee

        return when {
            flatRate != null -> FeeUIModel.Money(flatRate)
            percent != null -> FeeUIModel.Percentage(percent)
            else -> FeeUIModel.Money(BigDecimal.ZERO)
        }
    }
}
