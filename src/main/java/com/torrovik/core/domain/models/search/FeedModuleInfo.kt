/*
 * Holds one feed module's text fields and shop counts as an immutable value; as a data class, its
 * equality, hashing and copy come from these properties.
 */
package com.torrovik.core.domain.models.search

/**
 * Only moduleType must be passed, and it may be null; every other property has a default, and
 * positionInFeed starts at -1, not 0.
 */
data class FeedModuleInfo(
    val moduleType: String?,
    val moduleKey: String = "",
    val moduleTitle: String = "",
    val moduleSubtitle: String = "",
    val feedKey: String = "",
    val numberOfItems: Int = 0,
    val numberOfShopsShown: Int = 0,
    val numberOfOpenedShopsShown: Int = 0,
    val shopsShown: String = "",
    val positionInFeed: Int = -1,
    val preselectedShopId: Int = 0,
    val numberOfPreloadedShops: Int = 0,
    val preloadedShopIds: List<Int>? = null,
    val numberOfTotalShops: Int = 0,
    val numberOfPreloadedOpenedShops: Int = 0,
    val numberOfPreloadedPausedShops: Int = 0,
    val numberOfPreloadedOpenedPickupShops: Int = 0,
    val numberOfPreloadedOpenedDeliveryShops: Int = 0,
    val numberOfPreloadedClosedShops: Int = 0,
    val searchString: String? = null
)
