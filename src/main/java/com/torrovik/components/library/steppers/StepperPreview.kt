/*
 * Shows one Stepper for each StepperSize entry, stacked in a column under the state's name. All of
 * them share the value, bounds, collapsed, delete and enabled settings from a single
 * StepperPreviewState. Step and onStepperClick keep their defaults, so clicks reach an empty
 * callback and the shown value never moves. Everything renders inside SliceAppTheme.
 */
package com.torrovik.components.library.steppers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme

@Composable
private fun StepperPreview(
    state: StepperPreviewState
) {
    SliceAppTheme {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = state.name
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // This inner column is the Row's only child, so the size variants stack vertically
                // and are centred horizontally.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The entries are iterated in declaration order, so the first declared size
                    // appears at the top.
                    StepperSize.entries.forEach { size ->
                        Stepper(
                            modifier = Modifier.padding(SliceTheme.dimens.spacing8),
                            value = state.value,
                            minValue = state.minValue,
                            maxValue = state.maxValue,
                            size = size,
                            collapsed = state.collapsed,
                            deleteEnabled = state.delete,
                            enabled = state.enabled
                        )
                    }
                }
            }
        }
    }
}
