/*
 * Renders the loaded state of the house favourites section: an uppercased title above a
 * horizontally scrolling row of product cards. Each product goes to ShopHouseFavoritesItem along
 * with the caller's onAction, so card taps are reported upward as ShopHomeAction values rather
 * than handled here.
 */
package com.torrovik.feature.shophome.presentation.ui.components.housefavorites

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.titles.SectionTitleDefaults
import com.torrovik.components.library.titles.SectionTitle
import com.torrovik.feature.shophome.presentation.R
import com.torrovik.feature.shophome.presentation.ShopHomeAction
import com.torrovik.feature.shopmenu.domain.models.menu.Product

/**
 * An empty list still draws the title, followed by an empty row.
 */
@Composable
fun ShopHouseFavoritesSuccess(
    items: List<Product>,
    onAction: (ShopHomeAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The test tag lets UI tests locate the section, and spacing12 separates the title from the
    // row.
    Column(
        modifier = modifier.testTag("house_favourites"),
        verticalArrangement = Arrangement.spacedBy(
            space = SliceTheme.dimens.spacing12,
            alignment = Alignment.Top,
        ),
        horizontalAlignment = Alignment.Start,
    ) {
        // The title's 24 horizontal padding matches the row's content padding, so the title lines
        // up with the first card.
        SectionTitle(
            title = stringResource(R.string.house_favorites).uppercase(),
            modifier = Modifier.padding(
                horizontal = SliceTheme.dimens.spacing24,
                vertical = SliceTheme.dimens.spacing8,
            ),
            titleStyle = SliceTheme.typography.headline14,
            colors = SectionTitleDefaults.customColors(
                separatorColor = SliceTheme.colors.surfaceWhite,
            ),
        )
        // Content padding, unlike modifier padding, lets cards scroll to the screen edge while the
        // first and last rest 24 in.
        LazyRow(
            contentPadding = PaddingValues(horizontal = SliceTheme.dimens.spacing24),
            horizontalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing8),
        ) {
            // Keying by id ties each card's state to its product across reorders, and duplicate
            // ids make the lazy list throw.
            items(
                items = items,
                key = { it.id },
            ) { item ->
                ShopHouseFavoritesItem(
                    product = item,
                    onAction = onAction,
                    modifier = Modifier.fillMaxHeight(),
                )
            }
        }
    }
}
