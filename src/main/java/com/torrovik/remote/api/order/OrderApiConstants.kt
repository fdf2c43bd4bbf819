/*
 * Holds relative order paths; the tracking path keeps a {uuid} placeholder.
 */
package com.torrovik.remote.api.order

object OrderApiConstants {
    const val ORDERS_URL_V1 = "services/core/api/v1/orders"
    const val ORDERS_URL_V2 = "services/core/api/v2/orders"
    const val ORDER_TRACKING_URL = "services/tracking/api/v1/orders/{uuid}"
}
