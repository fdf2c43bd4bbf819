/*
 * Singleton no-op String callback: ignores its argument and returns Unit.
 */
package com.torrovik.components.library.formelements.inputfield

private object SearchInputFieldValueChange2 : (String) -> Unit {
    override operator fun invoke(it: String) = Unit
}
