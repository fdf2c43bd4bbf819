/*
 * Holds the drop-off address sent in an estimate request; zipCode is sent under the JSON key
 * zip_code, and unit and zipCode may be null.
 */
package com.torrovik.feature.thirdpartydelivery.data.model

import com.google.gson.annotations.SerializedName

data class DropOffAddressResponse(
    val city: String,
    val state: String,
    val street: String,
    val unit: String?,
    @SerializedName("zip_code")
    val zipCode: String?
)
