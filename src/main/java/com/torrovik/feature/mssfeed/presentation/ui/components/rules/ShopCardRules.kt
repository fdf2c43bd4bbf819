/*
 * Chooses the shop card thumbnail size from the feed content type, through one of two rule
 * classes.
 */
package com.torrovik.feature.mssfeed.presentation.ui.components.rules

import com.torrovik.components.library.patterns.cards.ShopThumbnailSize
import com.torrovik.remote.models.feed.FeedContentType

interface ShopCardRules {

    fun shopCardSize(): ShopThumbnailSize

    companion object {

        /**
         * A null type falls to the vertical rules like any other non-horizontal type, and every
         * call builds a new instance.
         */
        fun getInstance(feedContentType: FeedContentType?): ShopCardRules {
            return if (feedContentType == FeedContentType.SHOP_COLLECTION_HORIZONTAL)
                RulesForHorizontalShopCard()
            else RulesForVerticalShopCard()
        }
    }
}
