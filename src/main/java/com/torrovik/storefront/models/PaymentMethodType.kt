/*
 * The two payment kinds, which Gson reads from the JSON strings "cash" and "credit".
 */
package com.torrovik.storefront.models

import com.google.gson.annotations.SerializedName

enum class PaymentMethodType {
    @SerializedName("cash") CASH,
    @SerializedName("credit") CREDIT
}
