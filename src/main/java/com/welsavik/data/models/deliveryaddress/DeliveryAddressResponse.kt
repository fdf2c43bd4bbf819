/*
 * Wraps the address info found under the "delivery_address_info" JSON key.
 */
package com.welsavik.data.models.deliveryaddress

import com.google.gson.annotations.SerializedName

data class DeliveryAddressResponse(
    @SerializedName("delivery_address_info") val deliveryAddressInfo: DeliveryAddressInfoResponse,
)
