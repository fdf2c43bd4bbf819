/*
 * Gson wrapper holding the delivery address info under the delivery_address_info key.
 */
package com.torrovik.feature.shopmenu.data.models.deliveryaddress

import com.google.gson.annotations.SerializedName

data class DeliveryAddressResponse(
    @SerializedName("delivery_address_info")
    val deliveryAddressInfo: DeliveryAddressInfoResponse
)
