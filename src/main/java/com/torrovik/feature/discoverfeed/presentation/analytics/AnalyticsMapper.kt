/*
 * Turns a loaded discovery feed into the parameters of the viewed-main-screen analytics event. The
 * private list helpers count shops by status and collect their ids from the nested shop of each
 * entry.
 */
package com.torrovik.feature.discoverfeed.presentation.analytics

import com.torrovik.feature.discoverfeed.domain.model.DiscoveryFeedDomainModel
import com.torrovik.feature.discoverfeed.domain.model.DiscoveryFeedShop

/**
 * The feed counts as a single module, so the module count is 1 and both shop counts equal the shop
 * count; 12 shops give 12 and 12.
 */
fun DiscoveryFeedDomainModel.toViewedMainScreenEventParams(): TrackViewedSearchMainScreenEventUseCase.Params =
    TrackViewedSearchMainScreenEventUseCase.Params(
        key = feedKey,
        numOfModules = 1,
        numPreloadedShops = shops.size,
        numOfTotalShops = shops.size,
        numOfPreloadedOpenedShops = shops.getNumOfOpenedShops(),
        numOfPreloadedPausedShops = shops.getNumOfPausedShops(),
        numOfPreloadedOpenedDeliveryShops = shops.getNumOfOpenedDeliveryShops(),
        numOfPreloadedOpenedPickupShops = shops.getNumOfOpenedPickupShops(),
        preloadedShopIds = shops.getListOfShopIds(),
        preloadedModuleKeys = listOf(feedKey),
        searchString = null
    )


/**
 * Each count helper compares a nullable flag with true, so a null flag counts the same as false;
 * flags of true, null and false give a count of 1.
 */
private fun List<DiscoveryFeedShop>.getNumOfOpenedShops(): Int =
    count { it.shop.isOpened == true }

private fun List<DiscoveryFeedShop>.getNumOfPausedShops(): Int =
    count { it.shop.isPaused == true }

private fun List<DiscoveryFeedShop>.getNumOfOpenedDeliveryShops(): Int =
    count { it.shop.isOpenForDelivery == true }

private fun List<DiscoveryFeedShop>.getNumOfOpenedPickupShops(): Int =
    count { it.shop.isOpenForPickup == true }

/**
 * A missing shopId becomes 0 rather than being dropped, so the id list always has one entry per
 * shop, in feed order.
 */
private fun List<DiscoveryFeedShop>.getListOfShopIds(): List<Int> =
    map { it.shop.shopId ?: 0 }
