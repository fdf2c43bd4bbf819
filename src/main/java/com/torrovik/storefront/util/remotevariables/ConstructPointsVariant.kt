/*
 * Names the two construct points groups, and fromString returns null for unmatched values.
 */
package com.torrovik.storefront.util.remotevariables

enum class ConstructPointsVariant(val value: String) {
    CONTROL(value = "control"),
    VARIANT(value = "variant");

    companion object {
        fun fromString(value: String) = values().find { variant -> variant.value == value }
    }
}
