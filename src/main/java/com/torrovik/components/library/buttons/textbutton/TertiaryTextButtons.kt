/*
 * Lays out three full-width tertiary-style text buttons in a column, one each for the Default,
 * Disabled and Processing states. Label, style and size stay the same across the rows, and every
 * onClick is an empty lambda.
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
internal fun TertiaryTextButtons() {
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // No isInverse argument is passed to any button here. Each one therefore takes whatever
        // default SliceTextButton declares for that parameter, unlike the inverse variants, which
        // set it to true.
        SliceTextButton(
            text = "Tertiary",
            state = ButtonState.Default,
            style = ButtonStyle.Tertiary,
            size = ButtonSize.Default,
            modifier = Modifier.fillMaxWidth(),
            onClick = {},
        )

        SliceTextButton(
            text = "Tertiary",
            state = ButtonState.Disabled,
            style = ButtonStyle.Tertiary,
            size = ButtonSize.Default,
            modifier = Modifier.fillMaxWidth(),
            onClick = {},
        )

        SliceTextButton(
            text = "Tertiary",
            state = ButtonState.Processing,
            style = ButtonStyle.Tertiary,
            size = ButtonSize.Default,
            modifier = Modifier.fillMaxWidth(),
            onClick = {},
        )
    }
}
