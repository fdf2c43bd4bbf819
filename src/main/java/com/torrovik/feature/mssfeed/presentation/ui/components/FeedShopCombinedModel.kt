/*
 * Groups a list of shop card UI models with the feed header model and the module info that
 * describe that section.
 */
package com.torrovik.feature.mssfeed.presentation.ui.components

import com.torrovik.feature.mssfeed.presentation.models.FeedHeaderModel
import com.torrovik.feature.mssfeed.presentation.models.FeedModuleInfo
import com.torrovik.feature.shop.presentation.ShopCardUiModel

data class FeedShopCombinedModel(
    val shopCardUiModels: List<ShopCardUiModel>,
    val feedHeaderModel: FeedHeaderModel,
    val feedModuleInfo: FeedModuleInfo
)
