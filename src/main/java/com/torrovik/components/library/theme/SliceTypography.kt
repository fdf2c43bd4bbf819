/*
 * Holds a fixed set of Compose text styles for one theme as a single immutable value. Each
 * property is a non-null TextStyle with no default, so a caller must supply every style when
 * building an instance.
 */
package com.torrovik.components.library.theme

import androidx.compose.ui.text.TextStyle

/**
 * Being a data class, copy(...) can swap a few styles while keeping the rest, and two instances
 * are equal only when every style matches. Constructor arguments and componentN functions follow
 * the declaration order, so reordering properties breaks positional calls and destructuring.
 */
data class SliceTypography(
    val headline64: TextStyle,
    val headline48: TextStyle,
    val headline40: TextStyle,
    val headline26: TextStyle,
    val headline22: TextStyle,
    val headline18: TextStyle,
    val headline16: TextStyle,
    val headline14: TextStyle,
    val headline12: TextStyle,
    val headline8: TextStyle,
    val body17: TextStyle,
    val body15: TextStyle,
    val body13: TextStyle,
    val body12: TextStyle,
    val itemLabel17: TextStyle,
    val itemLabel15: TextStyle,
    val itemLabel14: TextStyle,
    val itemLabel13: TextStyle,
    val itemLabel12: TextStyle,
    val itemTitlePage: TextStyle,
    val buttonLabel16: TextStyle,
    val buttonLabel14: TextStyle,
    val buttonLabel12: TextStyle,
    val textButton17: TextStyle,
    val textButton15: TextStyle,
    val textButton13: TextStyle,
    val ratingBadgeSmall: TextStyle,
    val ratingBadgeMedium: TextStyle,
    val ratingBadgeLarge: TextStyle,
    val inputFieldTextLarge: TextStyle,
    val inputFieldText: TextStyle,
    val textFieldCount: TextStyle,

    val handwriting64: TextStyle,
    val handwriting44: TextStyle,
    val handwriting32: TextStyle,
    val handwriting24: TextStyle,

    val timestamp12: TextStyle,
    val date12: TextStyle,
    val date13: TextStyle,
    val receipt24: TextStyle,
    val receipt18: TextStyle,
    val receipt16: TextStyle,
    val price12: TextStyle,
    val price48: TextStyle,
    val price12Strikethrough: TextStyle,

    val stepperCount12: TextStyle,
    val stepperCount14: TextStyle,
    val stepperCount16: TextStyle,
    val stepperCount18: TextStyle
)
