/*
 * Draws a horizontal menu bar: a scrollable row of uppercase text items, with the selected one
 * highlighted, and a fixed search button at the end. StickyMenu holds no selection state of its
 * own. It marks the item whose id equals selectedItemId, and each item reports taps through
 * onItemSelected with its id, so the caller must pass the new id back in. StickyMenu also owns the
 * row's scroll state and scrolls to the selected item whenever that id changes. All colors, sizes
 * and spacing come from SliceTheme.
 */
package com.torrovik.components.library.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.torrovik.components.library.R
import com.torrovik.components.library.images.icon.IconSize
import com.torrovik.components.library.images.icon.SliceIcon
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import java.util.Locale

/**
 * Selection changes only the background fill, corner shape and text color, so an item keeps the
 * same size whether selected or not.
 */
@Composable
private fun StickyMenuItem(
    item: MenuItem,
    isSelected: Boolean,
    selectedBackgroundColor: Color,
    onItemSelected: (Int) -> Unit
) {
    val startSpacing = SliceTheme.dimens.spacing12
    val endSpacing = SliceTheme.dimens.spacing12
    val verticalSpacing = SliceTheme.dimens.spacing8
    // A transparent fill lets the surrounding Surface color show behind unselected items.
    val selectedBackground = if (isSelected) selectedBackgroundColor else Color.Transparent
    val shapeSelected = if (isSelected) {
        RoundedCornerShape(
            SliceTheme.dimens.stickyMenu.selectedRoundedCornerSize
        )
    } else {
        RectangleShape
    }
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        // Text is uppercased with Locale.ROOT, so the result does not depend on the device locale.
        // The background is applied before the padding, so the highlight covers the padded area.
        // Clickable comes after the padding, so only the inner text area responds to taps.
        Text(
            text = item.name.uppercase(Locale.ROOT),
            modifier = Modifier
                .background(selectedBackground, shapeSelected)
                .padding(
                    start = startSpacing,
                    end = endSpacing,
                    top = verticalSpacing,
                    bottom = verticalSpacing
                )
                .clickable {
                    // The item's id is sent rather than its list index, so the caller can match it
                    // against selectedItemId directly.
                    onItemSelected(item.id)
                },
            color = if (isSelected) SliceTheme.colors.contentInverse else SliceTheme.colors.content,
            style = SliceTheme.typography.buttonLabel12
        )
    }
}

@Composable
fun StickyMenu(
    modifier: Modifier = Modifier,
    items: List<MenuItem>,
    selectedBackgroundColor: Color,
    selectedItemId: Int,
    onSearchMenuClick: () -> Unit,
    onItemSelected: (Int) -> Unit
) {
    // Remembered state keeps the scroll position across recompositions and lets the effect below
    // drive the LazyRow.
    val lazyListState = rememberLazyListState()
    // Scroll the selected item into view, falling back to the first item when it is not in the list
    LaunchedEffect(key1 = selectedItemId) {
        // The effect is keyed only on selectedItemId, so a new items list alone does not
        // re-scroll. With ids [1, 2] and selectedItemId 5, indexOfFirst returns -1 and the row
        // scrolls to index 0.
        val index = items.indexOfFirst { item -> item.id == selectedItemId }
        lazyListState.animateScrollToItem(if (index==-1) 0 else index)
    }
    val height = SliceTheme.dimens.stickyMenu.height
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .height(height),
        color = SliceTheme.colors.surface,
        elevation = SliceTheme.elevations.shadowLevel4
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the LazyRow whatever width remains after the fixed-width search
            // button is measured.
            LazyRow(
                modifier = Modifier.weight(1f),
                state = lazyListState
            ) {
                // The spacers sit inside each lazy item, so they scroll with it. For two items the
                // layout is 20 | First | 8 | Second | 20, and a single item gets 20 on both sides.
                itemsIndexed(items) { i, item ->
                    if (i == 0) {
                        Spacer(Modifier.width(SliceTheme.dimens.spacing20))
                    }
                    StickyMenuItem(
                        item = item,
                        isSelected = item.id == selectedItemId,
                        selectedBackgroundColor = selectedBackgroundColor,
                        onItemSelected = onItemSelected
                    )
                    Spacer(Modifier.width(if (i == items.size - 1) SliceTheme.dimens.spacing20 else SliceTheme.dimens.spacing8))
                }
            }
            // Placed outside the LazyRow, so the button stays at the end while the items scroll.
            SearchMenuButton(onSearchMenuClick)
        }
    }
}

@Composable
private fun SearchMenuButton(onSearchMenuClick: () -> Unit) {
    // Uses a higher elevation level than the bar's own Surface.
    Surface(
        modifier = Modifier
            .fillMaxHeight()
            .width(SliceTheme.dimens.stickyMenu.menuButtonWidth),
        color = SliceTheme.colors.surface,
        elevation = SliceTheme.elevations.shadowLevel5
    ) {
        // The clickable Box fills the button, so the whole area responds to taps, not only the
        // icon.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(onClick = onSearchMenuClick),
            contentAlignment = Alignment.Center
        ) {
            SliceIcon(
                resId = R.drawable.acl_ic_menu_search_24,
                size = IconSize.Medium,
                contentDescription = stringResource(id = R.string.acl_accessibility_menu_search)
            )
        }
    }
}

/**
 * Preview with two items and the first one selected.
 */
@Preview
@Composable
private fun StickyMenuPreview() {
    SliceAppTheme {
        StickyMenu(
            items = listOf(MenuItem(id = 1, name = "First"), MenuItem(id = 2, name = "Second")),
            selectedBackgroundColor = SliceTheme.colors.actionPrimary,
            selectedItemId = 1,
            onSearchMenuClick = {},
            onItemSelected = {}
        )
    }
}
