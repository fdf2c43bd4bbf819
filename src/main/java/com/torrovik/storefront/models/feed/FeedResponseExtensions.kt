/*
 * Reports whether any feed block lists a shop with loyalty enabled, checking both shop-collection
 * blocks and shop-with-products blocks.
 */
package com.torrovik.storefront.models.feed

import com.torrovik.remote.models.feed.FeedResponse
import com.torrovik.remote.models.feed.FeedShopCollectionData
import com.torrovik.remote.models.feed.ShopWithProductsCollectionData

fun FeedResponse.isAnyShopEnrolledAtLoyaltyProgram(): Boolean {
    val feedContents = feedContent ?: return false

    return feedContents.any {
        val isEnrolledOnShopCollectionContent =
            (it.feedData as? FeedShopCollectionData)?.shops?.any { feedShop -> feedShop.loyaltyEnabled == true } == true

        if (isEnrolledOnShopCollectionContent) return@any true

        (it.feedData as? ShopWithProductsCollectionData)?.shops?.any {
            // A null shop or a null flag counts as not enrolled, because only an explicit true
            // matches.
            it.shop?.loyaltyEnabled == true
        } == true
    }
}
