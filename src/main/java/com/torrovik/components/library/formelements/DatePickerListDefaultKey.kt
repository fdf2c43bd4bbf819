/*
 * Key function that ignores its argument and always returns null.
 */
package com.torrovik.components.library.formelements

private object DatePickerListDefaultKey : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
