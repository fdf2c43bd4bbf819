/*
 * Holds a shop's fee disclosure sheet data; the sheet shows when either fee section is enabled.
 */
package com.torrovik.managers.honestpricing.models

import com.torrovik.feature.shop.domain.models.ServiceFee

data class FeeDisclosureData(
    val shopName: String,
    val serviceFee: ServiceFee,
    val showDeliveryFeeSection: Boolean,
    val showServiceFeeSection: Boolean
) {
    /**
     * Computed at construction, so copy() recomputes it from the new flags.
     */
    val showFeeDisclosureSheet: Boolean = showDeliveryFeeSection || showServiceFeeSection
}
