/*
 * Renders Stepper previews in the app theme. For each StepperSize value, one Stepper is stacked
 * top to bottom in a centred column, and each lists the Size constants by name as its items. The
 * two annotated preview functions call this shared builder and differ only in deleteEnabled.
 */
package com.torrovik.components.library.steppers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme

@Preview
@Composable
private fun DefaultStepperPreview() {
    // Passes false explicitly, because the parameter defaults to true.
    ListStepperPreview(false)
}

@Preview
@Composable
private fun DeleteStepperPreview() {
    // Same layout, with deleteEnabled passed as true.
    ListStepperPreview(true)
}

@Composable
private fun ListStepperPreview(
    deleteEnabled: Boolean = true
) {
    SliceAppTheme {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            StepperSize.values().forEach { stepperSize ->
                val items = Size.values().toList()
                // Background and padding are read from SliceTheme inside the SliceAppTheme block.
                val modifier = Modifier
                    .background(SliceTheme.colors.background)
                    .padding(SliceTheme.dimens.spacing8)
                Stepper(
                    items = items,
                    itemTitle = Size::name,
                    modifier = modifier,
                    size = stepperSize,
                    deleteEnabled = deleteEnabled
                )
            }
        }
    }
}
