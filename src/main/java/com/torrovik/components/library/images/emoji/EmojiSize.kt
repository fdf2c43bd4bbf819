package com.torrovik.components.library.images.emoji

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/**
 * Text style of an emoji per size. Line height equals font size, so the glyph fills its box: an
 * emoji button of 48 dp shows LARGE and one of 64 dp shows X_LARGE.
 */
enum class EmojiSize(val style: TextStyle) {
    SMALL(TextStyle(fontSize = 16.sp, lineHeight = 16.sp)),
    MIDDLE(TextStyle(fontSize = 24.sp, lineHeight = 24.sp)),
    LARGE(TextStyle(fontSize = 28.sp, lineHeight = 28.sp)),
    X_LARGE(TextStyle(fontSize = 40.sp, lineHeight = 40.sp)),
}
