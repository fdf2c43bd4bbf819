package com.torrovik.managers.honestpricing

import com.torrovik.core.utils.extensions.toFormattedPriceString
import com.torrovik.core.utils.extensions.toScaledString
import com.torrovik.feature.shop.domain.models.ServiceFee
import com.torrovik.feature.shop.domain.models.deliveryaddress.DeliveryAddress
import java.math.BigDecimal

/**
 * The service fee as shown in the fee texts: a positive flat amount as a price ("$1.50"), else a
 * positive percentage ("5%"), else null (no fee to disclose). Same precedence as ShopFeesMapper.
 */
fun ServiceFee.formatFees(): String? = formatFeeAmount(flatAmount, percentage)

/**
 * The delivery fee of this address, formatted like [ServiceFee.formatFees].
 */
fun DeliveryAddress.formatFees(): String? = formatFeeAmount(deliveryFeeFlatRate, deliveryFeePercent)

private fun formatFeeAmount(flatAmount: BigDecimal?, percentage: BigDecimal?): String? = when {
    flatAmount != null && flatAmount.signum() > 0 -> flatAmount.toFormattedPriceString()
    percentage != null && percentage.signum() > 0 -> percentage.toScaledString(1) + "%"
    else -> null
}
