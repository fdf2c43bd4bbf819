/*
 * Gson fills this class from the snake_case keys named in the annotations. Gson does not enforce
 * Kotlin nullability, and a missing logged_in key leaves isLoggedIn false, so that order takes the
 * guest mapping.
 */
package com.torrovik.storefront.deeplinks.paramsextractor.ordertracking.model

import com.google.gson.annotations.SerializedName
import com.torrovik.storefront.models.order.DeepLinkShop

class DeepLinkOrderDetails (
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
    val shop: DeepLinkShop?
)
