/*
 * Stacks three full-width PrimaryShop SliceTextButtons in a Column, 4 dp apart, one per state in
 * the order default, disabled, processing, each with a no-op click handler so the rows show
 * appearance only.
 */
package com.torrovik.components.library.buttons.textbutton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * PrimaryShop text buttons in the default, disabled and processing states.
 */
@Composable
fun PrimaryTextButtons() {
    // Rows differ only in state, so any change to style, size or text must be made in all three
    // calls to keep them comparable.
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // isInverse is left out here, whereas PrimaryInverseTextButtons passes true with otherwise
        // matching arguments.
        SliceTextButton(
            onClick = {},
            state = ButtonState.Default,
            style = ButtonStyle.PrimaryShop,
            size = ButtonSize.Default,
            modifier = Modifier.fillMaxWidth(),
            text = "Primary",
        )

        SliceTextButton(
            onClick = {},
            state = ButtonState.Disabled,
            style = ButtonStyle.PrimaryShop,
            size = ButtonSize.Default,
            modifier = Modifier.fillMaxWidth(),
            text = "Primary",
        )

        SliceTextButton(
            onClick = {},
            state = ButtonState.Processing,
            style = ButtonStyle.PrimaryShop,
            size = ButtonSize.Default,
            modifier = Modifier.fillMaxWidth(),
            text = "Primary",
        )
    }
}
