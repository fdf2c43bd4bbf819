/*
 * Models the driver-contact control as absent, visible but unusable, or usable with a phone
 * number, along with the contact actions it can trigger; both the state and its actions map
 * themselves to fixed analytics labels through exhaustive when expressions.
 */
package com.torrovik.feature.orders.presentation.ui.details

sealed interface ContactDriverState {

    data object Hidden : ContactDriverState

    data class Disabled(
        val driverName: String,
        val vehicleName: String,
    ) : ContactDriverState

    data class Shown(
        val driverName: String,
        val vehicleName: String,
        val phoneNumber: String,
    ) : ContactDriverState

    fun toAnalyticsName(): String = when (this) {
        is Shown -> "ENABLED"
        is Disabled -> "DISABLED"
        is Hidden -> "NOT SHOWN"
    }

    sealed interface Action {
        data class TextDriver(val phoneNumber: String) : Action
        data class CallDriver(val phoneNumber: String) : Action
        /**
         * SelectAction and ContactSupport both map to "UNKNOWN", so analytics cannot tell these
         * two apart.
         */
        data class SelectAction(val phoneNumber: String) : Action
        data object ContactSupport : Action

        fun toAnalyticsName(): String = when (this) {
            is TextDriver -> "TEXT"
            is CallDriver -> "CALL"
            is SelectAction, ContactSupport -> "UNKNOWN"
        }
    }
}
