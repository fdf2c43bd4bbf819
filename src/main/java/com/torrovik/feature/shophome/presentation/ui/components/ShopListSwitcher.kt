/*
 * Shows a bottom-sheet list of shops to switch between, ending with one extra row that starts a
 * shop search. Every row, including the search row, is drawn by the private RowInfo composable.
 * Taps go up through the single onAction callback as ShopListSwitcherSheetAction values:
 * OnSelectShop carries the tapped picker, and OnSearchShop carries nothing.
 */
package com.torrovik.feature.shophome.presentation.ui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize

import com.torrovik.components.library.images.icon.IconSize
import com.torrovik.components.library.images.icon.SliceIcon
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.sliceimageloader.SliceImage
import com.torrovik.components.sliceimageloader.SliceImageOption
import com.torrovik.components.sliceimageloader.SliceImagePainterProviderParams
import com.torrovik.components.sliceimageloader.SliceImageParams
import com.torrovik.feature.shophome.presentation.R

/**
 * Shows the given pickers in list order, then the search row. An empty list still shows the search
 * row.
 */
@Composable
fun ShopListSwitcherBottomSheetContent(
    shopInfoPickerList: List<ShopInfoPicker>,
    onAction: (ShopListSwitcherSheetAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembering the list state keeps the scroll position across recompositions.
    val state: LazyListState = rememberLazyListState()
    // Bottom padding equals the navigation bar inset, so the last row, the search entry, stays
    // clear of the system bar.
    val stateBottomPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .testTag("shop_switcher_root")
            .padding(bottom = stateBottomPadding)
            .padding(horizontal = SliceTheme.dimens.spacing24),
        state = state
    ) {
        // Each shop gets a row followed by a divider, so a divider also separates the last shop
        // from the search row.
        items(shopInfoPickerList) {
            // The wrapper lambda is remembered per onAction, so RowInfo gets the same instance
            // until the parent callback changes. Its own remembered click handler is then rebuilt
            // only when the picker changes.
            RowInfo(
                shopInfoPicker = it,
                onAction = remember(onAction) {
                    { item ->
                        onAction(ShopListSwitcherSheetAction.OnSelectShop(item))
                    }
                }
            )
            HorizontalDivider(
                thickness = SliceTheme.dimens.divider,
                color = SliceTheme.colors.divider
            )
        }
        // Trailing row that opens the shop search
        item {
            // The search entry reuses the shop row with a made-up picker: id -1, a localized name
            // and a drawable resource as its logo. It is never selected, so no checkmark appears.
            // Its callback ignores the picker and emits OnSearchShop.
            RowInfo(
                shopInfoPicker = ShopInfoPicker(
                    id = -1,
                    name = stringResource(id = R.string.search_for_another_shop),
                    logo = R.drawable.ic_search_icon,
                    isSelected = false
                ),
                modifier = Modifier.testTag("search_shop"),
                onAction = remember(onAction) { { _ -> onAction(ShopListSwitcherSheetAction.OnSearchShop) } }
            )
        }
    }
}

/**
 * Lays out one tappable row: circular logo, name, flexible gap, and a checkmark when selected.
 */
@Composable
private fun RowInfo(
    shopInfoPicker: ShopInfoPicker,
    onAction: (ShopInfoPicker) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = SliceTheme.dimens.spacing12)
            .clickable(onClick = remember(shopInfoPicker, onAction) { { onAction(shopInfoPicker) } }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The logo is clipped to a circle and given a circular border drawn with the divider
        // thickness and colour. It is sized to the medium badge dimension on both axes, and the
        // shop name serves as its content description.
        SliceImage(
            option = SliceImageOption.AnyData(
                shopInfoPicker.logo,
                SliceImagePainterProviderParams(
                    SliceImageParams(
                        contentScale = ContentScale.Inside,
                        contentDescription = shopInfoPicker.name,
                        size = DpSize(
                            width = SliceTheme.dimens.badge.medium,
                            height = SliceTheme.dimens.badge.medium
                        )
                    ),
                    fallbackDrawableRes = R.drawable.ic_shop_fallback_no_border
                )
            ),
            modifier = Modifier
                .clip(CircleShape)
                .border(
                    width = SliceTheme.dimens.divider,
                    color = SliceTheme.colors.divider,
                    shape = CircleShape
                )
        )
        // The row aligns children to the top, so the text centres itself vertically against the
        // logo.
        Text(
            text = shopInfoPicker.name,
            modifier = Modifier
                .padding(start = SliceTheme.dimens.spacing12)
                .align(Alignment.CenterVertically),
            color = SliceTheme.colors.content,
            textAlign = TextAlign.Center,
            style = SliceTheme.typography.body17
        )
        // The weighted spacer takes all leftover width, pushing the checkmark to the row's end.
        Spacer(modifier = Modifier.weight(1f))
        if (shopInfoPicker.isSelected) {
            SliceIcon(
                modifier = Modifier.align(Alignment.CenterVertically),
                resId = R.drawable.acl_ic_checkmark_16,
                size = IconSize.Badge,
                contentDescription = stringResource(id = R.string.shop_selected)
            )
        }
    }
}
