/*
 * A String callback that ignores its argument and returns Unit.
 */
package com.torrovik.components.library.formelements.inputfield

internal object TextAreaExpandedValueChange1 : Function1<String, Unit> {
    override fun invoke(it: String) {
    }
}
