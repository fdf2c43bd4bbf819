package com.torrovik.components.library.formelements.inputfield

/**
 * A one-argument callback whose body is empty, so calls have no effect.
 */
internal object TextAreaExpandedValueChange3 : Function1<String, Unit> {
    override fun invoke(it: String) {
    }
}
