/*
 * Renders the loaded best-sellers block: an uppercased, themed section title above a horizontally
 * scrolling row of product cards built by ShopBestSellerItem. Every card forwards its actions
 * straight to the caller's onAction, and the function keeps no state of its own.
 */
package com.torrovik.feature.shophome.presentation.ui.components.bestsellers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.titles.SectionTitleDefaults
import com.torrovik.components.library.titles.SectionTitle
import com.torrovik.feature.shophome.presentation.R
import com.torrovik.feature.shophome.presentation.ShopHomeAction
import com.torrovik.feature.shopmenu.domain.models.menu.Product

/**
 * The caller's modifier applies only to the outer Column, while the title and row take their own
 * insets.
 */
@Composable
internal fun ShopBestSellersSuccess(
    items: List<Product>,
    onAction: (ShopHomeAction) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing12, Alignment.Top),
        horizontalAlignment = Alignment.Start
    ) {
        SectionTitle(
            title = stringResource(id = R.string.popular_items).uppercase(),
            modifier = Modifier.padding(horizontal = SliceTheme.dimens.spacing24),
            colors = SectionTitleDefaults.customColors(titleColor = SliceTheme.colors.surfaceWhite),
            titleStyle = SliceTheme.typography.headline14
        )
        // Using contentPadding instead of padding lets cards scroll to the screen edges while the
        // first and last cards rest spacing24 in, aligned with the title.
        LazyRow(
            contentPadding = PaddingValues(horizontal = SliceTheme.dimens.spacing24),
            horizontalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing8)
        ) {
            // Keying by product id keeps each card's state tied to its product across reorders,
            // and duplicate ids make LazyRow throw.
            items(items, key = { it.id }) { product ->
                ShopBestSellerItem(
                    product = product,
                    onAction = onAction
                )
            }
        }
    }
}
