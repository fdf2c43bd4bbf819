/*
 * Builds one composable lambda that stacks three SliceTextButton calls with the PrimarySlice style
 * and Default size, where only ButtonState changes. The spacing is a fixed 4.dp rather than a
 * theme dimension, so theme changes leave it unchanged. Each button fills the width, shows the
 * same label and has an empty onClick.
 */
package com.torrovik.components.library.buttons.textbutton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Primary slice text button shown in its default, disabled and processing states. */
internal val PrimarySliceTextButtons: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        SliceTextButton(
            text = "Primary Slice",
            state = ButtonState.Default,
            style = ButtonStyle.PrimarySlice,
            size = ButtonSize.Default,
            modifier = Modifier.fillMaxWidth(),
            onClick = {},
        )

        // Only the state differs from the row above, so any visual difference comes from
        // ButtonState.Disabled.
        SliceTextButton(
            text = "Primary Slice",
            state = ButtonState.Disabled,
            style = ButtonStyle.PrimarySlice,
            size = ButtonSize.Default,
            modifier = Modifier.fillMaxWidth(),
            onClick = {},
        )

        // The last row shows ButtonState.Processing with every other argument unchanged.
        SliceTextButton(
            text = "Primary Slice",
            state = ButtonState.Processing,
            style = ButtonStyle.PrimarySlice,
            size = ButtonSize.Default,
            modifier = Modifier.fillMaxWidth(),
            onClick = {},
        )
    }
}
