/*
 * Searches the cause chain, starting at this throwable, for the first T, or null.
 */
package com.torrovik.core.util.extensions

inline fun <reified T> Throwable.findCause(): T? {
    return generateSequence(this) { it.cause }.filterIsInstance<T>().firstOrNull()
}
