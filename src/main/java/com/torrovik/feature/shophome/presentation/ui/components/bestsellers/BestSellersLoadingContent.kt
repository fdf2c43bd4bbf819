/*
 * Shows a loading placeholder for the best-sellers section: a shimmering uppercase title above a
 * horizontally scrollable row of placeholder items. It takes only an outer modifier, and its only
 * state is the remembered scroll position of the row.
 */
package com.torrovik.feature.shophome.presentation.ui.components.bestsellers

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.torrovik.components.library.animations.shimmerLoadingEffect
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.shophome.presentation.R

/**
 * Number of placeholder items drawn. The row scrolls if they are wider than the screen.
 */
private const val LOADING_ITEMS_SIZE = 6

@Composable
internal fun ShopBestSellersLoading(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing16, Alignment.Top),
        horizontalAlignment = Alignment.Start,
    ) {
        // The title string is uppercased in code, so the resource text keeps its normal case.
        Text(
            modifier = Modifier
                .padding(horizontal = SliceTheme.dimens.spacing24)
                .shimmerLoadingEffect(
                    true,
                    SliceTheme.colors.surfaceInset,
                    SliceTheme.colors.surfaceWhite,
                ),
            text = stringResource(R.string.popular_items).uppercase(),
            style = SliceTheme.typography.headline14,
        )

        // Padding comes before horizontalScroll, so the 24dp inset stays fixed and the items
        // scroll inside it instead of the inset scrolling away.
        Row(
            modifier = Modifier
                .padding(horizontal = SliceTheme.dimens.spacing24)
                .horizontalScroll(rememberScrollState()),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing8),
        ) {
            repeat(LOADING_ITEMS_SIZE) {
                ShopBestSellerItemLoading()
            }
        }
    }
}
