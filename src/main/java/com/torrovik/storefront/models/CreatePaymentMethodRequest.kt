/*
 * Builds the request body for creating a payment method, nesting the token and any processor
 * details under a payment_method key for Gson.
 */
package com.torrovik.storefront.models

import com.google.gson.annotations.SerializedName

class CreatePaymentMethodRequest() {

    @SerializedName("payment_method")
    var paymentMethod: PaymentMethod? = null

    data class PaymentMethod(
        @SerializedName("payment_token") val paymentToken: String? = null,
        @SerializedName("processor") val processor: String? = null,
        @SerializedName("remote_customer_id") val remoteCustomerId: String? = null
    )

    /**
     * Leaves processor and remote customer id null.
     */
    constructor(paymentToken: String) : this() {
        this.paymentMethod = PaymentMethod(paymentToken)
    }

    /**
     * Used when the processor and the remote customer are known along with the token.
     */
    constructor(paymentToken: String, processor: String, remoteCustomerId: String) : this() {
        this.paymentMethod = PaymentMethod(paymentToken, processor, remoteCustomerId)
    }
}
