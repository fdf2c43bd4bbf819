/*
 * Supplies the stepper preview states to Compose tooling, which renders one preview for each value
 * in this sequence.
 */
package com.torrovik.components.library.steppers

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

class StepperPreviewStateProvider : PreviewParameterProvider<StepperPreviewState> {
    /**
     * Lists each of the twelve entries once, in a different order from the enum. The order is
     * minimum, delete, middle, maximum, then collapsed, with each enabled variant just before its
     * disabled one.
     */
    override val values: Sequence<StepperPreviewState> = sequenceOf(
        StepperPreviewState.MinValue,
        StepperPreviewState.MinValueDisabled,
        StepperPreviewState.MinValueDelete,
        StepperPreviewState.MinValueDeleteDisabled,
        StepperPreviewState.ValueMiddle,
        StepperPreviewState.ValueMiddleDisabled,
        StepperPreviewState.MaxValue,
        StepperPreviewState.MaxValueDisabled,
        StepperPreviewState.Collapsed,
        StepperPreviewState.CollapsedDisabled,
        StepperPreviewState.CollapsedValue,
        StepperPreviewState.CollapsedValueDisabled
    )
}
