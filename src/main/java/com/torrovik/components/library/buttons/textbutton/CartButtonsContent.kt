/*
 * Lays out three full-width checkout cart buttons in a start-aligned column, spaced by the theme's
 * spacing4. The buttons are in the Default, Disabled and Processing states, in that order. All
 * three share the same label, shop name and quantity of 1, so the state is the only input that
 * differs. Each button gets its own empty click lambda from a sibling file.
 */
package com.torrovik.components.library.buttons.textbutton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.torrovik.components.library.theme.SliceTheme

internal val CartButtonsContent: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.spacedBy(space = SliceTheme.dimens.spacing4),
        horizontalAlignment = Alignment.Start
    ) {
        SliceCheckoutCartButton(
            label = "View Cart",
            shopName = "Maple Street Kitchen",
            quantity = 1,
            state = ButtonState.Default,
            modifier = Modifier.fillMaxWidth(),
            onClick = CartReadyOnClick
        )

        SliceCheckoutCartButton(
            label = "View Cart",
            shopName = "Maple Street Kitchen",
            quantity = 1,
            state = ButtonState.Disabled,
            modifier = Modifier.fillMaxWidth(),
            onClick = CartDisabledOnClick
        )

        // The Processing state reuses the same inputs, so only how that state renders changes.
        SliceCheckoutCartButton(
            label = "View Cart",
            shopName = "Maple Street Kitchen",
            quantity = 1,
            state = ButtonState.Processing,
            modifier = Modifier.fillMaxWidth(),
            onClick = CartProcessingOnClick
        )
    }
}
