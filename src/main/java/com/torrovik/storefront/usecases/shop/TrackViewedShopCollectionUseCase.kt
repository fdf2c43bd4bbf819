/*
 * Builds and logs a ViewedShopCollectionModuleEvent when a shop collection module in the feed is
 * viewed. The caller packs the whole feed response, the module's content and its place in the feed
 * into Params. invoke combines counts from the module itself with totals summed over the full feed
 * response, and attaches the shipping type read from the repository at call time. Modules whose
 * data is not shop-collection data produce no event.
 */
package com.torrovik.storefront.usecases.shop

import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.domain.models.search.FeedModuleInfo
import com.torrovik.core.util.extensions.getPreloadedShopsIdsString
import com.torrovik.core.util.extensions.sumUpClosedShopsToShowInFeed
import com.torrovik.core.util.extensions.sumUpOpenedDeliveryShopsToShowInFeed
import com.torrovik.core.util.extensions.sumUpOpenedPickupShopsToShowInFeed
import com.torrovik.core.util.extensions.sumUpOpenedShopsToShowInFeed
import com.torrovik.core.util.extensions.sumUpPausedShopsToShowInFeed
import com.torrovik.core.util.extensions.sumUpShopsToShowInFeed
import com.torrovik.core.util.extensions.sumUpTotalShops
import com.torrovik.remote.models.feed.FeedContent
import com.torrovik.remote.models.feed.FeedResponse
import com.torrovik.remote.models.feed.FeedShopCollectionData
import com.torrovik.remote.models.feed.extension.numberOfOpenedShopsShown
import com.torrovik.remote.models.feed.extension.numberOfShopsShown
import com.torrovik.remote.models.feed.extension.shopsShown
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository
import com.torrovik.storefront.analytics.events.search.ViewedShopCollectionModuleEvent

class TrackViewedShopCollectionUseCase(
    private val shippingTypeRepository: ShippingTypeRepository,
    private val analytics: Analytics,
) {

    operator fun invoke(params: Params) {
        val feedContent = params.feedContent
        // Safe cast: any other feed data type, or null data, yields null. The let below then skips
        // logging entirely, so non-collection modules send nothing.
        val data = feedContent.feedData as? FeedShopCollectionData
        data?.let {
            // Null fields fall back: a missing key or title becomes an empty string, and missing
            // shops give numberOfItems 0. numberOfItems counts every shop in the module, while the
            // shown counts come from separate extensions. The preloaded fields summarize the whole
            // feed response rather than this module. A null or empty query is sent as a null
            // searchString, e.g. "" becomes null while "pizza" passes through.
            analytics.logEvent(
                ViewedShopCollectionModuleEvent(
                    params.location,
                    FeedModuleInfo(
                        moduleType = feedContent.type?.value,
                        moduleKey = feedContent.key.orEmpty(),
                        moduleTitle = it.title.orEmpty(),
                        numberOfItems = it.shops?.size ?: 0,
                        numberOfShopsShown = data.numberOfShopsShown,
                        numberOfOpenedShopsShown = data.numberOfOpenedShopsShown,
                        shopsShown = data.shopsShown,
                        feedKey = params.feedKey,
                        positionInFeed = params.positionInFeed,
                        numberOfPreloadedShops = params.feedResponse.sumUpShopsToShowInFeed,
                        preloadedShopIds = params.feedResponse.getPreloadedShopsIdsString,
                        numberOfTotalShops = params.feedResponse.sumUpTotalShops,
                        numberOfPreloadedOpenedShops = params.feedResponse.sumUpOpenedShopsToShowInFeed,
                        numberOfPreloadedPausedShops = params.feedResponse.sumUpPausedShopsToShowInFeed,
                        numberOfPreloadedOpenedPickupShops = params.feedResponse.sumUpOpenedPickupShopsToShowInFeed,
                        numberOfPreloadedOpenedDeliveryShops = params.feedResponse.sumUpOpenedDeliveryShopsToShowInFeed,
                        numberOfPreloadedClosedShops = params.feedResponse.sumUpClosedShopsToShowInFeed,
                        searchString = params.searchedQuery.takeUnless { it.isNullOrEmpty() },
                    ),
                    shippingTypeRepository.getShippingType(),
                ),
            )
        }
    }

    /**
     * Inputs for one event. searchedQuery may be omitted, which leaves searchString null in the
     * logged module info.
     */
    data class Params(
        val feedResponse: FeedResponse,
        val location: ApplicationLocation,
        val feedContent: FeedContent<*>,
        val feedKey: String,
        val positionInFeed: Int,
        val searchedQuery: String? = null,
    )
}
