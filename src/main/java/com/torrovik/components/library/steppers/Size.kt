/*
 * Three constants whose names supply the stepper preview's sample items.
 */
package com.torrovik.components.library.steppers

enum class Size {
    SMALL, MEDIUM, LARGE;
}
