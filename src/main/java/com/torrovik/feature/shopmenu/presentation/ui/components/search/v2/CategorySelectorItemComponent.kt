/*
 * Draws one category tab: a single-line title that calls onItemClick when tapped, plus an
 * underline bar drawn only while the item is checked. The item's isChecked flag sets both the
 * title color and whether the bar appears. The caller therefore owns the selection state and must
 * pass a new item to change it.
 */
package com.torrovik.feature.shopmenu.presentation.ui.components.search.v2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.torrovik.components.library.formelements.segmentedcontrol.SegmentedControlItem
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.shopmenu.presentation.ui.theme.ShopFeatureTheme

private const val CATEGORY_TITLE_MAX_LINES = 1

@Suppress("MagicNumber")
@Composable
fun CategorySelectorItem(
    item: SegmentedControlItem,
    onItemClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val isItemChecked = item.isChecked
    // The height comes from the theme, and IntrinsicSize.Max makes the box as wide as its widest
    // child's natural width. This lets the indicator's fillMaxWidth match the title's width
    // instead of stretching to the parent.
    Box(
        modifier = modifier
            .height(ShopFeatureTheme.dimens.categorySlider.selectorItemHeight)
            .width(IntrinsicSize.Max),
        contentAlignment = Alignment.TopStart,
    ) {
        // The interaction source is remembered so it survives recomposition, and with indication
        // null the tap shows no ripple.
        val interactionSource = remember { MutableInteractionSource() }
        Text(
            modifier = Modifier
                .align(Alignment.Center)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onItemClick,
                ),
            text = item.title,
            color = if (isItemChecked) SliceTheme.colors.content else SliceTheme.colors.contentSubtle,
            style = SliceTheme.typography.textButton15,
            maxLines = CATEGORY_TITLE_MAX_LINES,
        )
        // The bar is drawn after the Text, so it layers on top, pinned to the bottom of the
        // fixed-height box.
        if (isItemChecked) {
            @Suppress("MagicNumber")
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(ShopFeatureTheme.dimens.categorySlider.categoryItemSelectorHeight)
                    .align(Alignment.BottomCenter)
                    .clip(ShopFeatureTheme.shapes.categorySlider.categoryItemSelectorShape)
                    .background(SliceTheme.colors.content),
            )
        }
    }
}

/**
 * This preview runs once for each CategorySelectorItemPreviewState, on a white background so both
 * title colors are visible.
 */
@Preview(showBackground = true)
@Composable
private fun MenuSearchGroupPreview(@PreviewParameter(CategorySelectorItemPreviewStateProvider::class) state: CategorySelectorItemPreviewState) {
    ShopFeatureTheme {
        CategorySelectorItem(
            item = state.item,
            onItemClick = {},
            modifier = Modifier.background(SliceTheme.colors.surfaceWhite),
        )
    }
}
