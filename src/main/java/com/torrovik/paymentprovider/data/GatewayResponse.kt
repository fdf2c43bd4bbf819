/*
 * Models a payment gateway lookup result: a required gateway name plus optional properties.
 */
package com.torrovik.paymentprovider.data

import com.google.gson.annotations.SerializedName

data class GatewayResponse(
    @SerializedName("gateway")
    val gateway: String,
    @SerializedName("properties")
    val properties: GatewayProperties?,
)
