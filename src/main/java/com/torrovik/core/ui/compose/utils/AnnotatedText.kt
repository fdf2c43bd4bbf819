/*
 * Holds one substring to restyle and whether every occurrence gets it.
 */
package com.torrovik.core.ui.compose.utils

import androidx.compose.ui.text.TextStyle

data class AnnotatedText(
    val text: String,
    val textStyle: TextStyle,
    val styleAllOccurrences: Boolean = false
)
