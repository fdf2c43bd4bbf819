package com.torrovik.components.library.formelements.inputfield

/**
 * A String callback that does nothing with its input.
 */
internal object TextAreaExpandedValueChange2 : Function1<String, Unit> {
    override fun invoke(it: String) {
    }
}
