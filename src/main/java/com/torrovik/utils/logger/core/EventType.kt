package com.torrovik.utils.logger.core

/**
 * Kinds of logged events, each with a readable description.
 */
enum class EventType(val value: String) {
    EXPECTED_OBJECT_MISSING("Expected object is missing"),
    UNEXPECTED_DATA("Unexpected Data"),
    NETWORK_ERROR("Network Error")
}
