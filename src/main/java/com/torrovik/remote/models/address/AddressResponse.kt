package com.torrovik.remote.models.address

import com.google.gson.annotations.SerializedName

/**
 * The body of a saved address create or update: {"address": {...}}.
 */
data class AddressResponse(
    @SerializedName("address") val address: Address
)
