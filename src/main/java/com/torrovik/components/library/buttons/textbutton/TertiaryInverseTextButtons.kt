/*
 * Shows three full-width tertiary-style text buttons with the inverse flag set, ordered Default,
 * then Disabled, then Processing. Each row keeps the same label, style and size, so the three rows
 * compare the states side by side. The onClick handlers are empty lambdas, so none of the buttons
 * reacts when pressed.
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
internal fun TertiaryInverseTextButtons() {
    // The spacedBy(4.dp) setting adds a gap only between neighbouring buttons, so the three rows
    // have two 4 dp gaps and none at the edges.
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        SliceTextButton(
            text = "Tertiary Inverse",
            state = ButtonState.Default,
            style = ButtonStyle.Tertiary,
            size = ButtonSize.Default,
            isInverse = true,
            modifier = Modifier.fillMaxWidth(),
            onClick = {},
        )

        SliceTextButton(
            text = "Tertiary Inverse",
            state = ButtonState.Disabled,
            style = ButtonStyle.Tertiary,
            size = ButtonSize.Default,
            isInverse = true,
            modifier = Modifier.fillMaxWidth(),
            onClick = {},
        )

        SliceTextButton(
            text = "Tertiary Inverse",
            state = ButtonState.Processing,
            style = ButtonStyle.Tertiary,
            size = ButtonSize.Default,
            isInverse = true,
            modifier = Modifier.fillMaxWidth(),
            onClick = {},
        )
    }
}
