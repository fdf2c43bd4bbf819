/*
 * Holds one stored composable lambda that draws the best-sellers section in its Loading state,
 * with an action handler that ignores every action.
 */
package com.torrovik.feature.shophome.presentation.ui.components.bestsellers

import androidx.compose.runtime.Composable

import com.torrovik.feature.shophome.presentation.ui.components.product.ProductUIModel

@Suppress("FunctionName", "FunctionNaming")
object ComposableSingletonsShopBestSellersContent {
    internal val `lambda-1`: @Composable () -> Unit = @Composable {
        ShopBestSellersSection(bestSellersState = ProductUIModel.Loading, onAction = {})
    }
}
