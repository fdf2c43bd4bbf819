/*
 * Renders every ButtonState value twice in one start-aligned column spaced by the theme's
 * spacing4. The first pass uses ButtonSize.Small and the second uses ButtonSize.Default.
 */
package com.torrovik.components.library.buttons.textbutton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.torrovik.components.library.theme.SliceTheme

internal val DefaultButtonsContent: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.spacedBy(space = SliceTheme.dimens.spacing4),
        horizontalAlignment = Alignment.Start
    ) {
        // values() returns the constants in declaration order, so a new ButtonState adds one row
        // to each size group without any change here.
        ButtonState.values().forEach { buttonState ->
            SliceCheckoutDefaultButton(
                label = "Label",
                price = "\$12.34",
                state = buttonState,
                modifier = Modifier.fillMaxWidth(),
                size = ButtonSize.Small,
                onClick = SmallSizeButtonOnClick
            )
        }

        // The second pass repeats the same label and price at the default size, and every row
        // shares DefaultSizeButtonOnClick.
        ButtonState.values().forEach { buttonState ->
            SliceCheckoutDefaultButton(
                label = "Label",
                price = "\$12.34",
                state = buttonState,
                modifier = Modifier.fillMaxWidth(),
                size = ButtonSize.Default,
                onClick = DefaultSizeButtonOnClick
            )
        }
    }
}
