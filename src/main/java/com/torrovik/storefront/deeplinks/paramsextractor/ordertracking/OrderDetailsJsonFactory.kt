/*
 * Parses decoded order-details JSON into DeepLinkOrderDetails with the injected Gson. Malformed
 * JSON reaches the caller as JsonSyntaxException.
 */
package com.torrovik.storefront.deeplinks.paramsextractor.ordertracking

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.torrovik.storefront.deeplinks.paramsextractor.ordertracking.model.DeepLinkOrderDetails

class OrderDetailsJsonFactory(
    private val gson: Gson
) {

    @Throws(JsonSyntaxException::class)
    fun fromJson(orderDetailsString: String): DeepLinkOrderDetails =
        gson.fromJson(orderDetailsString, DeepLinkOrderDetails::class.java)
}
