package com.torrovik.remote.models.feed.extension

import com.torrovik.remote.models.feed.FeedShopCollectionData

/**
 * The shops of the collection that are actually shown in the feed.
 */
val FeedShopCollectionData.shopsShownList get() = shops.orEmpty().take(shopsToShowInFeed)

val FeedShopCollectionData.numberOfShopsShown get() = shopsShownList.size

/**
 * Counts use only shopsShownList, so a shopsToShowInFeed of 0 gives 0. A negative value makes take
 * throw.
 */
val FeedShopCollectionData.numberOfOpenedShopsShown get() = shopsShownList.fold(0) { acc, shop -> if (shop.isOpenForDelivery || shop.isOpenForPickup) acc + 1 else acc }

/**
 * Shop ids joined with ", ", e.g. "12, 34". Empty string when no shops are shown.
 */
val FeedShopCollectionData.shopsShown get() = shopsShownList.joinToString { it.shopId.toString() }
