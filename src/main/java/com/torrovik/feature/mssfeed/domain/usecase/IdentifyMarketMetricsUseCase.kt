/*
 * Publishes market metrics to analytics only when they differ from the map held in the shared
 * FeedCache, which serves as the change detector. The cache is updated before traits are built, so
 * the traits come from the new map.
 */
package com.torrovik.feature.mssfeed.domain.usecase

import com.torrovik.analytics.core.Analytics
import com.torrovik.core.managers.analytic.event.marketmetrics.MarketMetricsUpdatedEvent
import com.torrovik.feature.authentication.domain.repository.AuthRepository
import com.torrovik.repositories.user.UserRepository
import com.torrovik.storage.local.caches.FeedCache

class IdentifyMarketMetricsUseCase(
    private val userRepository: UserRepository,
    private val authRepository: AuthRepository,
    private val analytics: Analytics,
) : suspend (Map<String, Any>) -> Unit {
    override suspend operator fun invoke(marketMetrics: Map<String, Any>) {
        // A repeated identical map stops here without any analytics call.
        if (!updateMarketMetricsIfObsolete(marketMetrics)) return

        val email = if (authRepository.isUserLoggedIn()) userRepository.getUser().email.orEmpty() else ""
        // Each key gets a prefix, so a key named region becomes market_metrics-region.
        val traits = FeedCache
            .currentMarketMetrics
            ?.mapKeys { "market_metrics-%s".format(it.key) }
            .orEmpty()

        analytics.updateTraits(email, traits)
        analytics.logEvent(MarketMetricsUpdatedEvent(marketMetrics))
    }

    private fun updateMarketMetricsIfObsolete(marketMetrics: Map<String, Any>): Boolean {
        // Map equality compares entries, so a different map instance with the same contents counts
        // as unchanged.
        return if (marketMetrics != FeedCache.currentMarketMetrics) {
            FeedCache.currentMarketMetrics = marketMetrics
            true
        } else {
            false
        }
    }
}
