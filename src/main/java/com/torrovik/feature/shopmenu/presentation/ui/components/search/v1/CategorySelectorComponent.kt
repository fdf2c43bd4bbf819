/*
 * Shows a horizontally scrolling row of rounded category labels, highlights the checked one and
 * reports a tap as a scroll-to-category action. CategorySelector records each item's start offset
 * in a shared state map as items are laid out. It hands that map and the row's list state to
 * ScrollToTheCheckedItemLaunchedEffect so the same row can be moved to the checked item.
 * CategorySelectorItem draws one label and forwards its clicks, and the preview renders five
 * sample categories with the second checked.
 */
package com.torrovik.feature.shopmenu.presentation.ui.components.search.v1

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.PreviewDynamicColors
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.torrovik.components.library.decorator.SliceBorders
import com.torrovik.components.library.formelements.segmentedcontrol.SegmentedControlColors
import com.torrovik.components.library.formelements.segmentedcontrol.SegmentedControlDefaults
import com.torrovik.components.library.formelements.segmentedcontrol.SegmentedControlItem
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.shopmenu.presentation.models.ShopMenuUIAction
import com.torrovik.feature.shopmenu.presentation.ui.components.search.ScrollToTheCheckedItemLaunchedEffect
import com.torrovik.feature.shopmenu.presentation.ui.theme.ShopFeatureTheme

@Composable
internal fun CategorySelector(
    categories: List<SegmentedControlItem>,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues =
        PaddingValues(horizontal = SliceTheme.dimens.spacing24, vertical = 0.dp),
    itemsPadding: Dp = SliceTheme.dimens.spacing8,
    colors: SegmentedControlColors = SegmentedControlDefaults.menuSelectorColors(),
    onItemChecked: (ShopMenuUIAction) -> Unit
) {
    // The same state object drives the LazyRow and is given to the effect, so any scroll the
    // effect performs moves this row.
    val pagerState: LazyListState = rememberLazyListState()
    // The gap is converted to whole pixels so it can be added to the pixel widths measured below;
    // toInt drops any fraction.
    val spacingDp = LocalDensity.current.run { itemsPadding.toPx().toInt() }
    // Keys are item indices and values are start offsets in pixels; index 0 never gets an entry
    // and is read as 0.
    val itemsPositionsMap = remember { mutableStateMapOf<Int, Int>() }
    ScrollToTheCheckedItemLaunchedEffect(
        state = pagerState,
        items = categories,
        itemPositionsMap = itemsPositionsMap
    )

    LazyRow(
        modifier = modifier,
        state = pagerState,
        contentPadding = contentPadding,
        horizontalArrangement = Arrangement.spacedBy(itemsPadding)
    ) {
        itemsIndexed(
            items = categories
        ) { index: Int, segment: SegmentedControlItem ->
            // Stores the start offset of the next item, built from this item's width and offset.
            val currentModifier = Modifier.onGloballyPositioned {
                // With an 8px gap, a 100px first item sets entry 1 to 108, and an 80px second item
                // then sets entry 2 to 108 + 80 + 8 = 196. If an item's own entry is still absent,
                // its offset counts as 0.
                itemsPositionsMap[index + 1] = it.size.width + spacingDp + (itemsPositionsMap[index] ?: 0)
            }
            // The label text passed to onClick is ignored here; the action carries the item's
            // index in the list instead.
            CategorySelectorItem(
                name = segment.title,
                isChecked = segment.isChecked,
                colors = colors,
                modifier = currentModifier,
                onClick = {
                    onItemChecked(
                        ShopMenuUIAction.ScrollToCategory(index)
                    )
                }
            )
        }
    }
}

/**
 * Draws a single label whose background and text colors both depend on isChecked.
 */
@Composable
private fun CategorySelectorItem(
    name: String,
    isChecked: Boolean,
    colors: SegmentedControlColors,
    modifier: Modifier,
    onClick: (String) -> Unit
) {

    // Paired with a null indication below, this makes the label clickable without a visual press
    // effect.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onClick(name) }
            )
            .background(
                color = colors.itemBackgroundColor(isChecked).value,
                shape = SliceBorders.fullyRoundedBorderShape()
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // These paddings set the label's size inside the rounded background, which also changes
        // the widths recorded in the offset map.
        val labelVerticalPadding = SliceTheme.dimens.spacing8
        val labelHorizontalPadding = SliceTheme.dimens.spacing18

        Text(
            text = name,
            modifier = Modifier
                .padding(horizontal = labelHorizontalPadding, vertical = labelVerticalPadding),
            style = SliceTheme.typography.itemLabel15.copy(color = colors.labelColor(isChecked).value)
        )
    }
}

@PreviewLightDark
@PreviewDynamicColors
@Composable
private fun CategorySelectorPreview() {
    // The theme wrapper supplies the SliceTheme dimensions and typography that the selector reads
    // for its defaults.
    ShopFeatureTheme {
        CategorySelector(
            categories = listOf("Italian", "French", "Turkish", "Korean", "Messi").mapIndexed { index, name ->
                SegmentedControlItem(
                    title = name,
                    isChecked = index == 1
                )
            },
            onItemChecked = {}
        )
    }
}
