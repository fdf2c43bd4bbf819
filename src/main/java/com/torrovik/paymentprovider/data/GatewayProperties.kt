/*
 * Holds the optional merchant account name read from gateway JSON.
 */
package com.torrovik.paymentprovider.data

import com.google.gson.annotations.SerializedName

data class GatewayProperties(
    @SerializedName("merchant_account_name")
    val merchantAccountName: String?,
)
