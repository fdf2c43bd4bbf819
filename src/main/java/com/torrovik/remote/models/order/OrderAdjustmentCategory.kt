/*
 * Names the kinds of order adjustment; Gson matches each constant by its SerializedName string
 * rather than by the constant's own name.
 */
package com.torrovik.remote.models.order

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
