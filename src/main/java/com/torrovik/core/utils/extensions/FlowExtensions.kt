/*
 * Pairs each emitted value with its predecessor; the first pair has null before it.
 */
package com.torrovik.core.utils.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <T> Flow<T>.pairWithPrevious() = flow {
    var previous: T? = null
    collect { value ->
        emit(previous to value)
        previous = value
    }
}
