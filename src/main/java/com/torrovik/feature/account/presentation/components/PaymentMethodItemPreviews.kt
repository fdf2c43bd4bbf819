/*
 * Stacks three PaymentMethodItem rows in a Column that fills the available space. Each row uses
 * the same sample PaymentMethod and a delete callback that does nothing, which makes the spacing
 * between repeated rows easy to check.
 */
package com.torrovik.feature.account.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.account.presentation.paymentmethod.model.PaymentMethod

val paymentMethodItemPreview: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(SliceTheme.colors.background)
            .padding(SliceTheme.dimens.spacing16),
        verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing8),
        horizontalAlignment = Alignment.Start
    ) {
        PaymentMethodItem(
            paymentMethod = PaymentMethod(id = "fake_id", name = "Visa ending in 4321"),
            onDeletePaymentMethod = {}
        )
        PaymentMethodItem(
            paymentMethod = PaymentMethod(id = "fake_id", name = "Visa ending in 4321"),
            onDeletePaymentMethod = {}
        )
        PaymentMethodItem(
            paymentMethod = PaymentMethod(id = "fake_id", name = "Visa ending in 4321"),
            onDeletePaymentMethod = {}
        )
    }
}
