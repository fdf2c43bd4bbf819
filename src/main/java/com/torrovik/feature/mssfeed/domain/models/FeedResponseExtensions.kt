/*
 * Derives counts and shop ids from a FeedResponse by casting each module's payload to
 * FeedShopCollectionData and skipping modules whose payload has another type. Most counts look
 * only at the first shopsToShowInFeed shops of each collection.
 */
package com.torrovik.feature.mssfeed.domain.models

import com.torrovik.remote.models.feed.FeedContentType
import com.torrovik.remote.models.feed.FeedShopCollectionData
import com.torrovik.remote.models.shop.SearchShop

/**
 * Sums the display limits, not the shops present: a collection with limit 5 but 3 shops adds 5.
 */
val FeedResponse.sumUpShopsToShowInFeed: Int
    get() = feedContent.sumOf {
        val shopData = (it.feedData as? FeedShopCollectionData)
        shopData?.shopsToShowInFeed ?: 0
    }

/**
 * Counts every shop regardless of the display limit; a null shop list adds 0.
 */
val FeedResponse.sumUpTotalShops: Int
    get() = feedContent.sumOf {
        val shopData = (it.feedData as? FeedShopCollectionData)
        shopData?.shops?.count() ?: 0
    }

/**
 * A shop counts once if either delivery or pickup is open and not paused, even when both are.
 */
val FeedResponse.sumUpOpenedShopsToShowInFeed: Int
    get() = feedContent.mapNotNull { it.feedData as? FeedShopCollectionData }.sumOf { shopData ->
        shopData.shops?.take(shopData.shopsToShowInFeed)?.count {
            (it.isOpenForDelivery && !it.isPausedForDelivery) ||
                (it.isOpenForPickup && !it.isPausedForPickup)
        } ?: 0
    }

val FeedResponse.sumUpOpenedDeliveryShopsToShowInFeed: Int
    get() = feedContent.mapNotNull { it.feedData as? FeedShopCollectionData }.sumOf { shopData ->
        shopData.shops?.take(shopData.shopsToShowInFeed)?.count {
            it.isOpenForDelivery && !it.isPausedForDelivery
        } ?: 0
    }

val FeedResponse.sumUpOpenedPickupShopsToShowInFeed: Int
    get() = feedContent.mapNotNull { it.feedData as? FeedShopCollectionData }.sumOf { shopData ->
        shopData.shops?.take(shopData.shopsToShowInFeed)?.count {
            it.isOpenForPickup && !it.isPausedForPickup
        } ?: 0
    }

/**
 * Counts only shops paused for both delivery and pickup; a shop paused for just one channel is not
 * counted.
 */
val FeedResponse.sumUpPausedShopsToShowInFeed: Int
    get() = feedContent.mapNotNull { it.feedData as? FeedShopCollectionData }.sumOf { shopData ->
        shopData.shops?.take(shopData.shopsToShowInFeed)?.count {
            it.isPausedForDelivery && it.isPausedForPickup
        } ?: 0
    }

val FeedResponse.sumUpClosedShopsToShowInFeed: Int
    get() = feedContent.mapNotNull { it.feedData as? FeedShopCollectionData }.sumOf { shopData ->
        shopData.shops?.take(shopData.shopsToShowInFeed)?.count {
            it.openness == SearchShop.Openness.CLOSED
        } ?: 0
    }

/**
 * Keys of every module except the search box, kept in feed order.
 */
val FeedResponse.getModulesKeys: List<String>
    get() = feedContent.filter { it.type != FeedContentType.SEARCH_BOX }.map(FeedContent<*>::key)

/**
 * Ids of shown shops across all collections, in feed order; shops with a null shopId are dropped.
 */
val FeedResponse.getPreloadedShopIds: List<Int>
    get() = feedContent.map {
        val shopData = (it.feedData as? FeedShopCollectionData)
        shopData?.shops?.take(shopData.shopsToShowInFeed)
    }.flatMap {
        it?.mapNotNull { feedShop -> feedShop.shopId } ?: emptyList<Int>()
    }
