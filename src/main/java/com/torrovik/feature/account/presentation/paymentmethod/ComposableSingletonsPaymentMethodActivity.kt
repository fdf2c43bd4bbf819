/*
 * Keeps two composable lambdas that each render PaymentMethodScreen. Each is created once as an
 * object field and reused by every caller.
 */
package com.torrovik.feature.account.presentation.paymentmethod

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.internal.composableLambdaInstance
import com.torrovik.components.library.theme.SliceAppTheme

// Shared composable lambdas for the payment method activity content.
@OptIn(ComposeCompilerApi::class)
internal object ComposableSingletonsPaymentMethodActivity {
    val `lambda-1` =
        composableLambdaInstance(
            -1733009886,
            false,
            @Composable {
                PaymentMethodScreen()
            },
        )

    val `lambda-2` =
        composableLambdaInstance(
            934431987,
            false,
            @Composable {
                // This is the only difference from lambda-1: the screen is composed as the content
                // of SliceAppTheme rather than on its own.
                SliceAppTheme {
                    PaymentMethodScreen()
                }
            },
        )
}
