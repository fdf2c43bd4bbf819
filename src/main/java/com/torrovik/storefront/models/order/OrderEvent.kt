/*
 * Gson model for an order event whose event type defaults to the delivery-confirmation constant
 * when it is not given.
 */
package com.torrovik.storefront.models.order

import com.google.gson.annotations.SerializedName

data class OrderEvent(
    @SerializedName("event_time") val eventTime: String? = null,
    @SerializedName("event_type") val eventType: String? = USER_CONFIRMED_DELIVERY_AT,
    @SerializedName("order_uuid") val orderUuid: String? = null
) {
    companion object {
        /**
         * Wire value for the delivery-confirmation event type.
         */
        const val USER_CONFIRMED_DELIVERY_AT = "user_confirmed_delivered_at"
    }
}
