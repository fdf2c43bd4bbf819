/*
 * Holds a reusable composable lambda that draws one house favorites loading placeholder item.
 */
package com.torrovik.feature.shophome.presentation.ui.components.housefavorites

import androidx.compose.runtime.Composable

object ComposableSingletonsShopHouseFavoritesItem {

    // Single loading placeholder item
    internal val `lambda-1`: @Composable () -> Unit = {
        ShopHouseFavoritesItemLoading()
    }
}
