/*
 * Shows the house-favorites product section for a ProductUIModel state: a loading placeholder
 * while loading, the product list on success, and nothing otherwise, with two previews of the
 * loading and success states.
 */
package com.torrovik.feature.shophome.presentation.ui.components.housefavorites

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.feature.shophome.presentation.ShopHomeAction
import com.torrovik.feature.shophome.presentation.ui.components.product.ProductPreviewProvider
import com.torrovik.feature.shophome.presentation.ui.components.product.ProductUIModel

/**
 * Both previews use this height, so the loading and success layouts render at the same size.
 */
private val previewHeight: Dp = 280.dp

@Composable
fun ShopHouseFavoritesSection(
  houseFavoritesState: ProductUIModel,
  onAction: (ShopHomeAction) -> Unit,
  modifier: Modifier = Modifier,
) {
  when(houseFavoritesState) {
    is ProductUIModel.Loading -> {
      // Each branch gets the caller's modifier, so sizing stays the same when loading turns into
      // success.
      ShopHouseFavoritesLoading(modifier = modifier)
    }
    is ProductUIModel.Success -> {
      // A successful but empty list draws nothing, the same as the error case.
      if (houseFavoritesState.items.isNotEmpty()) {
        ShopHouseFavoritesSuccess(
          items = houseFavoritesState.items,
          onAction = onAction,
          modifier = modifier
        )
      }
    }
    // Nothing is shown when loading failed
    is ProductUIModel.Error -> { }
  }
}

@Preview
@Composable
private fun HouseFavoritesSectionPreview() {
  // Fills the success state with every sample product from the preview provider.
  val state = ProductUIModel.Success(
    items = ProductPreviewProvider().values.toList()
  )
  SliceAppTheme {
    // The actions do nothing here, so clicks in the preview have no effect.
    ShopHouseFavoritesSection(
      houseFavoritesState = state,
      modifier = Modifier
        .height(previewHeight),
      onAction = { },
    )
  }
}

@Preview
@Composable
private fun HouseFavoritesLoadingPreview() {
  SliceAppTheme {
    ShopHouseFavoritesSection(
      houseFavoritesState = ProductUIModel.Loading,
      modifier = Modifier
        .height(previewHeight),
      onAction = { },
    )
  }
}
