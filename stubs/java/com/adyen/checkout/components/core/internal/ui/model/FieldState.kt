// Stand-in for Adyen checkout v5's input field model (components-core 5, which the registry doesn't serve): a
// field's value and whether it is valid.
package com.adyen.checkout.components.core.internal.ui.model

sealed class Validation {
    object Valid : Validation()
    class Invalid(val reason: String) : Validation()
}

data class FieldState<T>(val value: T, val validation: Validation)
