/*
 * Gson model for the order details a deep link carries. JSON keys map through SerializedName, and
 * the account provider, reward count and shop may be absent or null.
 */
package com.torrovik.feature.deeplinks.handler.paramsextractor.ordertracking.model

import com.google.gson.annotations.SerializedName

data class DeepLinkOrderDetails(
    @SerializedName("uuid")
    val uuid: String,

    @SerializedName("first_name")
    val firstName: String,

    @SerializedName("logged_in")
    val isLoggedIn: Boolean,

    @SerializedName("email")
    val email: String,

    @SerializedName("account_provider")
    val accountProvider: String?,

    @SerializedName("reward_count")
    val rewardCount: Int?,

    @SerializedName("shop")
    val shop: DeepLinkShop?,
)
