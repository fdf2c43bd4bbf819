/*
 * Sends a market-metrics map as the market_metrics_updated event's parameters.
 */
package com.torrovik.core.managers.analytic.event.marketmetrics

import com.torrovik.analytics.core.AnalyticsEvent

data class MarketMetricsUpdatedEvent(
    private val marketMetrics: Map<String, Any?>?,
) : AnalyticsEvent(name = MARKET_METRICS_UPDATED) {

    /**
     * A null map sends no parameters rather than failing.
     */
    override fun getParams() =
        marketMetrics ?: emptyMap()

    companion object {
        const val MARKET_METRICS_UPDATED = "market_metrics_updated"
    }
}
