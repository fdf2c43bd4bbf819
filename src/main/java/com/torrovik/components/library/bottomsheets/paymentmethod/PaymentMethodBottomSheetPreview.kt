/*
 * Previews the payment method bottom sheet content in light and dark mode inside SliceAppTheme,
 * using four sample methods.
 */
package com.torrovik.components.library.bottomsheets.paymentmethod

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.torrovik.components.library.theme.SliceAppTheme

@Composable
@Preview(name = "Light Mode")
@Preview(name = "Dark Mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
private fun PaymentMethodBottomSheetPreview() {
    SliceAppTheme {
        // The sample list mixes entries with and without a subtitle, so both kinds appear in the
        // preview.
        PaymentMethodBottomSheetContent(
            "Payment Method",
            listOf(
                SimplePaymentMethod("•••• 5678", subtitle = "Expires 12/2023"),
                SimplePaymentMethod("•••• 1234", subtitle = "Expires 12/2023"),
                SimplePaymentMethod("Apple Pay"),
                SimplePaymentMethod("PayPal"),
            ),
            "Label",
        )
    }
}
