/*
 * Extension helpers on FeedResponse that add up shop counts across collection modules and build a
 * list of module keys.
 */
@file:JvmName("FeedContentTypeKt")

package com.torrovik.storefront.models.feed.content

import com.torrovik.remote.models.feed.FeedContentType
import com.torrovik.remote.models.feed.FeedResponse
import com.torrovik.remote.models.feed.FeedShopCollectionData

/**
 * Only payloads that cast to FeedShopCollectionData add to the sum. Other payloads add 0, and a
 * null feedContent gives 0.
 */
fun FeedResponse.getSumUpShopsToShowInFeed() : Int =
    feedContent?.fold(0) { accumulated, next ->
        accumulated + ((next.feedData as? FeedShopCollectionData)?.shopsToShowInFeed ?: 0)
    } ?: 0

/**
 * Sums the sizes of the shop lists instead. For example, collections of 3 and 5 shops plus a
 * search box give 8.
 */
fun FeedResponse.getSumUpTotalShops() : Int =
    feedContent?.fold(0) { accumulated, next ->
        accumulated + ((next.feedData as? FeedShopCollectionData)?.shops?.size ?: 0)
    } ?: 0

/**
 * Search-box modules are left out, and the remaining keys are joined with ", ". A null key comes
 * out as the text null.
 */
fun FeedResponse.getGetModulesString() : String =
    feedContent?.filter { module ->
        module.type != FeedContentType.SEARCH_BOX
    }?.map { module ->
        module.key
    }?.joinToString() ?: ""
