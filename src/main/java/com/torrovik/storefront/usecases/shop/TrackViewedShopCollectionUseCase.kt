package com.torrovik.storefront.usecases.shop

import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.domain.models.search.FeedModuleInfo
import com.torrovik.core.util.extensions.getGetPreloadedShopsIdsString
import com.torrovik.core.util.extensions.getSumUpClosedShopsToShowInFeed
import com.torrovik.core.util.extensions.getSumUpOpenedDeliveryShopsToShowInFeed
import com.torrovik.core.util.extensions.getSumUpOpenedPickupShopsToShowInFeed
import com.torrovik.core.util.extensions.getSumUpOpenedShopsToShowInFeed
import com.torrovik.core.util.extensions.getSumUpPausedShopsToShowInFeed
import com.torrovik.core.util.extensions.getSumUpShopsToShowInFeed
import com.torrovik.core.util.extensions.getSumUpTotalShops
import com.torrovik.remote.models.feed.FeedContent
import com.torrovik.remote.models.feed.FeedResponse
import com.torrovik.remote.models.feed.FeedShopCollectionData
import com.torrovik.remote.models.feed.extension.getNumberOfOpenedShopsShown
import com.torrovik.remote.models.feed.extension.getNumberOfShopsShown
import com.torrovik.remote.models.feed.extension.getShopsShown
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository
import com.torrovik.storefront.analytics.events.search.ViewedShopCollectionModuleEvent

class TrackViewedShopCollectionUseCase(
    private val shippingTypeRepository: ShippingTypeRepository,
    private val analytics: Analytics,
) {

    /**
     * The shipping type is read from the repository at logging time and sent alongside the module
     * info.
     */
    operator fun invoke(params: Params) {
        val feedContent = params.feedContent
        // Only shop-collection modules are tracked; any other feedData fails the safe cast, so the
        // call logs nothing.
        val data = feedContent.feedData as? FeedShopCollectionData
        data?.let {
            // Module fields describe this collection alone, while the total fields are summed
            // across the whole feedResponse. A null key or title is logged as an empty string, and
            // null shops count as size 0.
            analytics.logEvent(
                ViewedShopCollectionModuleEvent(
                    params.location,
                    FeedModuleInfo(
                        type = feedContent.type?.value,
                        contentKey = feedContent.key.orEmpty(),
                        contentTitle = it.title.orEmpty(),
                        contentSize = it.shops?.size ?: 0,
                        numShopsShown = data.getNumberOfShopsShown(),
                        numShopsOpenShown = data.getNumberOfOpenedShopsShown(),
                        shopsShown = data.getShopsShown(),
                        feedKey = params.feedKey,
                        positionInFeed = params.positionInFeed,
                        totalFeedContentCnt = params.feedResponse.getSumUpShopsToShowInFeed(),
                        preloadedShopIds = params.feedResponse.getGetPreloadedShopsIdsString(),
                        totalShopsAccrossModules = params.feedResponse.getSumUpTotalShops(),
                        totalOpenShopsAccrossModules = params.feedResponse.getSumUpOpenedShopsToShowInFeed(),
                        totalPausedShopsAccrossModules = params.feedResponse.getSumUpPausedShopsToShowInFeed(),
                        totalOpenedPickupShopsAccrossModules = params.feedResponse.getSumUpOpenedPickupShopsToShowInFeed(),
                        totalOpenedDeliveryShopsAccrossModules = params.feedResponse.getSumUpOpenedDeliveryShopsToShowInFeed(),
                        totalClosedShopsAccrossModules = params.feedResponse.getSumUpClosedShopsToShowInFeed(),
                        searchedQuery = params.searchedQuery.takeUnless { it.isNullOrEmpty() },
                    ),
                    shippingTypeRepository.getShippingType(),
                ),
            )
        }
    }

    /**
     * feedKey and positionInFeed are passed through unchanged. searchedQuery may be left out; null
     * and empty both reach the event as null, so an empty query is never logged as "".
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
