/*
 * Lists four preview variants that differ only in the image group: image URLs kept or emptied,
 * crossed with the banner kept or removed. Each variant is a copy of the shared sample uiState.
 */
package com.torrovik.feature.shopmenu.presentation.ui.components

import com.torrovik.feature.shopmenu.presentation.models.ShopMenuUIState

internal enum class ShopDetailsComponentsPreviewState(val ui: ShopMenuUIState.Success = uiState) {
    WithImages(
        uiState.copy(shopImageGroup = shopImageInfo.copy(banner = null))
    ),
    WithImagesAndBanner(
        uiState.copy(shopImageGroup = shopImageInfo)
    ),
    WithoutImages(
        uiState.copy(shopImageGroup = shopImageInfo.copy(imageUrls = emptyList(), banner = null))
    ),
    WithoutImagesWithBanner(
        uiState.copy(shopImageGroup = shopImageInfo.copy(imageUrls = emptyList()))
    ),
}
