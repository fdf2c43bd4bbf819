/*
 * Keeps one composable that shows a single ProductCard in a Column spaced by the theme's spacing4
 * token, with fixed image, name and price text and a click handler that does nothing.
 */
package com.torrovik.components.library.patterns.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.torrovik.components.library.theme.SliceTheme

@Suppress("FunctionName", "ktlint:standard:function-naming")
internal object ComposableSingletonsProductCardKt {
    /**
     * Built once when the object initialises, so every caller reuses this same lambda instance.
     */
    val lambda_1: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing4),
            horizontalAlignment = Alignment.Start
        ) {
            ProductCard(
                imageUrl = "https://images.example/shops/1/original/1.png",
                productName = "Margherita",
                productPrice = "$12.34",
                onClick = { }
            )
        }
    }
}
