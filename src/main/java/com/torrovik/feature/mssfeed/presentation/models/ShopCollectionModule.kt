/*
 * Groups shop cards under a header with a horizontal or vertical layout; shopsToShowInFeed is a
 * separate count kept apart from the list's size.
 */
package com.torrovik.feature.mssfeed.presentation.models

import com.torrovik.feature.shop.presentation.ShopCardUiModel

data class ShopCollectionModule(
    val feedModuleInfo: FeedModuleInfo,
    val feedHeader: FeedHeaderModel,
    val shops: List<ShopCardUiModel>,
    val shopsToShowInFeed: Int,
    val orientation: Orientation
) {

    enum class Orientation {
        HORIZONTAL,
        VERTICAL
    }
}
