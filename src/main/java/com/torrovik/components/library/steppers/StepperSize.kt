/*
 * Declares four stepper sizes, from XSmall up to Large, in ordinal order.
 */
package com.torrovik.components.library.steppers

enum class StepperSize {
    XSmall,
    Small,
    Medium,
    Large
}
