/*
 * Bundles the inputs for one AnnotatedText preview sample.
 */
package com.torrovik.core.ui.compose.utils

import androidx.compose.ui.text.TextStyle

internal data class AnnotatedTextPreview(
    val text: String,
    val textStyle: TextStyle,
    val annotatedTexts: List<AnnotatedText>,
)
