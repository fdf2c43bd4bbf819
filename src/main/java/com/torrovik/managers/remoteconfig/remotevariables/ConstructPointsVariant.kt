/*
 * Maps the construct points test arms to their string names.
 */
package com.torrovik.managers.remoteconfig.remotevariables

enum class ConstructPointsVariant(val value: String) {
    CONTROL("control"),
    VARIANT("variant");

    companion object {
        /**
         * Case-sensitive; null when no value matches.
         */
        fun fromString(value: String): ConstructPointsVariant? {
            return ConstructPointsVariant.values().find { it.value == value }
        }
    }
}
