/*
 * Estimate returned by a provider; the pickup time may be absent.
 */
package com.torrovik.feature.thirdpartydelivery.domain.model

import java.util.Date

data class ThirdPartyDeliveryEstimateData(
    val dropOffTime: Date,
    val pickupTime: Date?,
    val fee: Int,
    val provider: String,
)
