/*
 * Passes a feed response through unchanged. When its market metrics differ from those cached in
 * FeedCache, it caches them and, once the user loads, pushes them as prefixed user traits and logs
 * a MarketMetricsUpdatedEvent. If the user fails to load, the error is logged, no analytics are
 * sent, and the feed still emits.
 */
package com.torrovik.core.usecases

import com.torrovik.analytics.core.Analytics
import com.torrovik.core.managers.analytic.event.marketmetrics.MarketMetricsUpdatedEvent
import com.torrovik.remote.models.feed.FeedResponse
import com.torrovik.remote.models.user.User
import com.torrovik.repositories.user.UserRepository
import com.torrovik.storage.local.caches.FeedCache
import com.torrovik.utils.logger.core.Logger
import io.reactivex.Single

class IdentifyMarketMetricsRxUseCase(
    private val userRepository: UserRepository,
    private val analytics: Analytics,
) : Function1<FeedResponse, Single<FeedResponse>> {

    override fun invoke(feedResponse: FeedResponse): Single<FeedResponse> {
        return if (updateMarketMetricsIfObsolete(feedResponse.feedMeta?.marketMetrics)) {
            writeAnalytic(feedResponse)
        } else {
            Single.just(feedResponse)
        }
    }

    private fun writeAnalytic(feedResponse: FeedResponse): Single<FeedResponse> =
        userRepository.user
            .doOnSuccess {
                // Keys gain a market_metrics- prefix, e.g. region becomes market_metrics-region.
                val userTraitsMap =
                    FeedCache.currentMarketMetrics?.mapKeys {
                        "market_metrics-${it.key}"
                    } ?: emptyMap()

                analytics.updateTraits(it.email ?: "", userTraitsMap)
                analytics.logEvent(MarketMetricsUpdatedEvent(FeedCache.currentMarketMetrics))
            }
            .onErrorReturn(::userOnError)
            .map { feedResponse }

    private fun userOnError(throwable: Throwable): User {
        Logger.logError(throwable)
        return User()
    }

    /**
     * Uses structural map equality, and null metrics never replace the cache. The cache is updated
     * before analytics runs, so later identical feeds are skipped even if reporting failed.
     */
    private fun updateMarketMetricsIfObsolete(marketMetrics: Map<String, Any>?): Boolean {
        return if (marketMetrics != null && marketMetrics != FeedCache.currentMarketMetrics) {
            FeedCache.currentMarketMetrics = marketMetrics
            true
        } else {
            false
        }
    }
}
