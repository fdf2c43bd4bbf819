/*
 * Exposes the loader icon size as a square built from the large icon dimension of SliceTheme.
 */
package com.torrovik.feature.loyalty.presentation.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize
import com.torrovik.components.library.theme.SliceTheme

object LoyaltyFeatureDimens {
    val loaderIconSize
        @Composable
        get() = DpSize(
            width = SliceTheme.dimens.icon.large,
            height = SliceTheme.dimens.icon.large,
        )
}
