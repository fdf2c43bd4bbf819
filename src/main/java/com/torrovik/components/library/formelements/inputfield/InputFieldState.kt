/*
 * Validation state for a field, given as three singleton objects.
 */
package com.torrovik.components.library.formelements.inputfield

sealed class InputFieldState {
    object Valid : InputFieldState()
    object Error : InputFieldState()
    object Default : InputFieldState()
}
