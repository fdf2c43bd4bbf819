/*
 * Lists the optional order preference sections and maps each one to the string used in analytics
 * events.
 */
package com.torrovik.storefront.analytics.events

enum class OrderOptionTypeSection {
    CONTACTLESS_DELIVERY,
    INCLUDE_UTENSILS;

    fun toAnalyticsValue(): String {
        return when (this) {
            CONTACTLESS_DELIVERY -> "contactless_delivery"
            INCLUDE_UTENSILS -> "include_utensils"
        }
    }
}
