package com.torrovik.components.library.buttons.textbutton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Inverted PrimaryShop text buttons in the default, disabled and processing states.
 */
@Composable
fun PrimaryInverseTextButtons() {
    // Uses the same 4.dp spacing and the same Default, Disabled, Processing order as the other
    // groups, giving two gaps, 8.dp in all.
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // isInverse = true is the only argument that differs from the matching PrimaryTextButtons
        // rows, so the two groups can be compared state by state.
        SliceTextButton(
            onClick = {},
            state = ButtonState.Default,
            style = ButtonStyle.PrimaryShop,
            size = ButtonSize.Default,
            isInverse = true,
            modifier = Modifier.fillMaxWidth(),
            text = "Primary Inverse",
        )

        SliceTextButton(
            onClick = {},
            state = ButtonState.Disabled,
            style = ButtonStyle.PrimaryShop,
            size = ButtonSize.Default,
            isInverse = true,
            modifier = Modifier.fillMaxWidth(),
            text = "Primary Inverse",
        )

        SliceTextButton(
            onClick = {},
            state = ButtonState.Processing,
            style = ButtonStyle.PrimaryShop,
            size = ButtonSize.Default,
            isInverse = true,
            modifier = Modifier.fillMaxWidth(),
            text = "Primary Inverse",
        )
    }
}
