/*
 * Shop card rules for every feed content type other than horizontal collections, giving each card
 * the small thumbnail size.
 */
package com.torrovik.feature.mssfeed.presentation.ui.components.rules

import com.torrovik.components.library.patterns.cards.ShopThumbnailSize
import com.torrovik.core.ui.shopcard.ShopCardImageSize

class RulesForVerticalShopCard : ShopCardRules {

    override fun shopCardSize(): ShopThumbnailSize {
        return ShopCardImageSize.small
    }
}
