/*
 * Serializable config listing the states that get fee disclosure, plus an optional message;
 * default() holds one state and no message.
 */
package com.torrovik.managers.honestpricing.models

import kotlinx.serialization.Serializable

@Serializable
data class FeeDisclosureConfig(
    val feeDisclosureStates: List<String>,
    val message: String?
) {
    companion object {

        private const val DEFAULT_STATE = "CA"

        fun default() = FeeDisclosureConfig(
            feeDisclosureStates = listOf(DEFAULT_STATE),
            message = null
        )
    }
}
