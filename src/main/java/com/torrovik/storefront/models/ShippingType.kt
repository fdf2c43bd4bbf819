/*
 * Lists the two shipping types, each with two string resources. Gson reads any of the listed
 * casings and writes the lowercase value.
 */
package com.torrovik.storefront.models

import com.google.gson.annotations.SerializedName
import com.torrovik.storefront.R

enum class ShippingType(val resId: Int, val resIdOnly: Int) {
    @SerializedName(value = "delivery", alternate = ["Delivery", "DELIVERY"])
    DELIVERY(R.string.picker_delivery, R.string.delivery_only),

    @SerializedName(value = "pickup", alternate = ["Pickup", "PICKUP"])
    PICKUP(R.string.picker_pickup, R.string.pickup_only),
}
