/*
 * Pairs a width and height with no defaults, so callers pass both.
 */
package com.torrovik.components.library.theme

import androidx.compose.ui.unit.Dp

class CardDimens(
    val width: Dp,
    val height: Dp,
)
