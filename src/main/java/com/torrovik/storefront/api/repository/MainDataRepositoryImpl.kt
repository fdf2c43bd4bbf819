/*
 * Loads the home feed, search feeds and loyalty shop list from the slice API, choosing the
 * delivery flag from the cart's current shipping type. getFeed, getSearchFeedHome and
 * getFeedSearchByQuery each pass the response through identifyMarketMetrics before emitting it.
 * Only getFeed also prepends a rewards entry and then tries the loyalty status update.
 * getLoyaltyShops instead pulls shops out of a search feed and hands their ids to the loyalty
 * service. Market-metric analytics subscriptions are collected in one CompositeDisposable shared
 * across calls.
 */
package com.torrovik.storefront.api.repository

import com.torrovik.storefront.api.SliceApiService
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.models.ShippingType
import com.torrovik.storefront.models.feed.FeedResponse
import com.torrovik.storefront.models.feed.FeedShop
import com.torrovik.storefront.models.feed.content.FeedContent
import com.torrovik.storefront.models.feed.content.FeedContentType
import com.torrovik.storefront.models.feed.content.data.FeedRewardsData
import com.torrovik.storefront.models.feed.content.data.FeedShopCollectionData
import com.torrovik.storefront.service.feature.LoyaltyService
import com.torrovik.storefront.util.StorefrontAnalytics
import com.torrovik.storefront.util.extension.disposedBy
import com.torrovik.storefront.util.logger.Level
import com.torrovik.storefront.util.logger.Log
import com.torrovik.storefront.util.logger.Logger
import com.torrovik.storefront.util.remotevariables.FeedRemoteVariables
import com.torrovik.storefront.util.remotevariables.FeedSearchRemoteVariables
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale

/**
 * Apart from the disposable container, every value is read from the injected services at call
 * time, so the shipping type is checked afresh on each request.
 */
