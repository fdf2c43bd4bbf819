/*
 * Sets what an input field's trailing action does: clear through a callback, or nothing.
 */
package com.torrovik.components.library.formelements.inputfield

sealed class InputFieldEndAction {
    data class Clear(val onClearClick: () -> Unit) : InputFieldEndAction()
    object None : InputFieldEndAction()
}
