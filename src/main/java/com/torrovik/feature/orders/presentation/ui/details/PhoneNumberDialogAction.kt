/*
 * Models the phone-number dialog's choices, each mapped to a fixed analytics label.
 */
package com.torrovik.feature.orders.presentation.ui.details

sealed interface PhoneNumberDialogAction {
    data class Call(val phoneNumber: String) : PhoneNumberDialogAction
    data class Text(val phoneNumber: String) : PhoneNumberDialogAction
    data object Close : PhoneNumberDialogAction

    /**
     * The when is exhaustive over the sealed variants, so a new variant fails to compile until it
     * gets a label.
     */
    fun toAnalyticsName(): String {
        return when (this) {
            is Close -> "CANCEL"
            is Call -> "CALL"
            is Text -> "TEXT"
        }
    }
}
