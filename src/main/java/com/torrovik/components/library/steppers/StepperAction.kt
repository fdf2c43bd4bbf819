/*
 * Stepper events: Delete and Expand carry nothing, while Minus and Plus carry a value.
 */
package com.torrovik.components.library.steppers

sealed class StepperAction<out T> {
    object Delete : StepperAction<Nothing>()
    object Expand : StepperAction<Nothing>()
    data class Minus<T>(val value: T) : StepperAction<T>()
    data class Plus<T>(val value: T) : StepperAction<T>()
}
