/*
 * Adds a modifier that draws a dashed rounded-rectangle border behind an element, sized by the
 * deals dimensions in the feature theme and coloured with the secondary action colour. The theme
 * values are converted to pixels with the current density, then wrapped in a remembered draw block
 * that is handed to drawWithCache.
 */
package com.torrovik.feature.shopmenu.presentation.ui.utils

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity

import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.shopmenu.presentation.ui.theme.ShopFeatureTheme

/**
 * Composed is needed because the body reads composition locals and calls remember, which only work
 * inside a composition.
 */
fun Modifier.dealsDashedBorder(): Modifier = composed {
    val density = LocalDensity.current
    val borderWidth = with(density) { ShopFeatureTheme.dimens.deals.borderWidth.toPx() }
    val borderCornerRadius = with(density) { ShopFeatureTheme.dimens.deals.borderCornerRadius.toPx() }
    val borderDotSize = with(density) { ShopFeatureTheme.dimens.deals.borderDotSize.toPx() }
    val borderDashSize = with(density) { ShopFeatureTheme.dimens.deals.borderDashSize.toPx() }
    val secondaryActionColor = SliceTheme.colors.actionSecondary

    // Draw block is kept across recompositions until one of the border values changes
    val dashedBorder: CacheDrawScope.() -> DrawResult =
        remember(borderWidth, borderDotSize, borderDashSize, borderCornerRadius, secondaryActionColor) {
            {
                onDrawBehind {
                    // Intervals alternate drawn and skipped lengths, so a dot size of 2px and a
                    // dash size of 4px give 2px drawn and 4px skipped, repeating. Phase 0 starts
                    // on a drawn segment.
                    val stroke = Stroke(
                        width = borderWidth,
                        pathEffect = PathEffect.dashPathEffect(
                            intervals = floatArrayOf(borderDotSize, borderDashSize),
                            phase = 0f
                        )
                    )

                    // With no size or offset given, the rectangle covers the whole draw area. The
                    // stroke is centred on the edge, so half its width falls outside the bounds.
                    drawRoundRect(
                        color = secondaryActionColor,
                        cornerRadius = CornerRadius(borderCornerRadius),
                        style = stroke
                    )
                }
            }
        }
    // Then appends the border after any modifiers already in the chain.
    this.then(Modifier.drawWithCache(dashedBorder))
}
