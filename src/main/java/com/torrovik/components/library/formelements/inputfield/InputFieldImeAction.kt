/*
 * Lists the two keyboard actions an input field can request: Next or Done.
 */
package com.torrovik.components.library.formelements.inputfield

enum class InputFieldImeAction {
    Next,
    Done,
}
