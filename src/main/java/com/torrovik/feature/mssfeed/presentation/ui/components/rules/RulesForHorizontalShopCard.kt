/*
 * Shop card rules for horizontal shop collections, which give each card the default thumbnail size
 * from ShopCardImageSize.
 */
package com.torrovik.feature.mssfeed.presentation.ui.components.rules

import com.torrovik.components.library.patterns.cards.ShopThumbnailSize
import com.torrovik.core.ui.shopcard.ShopCardImageSize

class RulesForHorizontalShopCard : ShopCardRules {

    override fun shopCardSize(): ShopThumbnailSize {
        return ShopCardImageSize.default
    }
}
