package com.torrovik.remote.models.address

import com.google.gson.annotations.SerializedName

/**
 * The user's saved addresses: {"addresses": [...]}.
 */
data class AddressesResponse(
    @SerializedName("addresses") val addresses: List<Address> = emptyList()
)
