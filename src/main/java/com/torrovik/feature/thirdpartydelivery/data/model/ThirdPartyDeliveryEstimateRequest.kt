/*
 * Forms the JSON body of the estimate request: the address is nested under dropoff_address, and
 * orderSubtotal is a whole Int rather than a decimal amount.
 */
package com.torrovik.feature.thirdpartydelivery.data.model

import com.google.gson.annotations.SerializedName

data class ThirdPartyDeliveryEstimateRequest(
    @SerializedName("customer_email")
    val customerEmail: String?,
    @SerializedName("order_subtotal")
    val orderSubtotal: Int,
    @SerializedName("dropoff_address")
    val dropOffAddressResponse: DropOffAddressResponse
)
