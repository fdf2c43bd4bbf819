/*
 * Places CategorySelector in a top-start Column on a white surface. A preview renders it once for
 * each SelectorWithOwnSearchingPreviewState inside ShopFeatureTheme.
 */
package com.torrovik.feature.shopmenu.presentation.ui.components.search.v2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.torrovik.components.library.formelements.segmentedcontrol.SegmentedControlItem
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.shopmenu.presentation.models.ShopMenuUIAction
import com.torrovik.feature.shopmenu.presentation.ui.theme.ShopFeatureTheme

@Composable
internal fun SelectorWithSearchIcon(categories: List<SegmentedControlItem>, onAction: (ShopMenuUIAction) -> Unit) {
    Column(
        modifier = Modifier.background(SliceTheme.colors.surfaceWhite),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Categories and onAction pass through unchanged, so selection handling and any
        // ShopMenuUIAction sent come entirely from CategorySelector.
        CategorySelector(
            categories = categories,
            onAction = onAction,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun SelectorWithOwnSearchingPreview(
    @PreviewParameter(SelectorWithOwnSearchingPreviewStateProvider::class) state: SelectorWithOwnSearchingPreviewState,
) {
    // Wrapped in ShopFeatureTheme as the item preview is, and onAction ignores every action, so
    // taps change nothing in the preview.
    ShopFeatureTheme {
        SelectorWithSearchIcon(state.categories, onAction = {})
    }
}
