/*
 * Enumerates the two stepper styles a stepper can be drawn in: Primary and Secondary.
 */
package com.torrovik.components.library.steppers

enum class StepperType {
    Primary,
    Secondary,
}
