/*
 * Sealed set of actions for a payment method screen; deletion requests and confirmations each
 * carry the payment id.
 */
package com.torrovik.feature.account.presentation.paymentmethod.model

sealed interface PaymentMethodIntent {
    data object OnScreenStarted : PaymentMethodIntent
    data class DeletePaymentMethod(val paymentId: String) : PaymentMethodIntent
    data object DismissDeletionDialog : PaymentMethodIntent
    /**
     * Holds only the id as a String, not a PaymentMethod.
     */
    data class ConfirmDeletion(val paymentId: String) : PaymentMethodIntent
    data object SnackbarDismissed : PaymentMethodIntent
}
