/*
 * Maps the category strings in adjustment JSON to constants; Gson gives null for any other string.
 */
package com.torrovik.storefront.models

import com.google.gson.annotations.SerializedName

enum class OrderAdjustmentCategory {
    @SerializedName("delivery_fee")
    DELIVERY_FEE,
    @SerializedName("tax")
    TAX,
    @SerializedName("tip")
    TIP,
    @SerializedName("description")
    DESCRIPTION,
    @SerializedName("discount_percent")
    DISCOUNT_PERCENT
}
