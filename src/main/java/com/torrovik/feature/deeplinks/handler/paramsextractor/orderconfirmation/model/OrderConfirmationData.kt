/*
 * Gson target for the decoded order-confirmation payload, read from the JSON keys shop and
 * order_details; its details are what OrderConfirmationParamsExtractor hands to
 * OrderDetailsDataMapper.
 */
package com.torrovik.feature.deeplinks.handler.paramsextractor.orderconfirmation.model

import com.google.gson.annotations.SerializedName
import com.torrovik.feature.deeplinks.handler.paramsextractor.menu.model.Shop
import com.torrovik.feature.deeplinks.handler.paramsextractor.ordertracking.model.DeepLinkOrderDetails

data class OrderConfirmationData(
    @SerializedName("shop")
    val shop: Shop,
    @SerializedName("order_details")
    val details: DeepLinkOrderDetails
)
