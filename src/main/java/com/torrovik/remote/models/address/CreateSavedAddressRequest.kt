/*
 * Request body that serializes the given Address under a single "address" key.
 */
package com.torrovik.remote.models.address

import com.google.gson.annotations.SerializedName

data class CreateSavedAddressRequest(
    @SerializedName("address") val address: Address
)
