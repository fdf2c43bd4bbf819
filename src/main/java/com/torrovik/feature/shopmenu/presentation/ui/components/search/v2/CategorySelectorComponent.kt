/*
 * Draws a sideways-scrolling strip of menu categories with a search icon in front of it, a divider
 * under it and faded edges over both ends of the list. CategorySelector owns the LazyRow scroll
 * state and a map of item start offsets. Each item writes its offset into the map once it has been
 * laid out. ScrollToTheCheckedItemLaunchedEffect gets the same state, categories and map. Taps
 * become ShopMenuUIAction values passed to onAction: the icon sends ShowFullScreenSearch, and an
 * item sends ScrollToCategory with its index.
 */
package com.torrovik.feature.shopmenu.presentation.ui.components.search.v2

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp

import com.torrovik.components.library.R
import com.torrovik.components.library.formelements.inputfield.InputFieldDefaults
import com.torrovik.components.library.formelements.segmentedcontrol.SegmentedControlItem
import com.torrovik.components.library.images.icon.IconSize
import com.torrovik.components.library.images.icon.SliceIcon
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.shopmenu.presentation.models.ShopMenuUIAction
import com.torrovik.feature.shopmenu.presentation.ui.components.search.ScrollToTheCheckedItemLaunchedEffect
import com.torrovik.feature.shopmenu.presentation.ui.theme.ShopFeatureTheme

/**
 * Fixed sample list of five entries, only the first of which is checked.
 */
internal val categoriesList = listOf(
    SegmentedControlItem(title = "Burrapizza", isChecked = true),
    SegmentedControlItem(title = "Roman Style Pizza", isChecked = false),
    SegmentedControlItem(title = "Sodas", isChecked = false),
    SegmentedControlItem(title = "Beverages", isChecked = false),
    SegmentedControlItem(title = "Salads", isChecked = false)
)

@Composable
internal fun CategorySelector(
    categories: List<SegmentedControlItem>,
    modifier: Modifier = Modifier,
    onAction: (ShopMenuUIAction) -> Unit
) {
    val scrollState = rememberLazyListState()
    // The dp gap is turned into px with the current density and truncated, so the map holds whole
    // pixels; for example, 8.dp at density 2.75 gives 22.0, which becomes 22.
    val spaceBetweenItemsPxValue = with(LocalDensity.current) {
        ShopFeatureTheme.dimens.categorySlider.spaceBetweenItems.toPx()
    }.toInt()

    // Start offset in px of each item, keyed by item index
    val itemPositionsMap = remember { mutableStateMapOf<Int, Int>() }

    // Gets the same scroll state, list and offset map that the items below fill in as they are
    // laid out.
    ScrollToTheCheckedItemLaunchedEffect(scrollState, categories, itemPositionsMap)

    // The divider comes before the Row in this Box, so the Row is drawn over it along the bottom
    // edge.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Divider(
            modifier = Modifier
                .height(ShopFeatureTheme.dimens.dividers.medium)
                .align(Alignment.BottomCenter),
            color = SliceTheme.colors.divider
        )

        Row(
            modifier = Modifier.height(ShopFeatureTheme.dimens.categorySlider.selectorItemHeight),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The icon sits outside the LazyRow, so it stays in place while the categories scroll.
            SearchIcon(onAction = onAction)

            Box {
                // The 24 dp content padding matches the width of the two overlays, so at either
                // end of the scroll the first or last item starts just past the faded strip.
                LazyRow(
                    modifier = Modifier.testTag("menu_search_root"),
                    state = scrollState,
                    contentPadding = PaddingValues(
                        horizontal = SliceTheme.dimens.spacing24
                    ),
                    horizontalArrangement = Arrangement.spacedBy(
                        ShopFeatureTheme.dimens.categorySlider.spaceBetweenItems
                    )
                ) {
                    // Each item writes map[index + 1] as gap + its own width + map[index], taking
                    // 0 when map[index] is missing, as it always is for index 0; with a gap of 22
                    // and widths 100 and 120, map[1] = 122 and map[2] = 22 + 120 + 122 = 264,
                    // which are start offsets measured from the first item. The callback runs
                    // again on each reposition, including while scrolling, and rewrites the entry.
                    itemsIndexed(categories) { index, item ->
                        CategorySelectorItem(
                            item = item,
                            onItemClick = {
                                onAction(ShopMenuUIAction.ScrollToCategory(index))
                            },
                            modifier = Modifier.onGloballyPositioned { coordinates ->
                                itemPositionsMap[index + 1] =
                                    spaceBetweenItemsPxValue + coordinates.size.width + (
                                        itemPositionsMap[index]
                                            ?: 0
                                        )
                            }
                        )
                    }
                }

                // Declared after the LazyRow in the same Box, so the overlays are drawn on top of
                // the list's ends.
                HorizontalGradientEffects(
                    width = SliceTheme.dimens.spacing24,
                    color = SliceTheme.colors.surfaceWhite
                )
            }
        }
    }
}

/**
 * The start strip fades from color to transparent and the end strip from transparent to color, so
 * items appear to fade out toward both edges.
 */
@Composable
private fun BoxScope.HorizontalGradientEffects(
    width: Dp,
    color: Color
) {
    OverlayEffect(
        modifier = Modifier.align(Alignment.TopStart),
        width = width,
        startColor = color
    )
    OverlayEffect(
        modifier = Modifier.align(Alignment.TopEnd),
        width = width,
        endColor = color
    )
}

/**
 * The gradient runs left to right from startColor to endColor; both default to transparent, so a
 * caller sets only the side that should be solid.
 */
@Composable
private fun OverlayEffect(
    width: Dp,
    modifier: Modifier = Modifier,
    startColor: Color = Color.Transparent,
    endColor: Color = Color.Transparent
) {
    Spacer(
        modifier = modifier
            .height(ShopFeatureTheme.dimens.categorySlider.overlayEffectHeight)
            .width(width)
            .background(brush = Brush.horizontalGradient(listOf(startColor, endColor)))
    )
}

@Composable
private fun SearchIcon(
    modifier: Modifier = Modifier,
    onAction: (ShopMenuUIAction) -> Unit
) {
    // Remembered so the same interaction source is reused across recompositions; with indication
    // set to null, a tap shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    SliceIcon(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onAction(ShopMenuUIAction.ShowFullScreenSearch) }
            )
            .padding(start = SliceTheme.dimens.spacing24),
        resId = R.drawable.acl_ic_search_24,
        tint = InputFieldDefaults.defaultColors().startIconColor().value,
        size = IconSize.Small,
        contentDescription = stringResource(R.string.acl_accessibility_search)
    )
}

/**
 * Light and night-mode previews, both on a white background, fed with states from
 * CategorySelectorPreviewStateProvider.
 */
@Preview(backgroundColor = 0xFFFFFFFF)
@Preview(
    name = "DarkMode",
    backgroundColor = 0xFFFFFFFF,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
private fun CategorySelectorPreview(
    @PreviewParameter(CategorySelectorPreviewStateProvider::class) state: CategorySelectorPreviewState
) {
    ShopFeatureTheme {
        // The surfaceWhite background matches the overlay color, so the faded edges blend into the
        // surface behind them.
        Box(modifier = Modifier.background(color = SliceTheme.colors.surfaceWhite)) {
            CategorySelector(
                categories = state.categories,
                onAction = {}
            )
        }
    }
}
