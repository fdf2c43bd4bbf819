/*
 * Fixed stepper configurations for previews, each combining a current value, a range of 1 to 999,
 * and enabled, delete and collapsed flags. Each entry sets only the fields that differ from the
 * defaults.
 */
package com.torrovik.components.library.steppers

/**
 * Because value defaults to the same number as minValue, any entry that does not set a value sits
 * at the lower bound.
 */
enum class StepperPreviewState(
    val value: Double = 1.0,
    val minValue: Double = 1.0,
    val maxValue: Double = 999.0,
    val enabled: Boolean = false,
    val delete: Boolean = false,
    val collapsed: Boolean = false
) {

    MinValue(
        enabled = true,
        delete = false
    ),
    MinValueDisabled(
        enabled = false,
        delete = false
    ),

    /**
     * This value equals the default maxValue, so this entry sits at the upper bound.
     */
    MaxValue(
        value = 999.0,
        enabled = true,
        delete = false
    ),
    MaxValueDisabled(
        value = 999.0,
        enabled = false,
        delete = false
    ),

    MinValueDelete(
        enabled = true,
        delete = true
    ),
    MinValueDeleteDisabled(
        enabled = false,
        delete = true
    ),

    ValueMiddle(
        value = 3.0,
        enabled = true,
        delete = false
    ),
    ValueMiddleDisabled(
        value = 3.0,
        enabled = false,
        delete = false
    ),

    Collapsed(
        enabled = true,
        collapsed = true
    ),
    CollapsedDisabled(
        enabled = false,
        collapsed = true
    ),
    CollapsedValue(
        value = 3.0,
        enabled = true,
        collapsed = true
    ),
    CollapsedValueDisabled(
        value = 3.0,
        enabled = false,
        collapsed = true
    )
}
