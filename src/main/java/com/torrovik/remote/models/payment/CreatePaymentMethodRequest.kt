/*
 * Request body for creating a payment method, with a Gson name on each field. Every field has a
 * default, so callers set only what they need, and channel is "android" unless given.
 */
package com.torrovik.remote.models.payment

import com.google.gson.annotations.SerializedName

data class CreatePaymentMethodRequest(
    @SerializedName("token")
    val paymentToken: String? = null,
    @SerializedName("gateway")
    val gateway: String? = null,
    @SerializedName("external_customer_id")
    val remoteCustomerId: String? = null,
    @SerializedName("data")
    val data: Any? = null,
    @SerializedName("single_use")
    val singleUse: Boolean = false,
    @SerializedName("channel")
    val channel: String = "android",
    @SerializedName("return_url")
    val returnUrl: String? = null
)
