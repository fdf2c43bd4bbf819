/*
 * Supplies two sample button states for Compose previews: a count of 1 and a two-digit count of
 * 99, each with its own color. FloatingCartButton also takes the first one in inspection mode.
 */
package com.torrovik.feature.shophome.presentation.ui.components.cart

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class FloatingCartButtonPreviewProvider : PreviewParameterProvider<FloatingCartButtonState> {
    override val values = listOf(
        FloatingCartButtonState(
            numOfItems = 1,
            color = Color(0xFF135D21)
        ),
        FloatingCartButtonState(
            numOfItems = 99,
            color = Color(0xFFDA3327)
        )
    ).asSequence()
}
