/*
 * Enum of the two shipping modes, deprecated in favour of the core domain ShippingType.
 */
package com.torrovik.remote.models.shop

import com.google.gson.annotations.SerializedName

@Deprecated(message = "renaming to keep with naming convention", replaceWith = ReplaceWith("new package ShippingType"))
enum class ShippingType {

    /**
     * Gson writes the lowercase name and reads any of the three listed casings.
     */
    @SerializedName(value = "delivery", alternate = ["Delivery", "DELIVERY"])
    DELIVERY,

    @SerializedName(value = "pickup", alternate = ["Pickup", "PICKUP"])
    PICKUP
}
