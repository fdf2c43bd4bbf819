/*
 * Derives shop lists, shop ids, module keys and shop counts from a FeedResponse, treating a null
 * feedContent as an empty list. Most properties pick out modules by casting feedData to
 * FeedShopCollectionData and skip any module whose data has another type. The "ToShowInFeed"
 * counts look only at the first shopsToShowInFeed shops of each collection. Nothing is cached, so
 * each access walks the modules again.
 */
package com.torrovik.core.util.extensions

import com.torrovik.remote.models.feed.FeedContentType
import com.torrovik.remote.models.feed.FeedResponse
import com.torrovik.remote.models.feed.FeedShop
import com.torrovik.remote.models.feed.FeedShopCollectionData
import com.torrovik.remote.models.feed.ShopWithProductsCollectionData
import com.torrovik.remote.models.shop.SearchShop

// Fully qualified name of the facade class generated for this file
const val FEED_RESPONSE_EXTENSIONS_FILE = "com.torrovik.core.util.extensions.FeedResponseExtensionsKt"

/**
 * Collects shops in module order and keeps duplicates. A module whose type matches but whose data
 * has another class adds nothing.
 */
val FeedResponse.getShopsFromResponse: List<SearchShop>
    get() = mutableListOf<SearchShop>().apply {
        feedContent.orEmpty().forEach { feedContent ->
            when (feedContent.type) {
                FeedContentType.SHOP_COLLECTION_HORIZONTAL,
                FeedContentType.SHOP_COLLECTION_VERTICAL,
                FeedContentType.SHOP_SEARCH_COLLECTION_VERTICAL,
                -> {
                    (feedContent.feedData as? FeedShopCollectionData)
                        ?.shops
                        ?.let { addAll(it) }
                }

                FeedContentType.SHOP_WITH_PRODUCTS_COLLECTION -> {
                    val shopWithProductsCollectionData =
                        feedContent.feedData as? ShopWithProductsCollectionData

                    val shops = shopWithProductsCollectionData?.shops ?: emptyList()

                    // Entries without a shop are dropped. Adding these to the SearchShop list
                    // compiles only because FeedShop is a SearchShop subtype.
                    val extractedShops: List<FeedShop> = shops
                        .mapNotNull { it.shop }

                    addAll(extractedShops)
                }

                else -> Unit
            }
        }
    }

/**
 * Picks modules by data class and not by type, so the sum can include modules that
 * getShopsFromResponse would skip.
 */
val FeedResponse.sumUpShopsToShowInFeed: Int
    get() = feedContent.orEmpty().fold(0) { totalShopsAmount, feedContent ->
        ((feedContent.feedData as? FeedShopCollectionData)?.shopsToShowInFeed ?: 0) + totalShopsAmount
    }

/**
 * Counts every shop in each collection, not just the shown preview.
 */
val FeedResponse.sumUpTotalShops: Int
    get() = feedContent.orEmpty().fold(0) { totalShopsAmount, feedContent ->
        ((feedContent.feedData as? FeedShopCollectionData)?.shops?.size ?: 0) + totalShopsAmount
    }

/**
 * Each shop counts once even when open on both channels. For example, with shopsToShowInFeed = 2
 * and shops [open for delivery, paused for delivery but open for pickup, closed], both of the
 * first two count, giving 2.
 */
val FeedResponse.sumUpOpenedShopsToShowInFeed: Int
    get() = feedContent.orEmpty()
        .mapNotNull { it.feedData as? FeedShopCollectionData }
        .sumOf { feedShopCollectionData ->
            feedShopCollectionData.shops.orEmpty()
                .take(feedShopCollectionData.shopsToShowInFeed)
                .count {
                    (it.isOpenForDelivery && !it.isPausedForDelivery) ||
                            (it.isOpenForPickup && !it.isPausedForPickup)
                }
        }

val FeedResponse.sumUpOpenedDeliveryShopsToShowInFeed: Int
    get() = feedContent.orEmpty()
        .mapNotNull { it.feedData as? FeedShopCollectionData }
        .sumOf { feedShopCollectionData ->
            feedShopCollectionData.shops.orEmpty()
                .take(feedShopCollectionData.shopsToShowInFeed)
                .count {
                    it.isOpenForDelivery && !it.isPausedForDelivery
                }
        }

val FeedResponse.sumUpOpenedPickupShopsToShowInFeed: Int
    get() = feedContent.orEmpty()
        .mapNotNull { it.feedData as? FeedShopCollectionData }
        .sumOf { feedShopCollectionData ->
            feedShopCollectionData.shops.orEmpty()
                .take(feedShopCollectionData.shopsToShowInFeed)
                .count {
                    it.isOpenForPickup && !it.isPausedForPickup
                }
        }

/**
 * A shop paused on one channel but open on the other counts here and also in
 * sumUpOpenedShopsToShowInFeed.
 */
val FeedResponse.sumUpPausedShopsToShowInFeed: Int
    get() = feedContent.orEmpty()
        .mapNotNull { it.feedData as? FeedShopCollectionData }
        .sumOf { feedShopCollectionData ->
            feedShopCollectionData.shops.orEmpty()
                .take(feedShopCollectionData.shopsToShowInFeed)
                .count { it.isPausedForDelivery || it.isPausedForPickup }
        }

val FeedResponse.sumUpClosedShopsToShowInFeed: Int
    get() = feedContent.orEmpty()
        .mapNotNull { it.feedData as? FeedShopCollectionData }
        .sumOf { feedShopCollectionData ->
            feedShopCollectionData.shops.orEmpty()
                .take(feedShopCollectionData.shopsToShowInFeed)
                .count { it.openness == SearchShop.Openness.CLOSED }
        }

/**
 * Shops with a null shopId are dropped, so the list can be shorter than the summed preview sizes.
 */
val FeedResponse.getPreloadedShopsIdsString: List<Int>
    get() {
        val shopsList = feedContent.orEmpty().map { feedContent ->
            (feedContent.feedData as? FeedShopCollectionData)?.let { feedShopCollectionData ->
                feedShopCollectionData.shops
                    ?.take(feedShopCollectionData.shopsToShowInFeed)
            }
        }.map { shops ->
            shops?.mapNotNull { it.shopId } ?: emptyList()
        }

        return shopsList.flatten()
    }

/**
 * Skips search box modules and modules without a key.
 */
val FeedResponse.getModulesKeys: List<String>
    get() = feedContent.orEmpty()
        .filterNot { it.type == FeedContentType.SEARCH_BOX }
        .mapNotNull { it.key }
