/*
 * Maps delivery provider strings to enum constants.
 */
package com.torrovik.core.domain.models.order

enum class DeliveryProvider(val value: String) {

    DOORDASH("doordash"),
    FIRST_PARTY_DELIVERY("Slice Register - First Party Delivery"),
    DELIVERY("Slice Delivery"),
    UNDEFINED("");

    companion object {
        fun fromString(value: String?): DeliveryProvider {
            // Matching is exact and case-sensitive, so "DoorDash" would not match. Null or any
            // unmatched string falls back to UNDEFINED.
            return values().firstOrNull { it.value == value } ?: UNDEFINED
        }
    }
}
