/*
 * Gson model of the shop gateway response, holding the gateway name, an interim gateway name and
 * optional properties.
 */
package com.torrovik.shared.paymentprovider.remote

import com.google.gson.annotations.SerializedName

data class GatewayResponse(
    @SerializedName("gateway")
    val gateway: String,
    @SerializedName("interim_gateway")
    val interimGateway: String,
    @SerializedName("properties")
    val properties: GatewayProperties?
)
