/*
 * Holds two shared shop-card thumbnail sizes, each built once from a fixed ratio: 1.5 for the
 * default size and 2.4 for the small one.
 */
package com.torrovik.core.ui.shopcard

import com.torrovik.components.library.patterns.cards.ShopThumbnailSize

object ShopCardImageSize {
    private const val DEFAULT_RATIO = 1.5f
    private const val SMALL_RATIO = 2.4f
    val default: ShopThumbnailSize = ShopThumbnailSize.Ratio(DEFAULT_RATIO)
    val small: ShopThumbnailSize = ShopThumbnailSize.Ratio(SMALL_RATIO)
}
