package com.torrovik.components.library.formelements.inputfield

/**
 * A singleton (String) -> Unit that can be passed as a text-change callback.
 */
internal object TextAreaKtLambda21 : (String) -> Unit {
    // Text changes are ignored in the preview.
    override fun invoke(it: String) {
    }
}
