/*
 * Holds one shared composable lambda that previews a RewardItem while loading, placed in a white
 * column padded by the theme's 24 spacing and aligned top-start.
 */
package com.torrovik.feature.shoployalty.presentation.components.reward

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.torrovik.components.library.theme.SliceTheme

object ComposableSingletonsRewardItemKt {

    internal val lambda_1: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .background(Color.White)
                .padding(SliceTheme.dimens.spacing24),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Passes the loading placeholder with isLoading true and a no-op trailing callback, so
            // nothing reacts to interaction.
            RewardItem(
                isLoading = true,
                item = RewardItemUIPreviewProvider.loadingPlaceholder,
                {},
            )
        }
    }
}
