/*
 * Maps a list index to the caller's key for that item.
 */
package com.torrovik.components.library.formelements

private class DatePickerListKey(
    private val key: (item: Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
