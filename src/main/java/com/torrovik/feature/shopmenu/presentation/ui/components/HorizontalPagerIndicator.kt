/*
 * Draws one circular dot per pager page in a spaced row, and gives the dot at the pager's current
 * page a different color. Because pagerState is read during composition, the highlight follows
 * page changes.
 */
package com.torrovik.feature.shopmenu.presentation.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.shopmenu.presentation.ui.theme.ShopFeatureTheme

@Composable
fun HorizontalPagerIndicator(
    pagerState: PagerState,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing4),
        verticalAlignment = Alignment.Top
    ) {
        // With zero pages nothing is drawn; with 3 pages and currentPage 1, only the middle dot is
        // selected.
        repeat(pagerState.pageCount) { index ->
            val selected = index == pagerState.currentPage
            IndicatorDot(selected = selected)
        }
    }
}

@Composable
private fun IndicatorDot(selected: Boolean) {
    // Only the color marks the selection, because every dot has the same size.
    val color = if (selected) {
        SliceTheme.colors.surfaceWhite
    } else {
        SliceTheme.colors.heroImageScrim
    }
    // Size sets equal width and height, and clipping before background keeps the fill circular.
    Box(
        modifier = Modifier
            .size(ShopFeatureTheme.dimens.imageCarousel.indicatorDotWidth)
            .clip(CircleShape)
            .background(color = color)
    )
}
