package com.torrovik.feature.inappsurvey.data.remote.models

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Gson does not enforce non-null types here: a missing key gives null, or zero for Int. shopLogo
 * is read from "shop_url".
 */
data class QuestionnaireApi(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("order_id")
    val orderId: Int,
    @SerializedName("shop_id")
    val shopId: Int,
    @SerializedName("shop_name")
    val shopName: String,
    @SerializedName("shop_url")
    val shopLogo: String,
    @SerializedName("order_purchased")
    val orderPurchased: Date,
    @SerializedName("order_shipping_type")
    val orderShippingType: String? = null,
    @SerializedName("questions")
    val questions: List<QuestionApi>
)
