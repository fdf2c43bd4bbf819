/*
 * Renders PaymentMethodsEmpty on its own, with no arguments.
 */
package com.torrovik.feature.account.presentation.components

import androidx.compose.runtime.Composable

val paymentMethodsEmptyPreview: @Composable () -> Unit = {
    PaymentMethodsEmpty()
}
