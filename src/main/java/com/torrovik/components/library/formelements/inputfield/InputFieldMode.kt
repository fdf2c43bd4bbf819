/*
 * Layout modes for a field: a plain default, or a text area whose Expanded variant carries its own
 * maxLength.
 */
package com.torrovik.components.library.formelements.inputfield

sealed class InputFieldMode {
    object Default : InputFieldMode()

    sealed class TextArea : InputFieldMode() {
        object Default : TextArea()
        data class Expanded(val maxLength: Int) : TextArea()
    }
}
