/*
 * Clamps the caller's value into [minValue, maxValue] and formats it as a plain decimal string for
 * StepperContent, along with flags for whether either bound is reached. Clicks coming back from
 * StepperContent are mapped onto the caller's callback. Plus and Minus are rebuilt to carry the
 * numeric step, while Delete and Expand pass through unchanged. The value is never changed here;
 * the caller applies the step and recomposes.
 */
package com.torrovik.components.library.steppers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.math.BigDecimal

private const val STEPPER_MIN_VALUE_DEFAULT = 1.0

@Composable
fun Stepper(
    modifier: Modifier = Modifier,
    step: Double = STEPPER_MIN_VALUE_DEFAULT,
    value: Double = STEPPER_MIN_VALUE_DEFAULT,
    minValue: Double = STEPPER_MIN_VALUE_DEFAULT,
    maxValue: Double = Double.MAX_VALUE,
    size: StepperSize = StepperSize.Large,
    collapsed: Boolean = false,
    deleteEnabled: Boolean = true,
    enabled: Boolean = true,
    stepperDrawables: StepperIcons = StepperIcons(),
    onStepperClick: (StepperAction<Double>) -> Unit = {},
) {
    // coerceIn throws IllegalArgumentException when minValue exceeds maxValue.
    val clampedValue = value.coerceIn(minValue, maxValue)
    // Building from toString avoids the binary expansion of the double. For example, 100.0 strips
    // to 1E+2, and toPlainString below turns that back into "100".
    val fieldValue = BigDecimal(clampedValue.toString()).stripTrailingZeros()

    StepperContent(
        modifier = modifier,
        value = fieldValue.toPlainString(),
        minReached = clampedValue == minValue,
        maxReached = clampedValue == maxValue,
        deleteEnabled = deleteEnabled,
        size = size,
        enabled = enabled,
        collapsed = collapsed,
        stepperDrawables = stepperDrawables,
        onStepperClick = { action ->
            // Plus/Minus from the content are re-emitted carrying the numeric step
            when (action) {
                is StepperAction.Plus<*> -> onStepperClick(StepperAction.Plus(step))
                is StepperAction.Minus<*> -> onStepperClick(StepperAction.Minus(step))
                StepperAction.Delete -> onStepperClick(StepperAction.Delete)
                StepperAction.Expand -> onStepperClick(StepperAction.Expand)
            }
        }
    )
}
