/*
 * Applies a modifier built from a value only when that value is non-null.
 */
package com.torrovik.components.library.util

import androidx.compose.ui.Modifier

fun <T> Modifier.thenIfNotNull(
    value: T?,
    other: (Modifier, T) -> Modifier
) = value?.let { other(this, it) } ?: this
