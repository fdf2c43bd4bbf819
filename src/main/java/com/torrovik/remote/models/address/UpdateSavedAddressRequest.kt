/*
 * Update body with the same shape as the create request: one "address" key.
 */
package com.torrovik.remote.models.address

import com.google.gson.annotations.SerializedName

data class UpdateSavedAddressRequest(
    @SerializedName("address") val address: Address
)
