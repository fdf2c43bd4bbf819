/*
 * Defines named colours as packed ARGB values, where the top byte is alpha and FF is opaque. It
 * then builds sliceColorPalette from them by position. Several names alias another constant
 * instead of holding their own value.
 */
package com.torrovik.components.library.theme

import androidx.compose.ui.graphics.Color

val White = Color(0xFFFFFFFF)
val Neutral0 = Color(0xFFFAF9F8) // Lightest grey
val Neutral1 = Color(0xFFF5F3F0)
val Neutral2 = Color(0xFFEBE9E6)
val Neutral3 = Color(0xFFCCCAC8)
val Neutral4 = Color(0xFFA3A2A0)
val Neutral5 = Color(0xFF777675)
val Neutral6 = Color(0xFF525150)
val Neutral7 = Color(0xFF2E2D2D)
/**
 * Alpha 0xBF is 191 of 255, about 75%, and 0x40 below is 64 of 255, about 25%. Both keep
 * Neutral7's RGB.
 */
val Neutral7Opacity75 = Color(0xBF2E2D2D)
val Neutral7Opacity25 = Color(0x402E2D2D)
val Neutral8 = Color(0xFF242323)
val Neutral9 = Color(0xFF201E1E) // Darkest grey
val Black = Color(0xFF000000)

val BrightGreen = Color(0xFF28B870)
val Green = Color(0xFF008040)

val SliceRed = Color(0xFFDA3327)

val SliceYellow = Color(0xFFFDC831)
val Yellow2 = Color(0xFFEEB923)
val Yellow3 = Color(0xFFD6A929)
val YellowPayPalActive = Color(0xFFF6C657)
val YellowPayPalPressed = Color(0xFFCCA447)

val Cyan = Color(0xFF1B808D)
/**
 * Alpha 0x26 is 38 of 255, about 15%, for both this and SliceYellowOpacity15.
 */
val CyanOpacity15 = Color(0x261B808D)
val SliceYellowOpacity15 = Color(0x26FDC831)

val BrightRed = Color(0xFFFB624B)
val Red = Color(0xFFE54D37)
val Maroon = Color(0xFF86362B)
val Orange1 = Color(0xFFF48B35)

/**
 * Aliases Green, so changing Green also changes the discount colour.
 */
val DiscountGreen = Green
val LinkPrimary = Color(0xFF2B69F6)

// Shop
val ShopPrimaryGreen = Color(0xFF175431)
/**
 * Aliases SliceRed rather than holding its own value.
 */
val ShopPrimaryRed = SliceRed
val ShopPrimaryYellow = Color(0xFFFDDB34)
val ShopPrimaryBlue = Color(0xFF27B5E4)

/**
 * Arguments are positional, so each colour binds to a slot only by order. Inserting or removing
 * one here shifts every later slot. Many neighbouring pairs repeat the same colour.
 */
val sliceColorPalette = SliceColors(
    White,
    Black,
    Neutral0,
    Neutral7,
    Neutral2,
    Neutral5,
    CyanOpacity15,
    CyanOpacity15,
    SliceYellowOpacity15,
    SliceYellowOpacity15,
    Neutral1,
    Neutral9,
    Neutral7Opacity75,
    Neutral7Opacity75,
    Neutral7Opacity25,
    Neutral7Opacity25,
    White,
    Black,
    Neutral9,
    Neutral0,
    Neutral6,
    Neutral4,
    Neutral4,
    Neutral6,
    Neutral9,
    Neutral2,
    Neutral5,
    Neutral5,
    Neutral3,
    Neutral3,
    Green,
    Green,
    SliceRed,
    SliceRed,
    Neutral5,
    Neutral5,
    Neutral9,
    Neutral0,
    Neutral2,
    Neutral7,
    Neutral3,
    Neutral6,
    SliceYellow,
    SliceYellow,
    Yellow3,
    Yellow3,
    Yellow2,
    Neutral2,
    Neutral2,
    Neutral9,
    Neutral0,
    Neutral6,
    Neutral4,
    Neutral7,
    Neutral5,
    Neutral4,
    Neutral5,
    Neutral2,
    Neutral2,
    Neutral7,
    Neutral4,
    Neutral5,
    Color.Transparent,
    Color.Transparent,
    Neutral2,
    Neutral7,
    Cyan,
    Cyan,
    SliceRed,
    SliceRed,
    YellowPayPalActive,
    YellowPayPalActive,
    YellowPayPalPressed,
    YellowPayPalPressed,
    Neutral2,
    Neutral2,
    Neutral9,
    Neutral9,
    Maroon,
    Maroon,
    Red,
    Red,
    Orange1,
    Orange1,
    SliceYellow,
    SliceYellow,
    DiscountGreen,
    LinkPrimary,
)
