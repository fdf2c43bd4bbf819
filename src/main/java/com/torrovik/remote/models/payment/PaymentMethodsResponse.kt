/*
 * Gson maps the JSON "payment_methods" array into a list of credit payment methods.
 */
package com.torrovik.remote.models.payment

import com.google.gson.annotations.SerializedName

data class PaymentMethodsResponse(
        @SerializedName("payment_methods")  val paymentMethods: List<CreditPaymentMethod>
)
