/*
 * Builds two composable lambdas, each stacking one checkout button (Apple Pay or PayPal) three
 * times in a Column, once per ButtonState: Default, Disabled, then Processing. The gap between
 * rows comes from SliceTheme.dimens.spacing4, so it follows the theme's dimensions. Every button
 * fills the width and gets an empty trailing lambda, so nothing happens when it fires.
 */
package com.torrovik.components.library.buttons.textbutton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.torrovik.components.library.theme.SliceTheme

/** Apple Pay checkout button shown in its default, disabled and processing states. */
internal val ApplePayCheckoutButtons: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing4),
        horizontalAlignment = Alignment.Start,
    ) {
        // The order of the three calls (Default, Disabled, Processing) sets the top-to-bottom
        // order of the rows.
        SliceCheckoutApplePayButton(
            ButtonState.Default,
            Modifier.fillMaxWidth(),
        ) {}

        SliceCheckoutApplePayButton(
            ButtonState.Disabled,
            Modifier.fillMaxWidth(),
        ) {}

        SliceCheckoutApplePayButton(
            ButtonState.Processing,
            Modifier.fillMaxWidth(),
        ) {}
    }
}

/** PayPal checkout button shown in its default, disabled and processing states. */
internal val PayPalCheckoutButtons: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing4),
        horizontalAlignment = Alignment.Start,
    ) {
        // The three states come in the same order as in the Apple Pay column, so the two columns
        // line up row by row.
        SliceCheckoutPayPalButton(
            ButtonState.Default,
            Modifier.fillMaxWidth(),
        ) {}

        SliceCheckoutPayPalButton(
            ButtonState.Disabled,
            Modifier.fillMaxWidth(),
        ) {}

        SliceCheckoutPayPalButton(
            ButtonState.Processing,
            Modifier.fillMaxWidth(),
        ) {}
    }
}
