/*
 * Renders PaymentMethodSection with a three-item list of identical sample PaymentMethod values and
 * a delete callback that does nothing.
 */
package com.torrovik.feature.account.presentation.components

import androidx.compose.runtime.Composable

import com.torrovik.feature.account.presentation.paymentmethod.model.PaymentMethod

val paymentMethodsSectionPreview: @Composable () -> Unit = {
    val paymentMethods = listOf(
        PaymentMethod(id = "fake_id", name = "Visa ending in 4321"),
        PaymentMethod(id = "fake_id", name = "Visa ending in 4321"),
        PaymentMethod(id = "fake_id", name = "Visa ending in 4321"),
    )
    PaymentMethodSection(
        paymentMethods = paymentMethods,
        onDeletePaymentMethod = {}
    )
}
