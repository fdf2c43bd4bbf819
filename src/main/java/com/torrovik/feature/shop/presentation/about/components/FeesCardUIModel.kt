/*
 * Carries fee card state: optional delivery and service fees, and flags choosing which sections
 * and the disclosure to show.
 */
package com.torrovik.feature.shop.presentation.about.components

import java.math.BigDecimal

data class FeesCardUIModel(
    val shopName: String,
    val deliveryFee: Fee?,
    val serviceFee: Fee?,
    val showDeliveryFeeSection: Boolean,
    val showServiceFeeSection: Boolean,
    val showNewFeeDisclosure: Boolean,
) {
    /**
     * A fee is either a flat amount or a percentage.
     */
    sealed interface Fee {
        data class FlatFee(val amount: BigDecimal) : Fee

        data class PercentageFee(val percentage: BigDecimal) : Fee
    }
}
