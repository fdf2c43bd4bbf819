/*
 * Stacks three full-width secondary-style text buttons with the inverse flag set, one for each
 * button state: Default, Disabled and Processing, in that order. All three share the same label,
 * style and size, so only the state differs from row to row. Every click handler is an empty
 * lambda, so tapping these buttons triggers no action.
 */
package com.torrovik.components.library.buttons.textbutton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun SecondaryInverseTextButtons() {
    // Spaces the three buttons 4 dp apart, which gives two gaps in total. Start alignment sets
    // where the column places its children horizontally.
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        SliceTextButton(
            text = "Secondary Inverse",
            state = ButtonState.Default,
            style = ButtonStyle.Secondary,
            size = ButtonSize.Default,
            isInverse = true,
            modifier = Modifier.fillMaxWidth(),
            onClick = {},
        )

        SliceTextButton(
            text = "Secondary Inverse",
            state = ButtonState.Disabled,
            style = ButtonStyle.Secondary,
            size = ButtonSize.Default,
            isInverse = true,
            modifier = Modifier.fillMaxWidth(),
            onClick = {},
        )

        SliceTextButton(
            text = "Secondary Inverse",
            state = ButtonState.Processing,
            style = ButtonStyle.Secondary,
            size = ButtonSize.Default,
            isInverse = true,
            modifier = Modifier.fillMaxWidth(),
            onClick = {},
        )
    }
}
