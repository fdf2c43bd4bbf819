/*
 * Gson model whose SerializedName keys map JSON fields onto private properties: recipient_name
 * becomes name, line1 becomes address, postal_code becomes zipCode.
 */
package com.torrovik.storefront.models.address

import com.google.gson.annotations.SerializedName

data class PayPalAddress(
    @SerializedName("phone")
    private val phone: String,
    @SerializedName("state")
    private val state: String,
    @SerializedName("recipient_name")
    private val name: String,
    @SerializedName("line1")
    private val address: String,
    @SerializedName("city")
    private val city: String,
    @SerializedName("postal_code")
    private val zipCode: String
)
