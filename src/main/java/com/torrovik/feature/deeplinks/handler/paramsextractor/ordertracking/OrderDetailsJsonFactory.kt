/*
 * Parses an order-details JSON string into DeepLinkOrderDetails with the injected Gson, letting
 * Gson's JsonSyntaxException for malformed input reach the caller.
 */
package com.torrovik.feature.deeplinks.handler.paramsextractor.ordertracking

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.torrovik.feature.deeplinks.handler.paramsextractor.ordertracking.model.DeepLinkOrderDetails

class OrderDetailsJsonFactory(private val gson: Gson) {

    @Throws(JsonSyntaxException::class)
    fun fromJson(orderDetailsString: String): DeepLinkOrderDetails =
        gson.fromJson(orderDetailsString, DeepLinkOrderDetails::class.java)
}
