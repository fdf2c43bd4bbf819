package com.torrovik.feature.shophome.presentation.ui.components.housefavorites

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

@Composable
fun ShopHouseFavoritesLoading(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing12, Alignment.Top),
        horizontalAlignment = Alignment.Start,
    ) {
        // Shows the section's real localized title, uppercased, under a shimmer effect that is
        // always enabled here.
        Text(
            stringResource(R.string.house_favorites).uppercase(),
            modifier = Modifier
                .padding(horizontal = SliceTheme.dimens.spacing24)
                .shimmerLoadingEffect(
                    isEnabled = true,
                    backgroundColor = SliceTheme.colors.surfaceInset,
                    gradientColor = SliceTheme.colors.surfaceWhite,
                ),
            style = SliceTheme.typography.headline14
        )
        // The scroll state is remembered, so the row keeps its offset across recompositions.
        // Padding comes before scrolling, so it stays outside the scrolled content.
        Row(
            modifier = Modifier
                .padding(horizontal = SliceTheme.dimens.spacing24)
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing8),
            verticalAlignment = Alignment.Top
        ) {
            repeat(LOADING_ITEMS_SIZE) {
                ShopHouseFavoritesItemLoading()
            }
        }
    }
}

/**
 * Six placeholders are drawn, however many products later arrive.
 */
private const val LOADING_ITEMS_SIZE = 6
