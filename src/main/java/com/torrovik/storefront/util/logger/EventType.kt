/*
 * Categories of logged events; the description is only a constructor parameter, not a stored
 * property.
 */
package com.torrovik.storefront.util.logger

enum class EventType(description: String) {
    EXPECTED_OBJECT_MISSING("Expected object is missing"),
    UNEXPECTED_DATA("Unexpected Data"),
    UNCAUGHT_RX_ERROR("Uncaught RX Error"),
    NETWORK_ERROR("Network Error")
}
