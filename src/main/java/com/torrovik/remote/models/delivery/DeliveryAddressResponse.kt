/*
 * Wraps the single delivery address object that Gson reads from the "delivery_address_info" key.
 */
package com.torrovik.remote.models.delivery

import com.google.gson.annotations.SerializedName

data class DeliveryAddressResponse (
    @SerializedName("delivery_address_info")
    val deliveryAddressInfo: DeliveryAddressInfo
)
