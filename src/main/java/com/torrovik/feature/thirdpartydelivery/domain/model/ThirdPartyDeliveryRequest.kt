/*
 * Inputs for requesting an estimate; the customer email may be omitted.
 */
package com.torrovik.feature.thirdpartydelivery.domain.model

data class ThirdPartyDeliveryRequest(
    val customerEmail: String?,
    val orderSubtotal: Int,
    val dropOffAddress: DropOffAddress,
)
