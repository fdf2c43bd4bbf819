/*
 * Chooses what the shop home best-sellers section draws from a product UI state, passing the
 * modifier and action callback on to the loading or success composable; the previews render the
 * success and loading states inside the app theme.
 */
package com.torrovik.feature.shophome.presentation.ui.components.bestsellers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.feature.shophome.presentation.ShopHomeAction
import com.torrovik.feature.shophome.presentation.ui.components.product.ProductPreviewProvider
import com.torrovik.feature.shophome.presentation.ui.components.product.ProductUIModel

@Composable
fun ShopBestSellersSection(
    bestSellersState: ProductUIModel,
    onAction: (ShopHomeAction) -> Unit,
    modifier: Modifier = Modifier
) {
    when (bestSellersState) {
        // Nothing is shown when best sellers fail to load
        is ProductUIModel.Error -> {
            Unit
        }
        is ProductUIModel.Loading -> {
            ShopBestSellersLoading(modifier)
        }
        is ProductUIModel.Success -> {
            // A successful load with an empty list draws nothing, just like the error case, so no
            // empty section appears.
            if (bestSellersState.items.isNotEmpty()) {
                ShopBestSellersSuccess(bestSellersState.items, onAction, modifier)
            }
        }
    }
}

@Preview
@Composable
private fun ShopBestSellersSectionPreview() {
    // The success list is built from the preview provider's sample products.
    val uiModel = ProductUIModel.Success(ProductPreviewProvider().values.toList())
    SliceAppTheme {
        // The empty lambda ignores every action, so taps do nothing in the preview.
        ShopBestSellersSection(uiModel, {})
    }
}

@Preview
@Composable
private fun ShopBestSellersSectionLoadingPreview() {
    SliceAppTheme {
        ShopBestSellersSection(ProductUIModel.Loading, {})
    }
}
