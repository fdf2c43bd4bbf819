package com.torrovik.feature.shophome.presentation.ui.components.housefavorites

import androidx.compose.runtime.Composable
import com.torrovik.feature.shophome.presentation.ui.components.product.ProductUIModel

/**
 * Kept in an object, so this lambda is created once and shared by every caller.
 */
object ComposableSingletonsShopHouseFavoritesContent {

    // Loading state of the house favorites section with a no-op action handler
    internal val `lambda-1`: @Composable () -> Unit = {
        ShopHouseFavoritesSection(ProductUIModel.Loading, {})
    }
}
