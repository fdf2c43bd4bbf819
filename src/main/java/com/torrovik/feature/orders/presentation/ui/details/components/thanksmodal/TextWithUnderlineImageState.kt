/*
 * Holds the underline image's width, height and top and start padding as floats, each defaulting
 * to zero.
 */
package com.torrovik.feature.orders.presentation.ui.details.components.thanksmodal

internal data class TextWithUnderlineImageState(
    val underlineWidth: Float = 0f,
    val underlineHeight: Float = 0f,
    val underlinePaddingTop: Float = 0f,
    val underlinePaddingStart: Float = 0f
)
