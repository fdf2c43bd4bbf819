/*
 * Renders loaded shops as one vertically scrolling list: a section title row, then an elevated
 * rounded card for each ShopCardModel that wraps a LoyaltyShopCard. The list state is remembered,
 * so scroll position survives recomposition.
 */
package com.torrovik.feature.loyaltyshops.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.torrovik.components.library.patterns.cards.ShopCardModel
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.titles.SectionTitle
import com.torrovik.feature.loyaltyshops.presentation.R

/**
 * Used as both the key and the content type of the title row; no shopId may equal it, because
 * LazyColumn keys must be unique.
 */
private const val TITLE_ITEM = "TITLE_ITEM"

@Composable
fun LoadedContent(
    shops: List<ShopCardModel>,
    modifier: Modifier = Modifier,
) {
    val state = rememberLazyListState()

    // The caller's modifier is chained after fillMaxSize, so it applies within the full-size
    // bounds.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .then(modifier),
        state = state,
        contentPadding = PaddingValues(
            horizontal = SliceTheme.dimens.spacing24,
            vertical = SliceTheme.dimens.spacing16,
        ),
        verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing16)
    ) {
        item(key = TITLE_ITEM, contentType = TITLE_ITEM) {
            SectionTitle(stringResource(R.string.title_your_shops))
        }

        // Keying by shopId lets scroll position and item state follow each shop when the list
        // changes, and a duplicate shopId makes LazyColumn throw; one shared content type lets
        // card compositions be reused.
        items(items = shops, key = { it.shopId }, contentType = { ShopCardModel::class }) { shop ->
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                elevation = SliceTheme.elevations.shadowLevel3,
                backgroundColor = SliceTheme.colors.surface,
                shape = RoundedCornerShape(
                    size = dimensionResource(R.dimen.card_corner_radius)
                ),
            ) {
                LoyaltyShopCard(
                    shopCardModel = shop,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {}
                )
            }
        }
    }
}