class MainDataRepositoryImpl(
    private val sliceApiService: SliceApiService,
    private val loyaltyService: LoyaltyService,
    private val userManager: UserManager,
    private val cartManager: CartManager,
    private val analytics: StorefrontAnalytics,
    private val feedRemoteVariables: FeedRemoteVariables,
    private val feedSearchRemoteVariables: FeedSearchRemoteVariables
) : MainDataRepository {
    /**
     * Holds the analytics subscriptions that identifyMarketMetrics starts, shared by all calls on
     * this instance.
     */
    private val disposableContainer = CompositeDisposable()

    override fun getFeed(latitude: Double?, longitude: Double?): Single<FeedResponse> {
        // True only when the cart's shipping type is DELIVERY; any other type sends false.
        val isDeliveryReal = cartManager.shippingType == ShippingType.DELIVERY

        return sliceApiService.getFeed(latitude, longitude, isDeliveryReal, feedRemoteVariables.feedKey)
            .flatMap { feedResponse ->
                identifyMarketMetrics(feedResponse)
                // The rewards entry is added before the loyalty step, so updateLoyaltyStatus
                // receives a response that already contains it.
                Single.just(addRewardsFeedViewToFeedResponse(feedResponse))
            }
            .flatMap { feedResponse ->
                // Falls back to the unmodified response if the loyalty status update fails
                try {
                    // blockingGet waits for the loyalty Single inside this operator, so its errors
                    // surface as exceptions. The catch below turns them into a fallback, so they
                    // don't fail the whole feed.
                    Single.just(loyaltyService.updateLoyaltyStatus(feedResponse).blockingGet())
                } catch (e: Throwable) {
                    // Logging happens only when a writer is registered; the error is swallowed
                    // either way.
                    if (Logger.isWritersAvailable) {
                        Logger.write(Log().apply {
                            level = Level.ERROR
                            message = e.localizedMessage
                            throwable = e
                        })
                    }
                    Single.just(feedResponse)
                }
            }
    }

    override fun getSearchFeedHome(latitude: Double?, longitude: Double?): Single<FeedResponse> {
        val isDeliveryReal = cartManager.shippingType == ShippingType.DELIVERY

        // The remote variable is a function of the delivery flag, so the query id can differ
        // between delivery and non-delivery feeds.
        val queryId: String = feedSearchRemoteVariables.feedKey.invoke(isDeliveryReal)

        return sliceApiService.getSearchFeedHome(latitude, longitude, isDeliveryReal, queryId)
            .flatMap { feedResponse ->
                identifyMarketMetrics(feedResponse)
                // Unlike getFeed, this response gets no rewards entry and no loyalty update.
                Single.just(feedResponse)
            }
    }

    override fun getFeedSearchByQuery(latitude: Double?, longitude: Double?, query: String?): Single<FeedResponse> {
        val isDeliveryReal = cartManager.shippingType == ShippingType.DELIVERY

        // The query is passed through as given, including null.
        return sliceApiService.getFeedSearchByQuery(latitude, longitude, isDeliveryReal, query)
            .flatMap { feedResponse ->
                identifyMarketMetrics(feedResponse)
                Single.just(feedResponse)
            }
    }

    /**
     * Mutates and returns the same response object. A null content list is replaced by a new one;
     * otherwise the entry goes into the existing list, so calling this twice on one response
     * yields two rewards entries. Example: contents [A, B] become [REWARDS, A, B].
     */
    fun addRewardsFeedViewToFeedResponse(feedResponse: FeedResponse): FeedResponse {
        val feedContent = feedResponse.feedContent ?: mutableListOf()
        feedContent.add(
            0,
            FeedContent(
                FeedContentType.REWARDS,
                "feed-rewards-view",
                FeedRewardsData()
            )
        )

        feedResponse.feedContent = feedContent
        return feedResponse
    }

    override fun getLoyaltyShops(latitude: Double?, longitude: Double?): Single<List<FeedShop>> {
        val isDeliveryReal = cartManager.shippingType == ShippingType.DELIVERY
        // Built from the enum name in lower case, so DELIVERY gives
        // loyalty-rewards-tab-redeeming-feed-delivery.
        val searchFeedHomeQueryId = "loyalty-rewards-tab-redeeming-feed-${cartManager.shippingType.name.toLowerCase(Locale.ROOT)}"

        return sliceApiService.getSearchFeedHome(latitude, longitude, isDeliveryReal, searchFeedHomeQueryId)
            .flatMap { feedResponse ->
                try {
                    val feedContents = feedResponse.feedContent

                    // Only the first content item is examined; a shop collection later in the list
                    // is ignored.
                    if (feedContents?.firstOrNull()?.type == FeedContentType.SHOP_COLLECTION_VERTICAL) {
                        val feedContent = feedContents?.firstOrNull()
                        // If the data isn't a FeedShopCollectionData, the cast yields null, and an
                        // empty shop list is then reported and returned.
                        val feedData = feedContent?.feedData as? FeedShopCollectionData

                        val nearbyShops = feedData?.shops ?: emptyList()
                        // Shops without an id are sent as -1, so ids [5, null] become [5, -1] and
                        // the count matches the shop list.
                        loyaltyService.updateListOfNearbyShopIdsOptedInLoyaltyProgram(nearbyShops.map { it.shopId ?: -1 })

                        return@flatMap Single.just<List<FeedShop>>(nearbyShops)
                    }
                } catch (e: Throwable) {
                    if (Logger.isWritersAvailable) {
                        Logger.write(Log().apply {
                            level = Level.ERROR
                            message = e.localizedMessage
                            throwable = e
                        })
                    }
                }
                // No rewards enrolled shops in the feed response
                loyaltyService.updateListOfNearbyShopIdsOptedInLoyaltyProgram(emptyList())
                // Reached when the content is null or empty, when the first item isn't a vertical
                // shop collection, or after an exception was caught. In each of these cases the
                // loyalty service's id list is cleared.
                Single.just<List<FeedShop>>(ArrayList())
            }
    }

    /**
     * Asks the user manager whether the response's market metrics, which may be null, should
     * replace the stored ones. Only when it answers true does this read the user and report to
     * analytics. The caller's feed result doesn't depend on this subscription's outcome.
     */
    fun identifyMarketMetrics(feedResponse: FeedResponse) {
        val marketMetrics = feedResponse.feedMeta?.marketMetrics

        if (userManager.updateMarketMetricsIfObsolete(marketMetrics)) {
            userManager.user
                .subscribe(
                    { user ->
                        if (user.isPresent) {
                            // Analytics is told only when a user is present; an absent user skips
                            // reporting without any log.
                            analytics.identifyMarketMetrics(user.get().email, marketMetrics)
                            analytics.onMarketMetricsUpdated(marketMetrics)
                        }
                    },
                    {
                        if (Logger.isWritersAvailable) {
                            Logger.write(Log().apply {
                                level = Level.ERROR
                                message = it.localizedMessage
                                throwable = it
                            })
                        }
                    }
                ).disposedBy(disposableContainer)
        }
    }
}
