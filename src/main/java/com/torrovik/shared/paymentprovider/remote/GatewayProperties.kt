/*
 * Gson model for the optional gateway settings that carry the merchant account name.
 */
package com.torrovik.shared.paymentprovider.remote

import com.google.gson.annotations.SerializedName

data class GatewayProperties(
    @SerializedName("merchant_account_name")
    val merchantAccountName: String?
)
