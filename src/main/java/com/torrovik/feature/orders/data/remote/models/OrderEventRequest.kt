/*
 * Body for posting an order event. If left unset, eventType defaults to the
 * user-confirmed-delivery type, while eventTime and orderUuid stay null.
 */
package com.torrovik.feature.orders.data.remote.models

import com.google.gson.annotations.SerializedName

data class OrderEventRequest (
    @SerializedName("event_time") val eventTime: String? = null,
    @SerializedName("event_type") val eventType: String? = USER_CONFIRMED_DELIVERY_AT,
    @SerializedName("order_uuid") val orderUuid: String? = null,
) {
    companion object {
        const val USER_CONFIRMED_DELIVERY_AT = "user_confirmed_delivered_at"
    }
}
