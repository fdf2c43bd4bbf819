/*
 * Two payment method kinds, which Gson matches to lowercase JSON strings.
 */
package com.torrovik.remote.models.payment

import com.google.gson.annotations.SerializedName

enum class PaymentMethodType {
    @SerializedName("cash")
    CASH,

    @SerializedName("credit")
    CREDIT
}
