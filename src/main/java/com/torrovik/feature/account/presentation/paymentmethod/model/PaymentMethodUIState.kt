/*
 * Three screen states: loading, a list of payment methods, or an error holding a message resource
 * and retry callback.
 */
package com.torrovik.feature.account.presentation.paymentmethod.model

sealed interface PaymentMethodUIState {
    object Loading : PaymentMethodUIState
    data class Success(val paymentMethods: List<PaymentMethod>) : PaymentMethodUIState
    data class Error(
        val messageRes: Int,
        val onRetry: () -> Unit
    ) : PaymentMethodUIState
}
