/*
 * Stacks three full-width Secondary-style SliceTextButtons in a Column, 4 dp apart, one per state
 * in the order default, disabled, processing; clicks do nothing, so the rows show appearance only.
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
 * Secondary text buttons in the default, disabled and processing states.
 */
@Composable
fun SecondaryTextButtons() {
    // Layout matches PrimaryTextButtons, so the two groups line up row by row; only style and
    // label differ.
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        SliceTextButton(
            onClick = {},
            state = ButtonState.Default,
            style = ButtonStyle.Secondary,
            size = ButtonSize.Default,
            modifier = Modifier.fillMaxWidth(),
            text = "Secondary",
        )

        // Only state changes from row to row, so edits to style, size or text belong in all three
        // calls.
        SliceTextButton(
            onClick = {},
            state = ButtonState.Disabled,
            style = ButtonStyle.Secondary,
            size = ButtonSize.Default,
            modifier = Modifier.fillMaxWidth(),
            text = "Secondary",
        )

        SliceTextButton(
            onClick = {},
            state = ButtonState.Processing,
            style = ButtonStyle.Secondary,
            size = ButtonSize.Default,
            modifier = Modifier.fillMaxWidth(),
            text = "Secondary",
        )
    }
}
