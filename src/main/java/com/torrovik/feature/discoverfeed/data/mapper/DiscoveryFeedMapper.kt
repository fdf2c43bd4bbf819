/*
 * Converts the feed search response into domain models. It copies fields directly and turns the
 * optional refresh time, given in seconds, into a Duration.
 */
package com.torrovik.feature.discoverfeed.data.mapper

import com.torrovik.feature.discoverfeed.data.model.MetaDataRemoteModel
import com.torrovik.feature.discoverfeed.data.model.SearchResultResponse
import com.torrovik.feature.discoverfeed.domain.model.MetaDataDomainModel
import com.torrovik.feature.discoverfeed.domain.model.SearchResultDomainModel
import java.util.concurrent.TimeUnit
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * TimeUnit conversion gives 20 × 60 = 1200 seconds.
 */
val DEFAULT_REFRESH_TTL_SECONDS = TimeUnit.MINUTES.toSeconds(20)

fun SearchResultResponse.toDomainModel() = SearchResultDomainModel(
    feedVersionKey = this.feedVersionKey,
    shopList = this.shopList,
    refreshTTL = (this.refreshTTLSeconds ?: DEFAULT_REFRESH_TTL_SECONDS).toDuration(DurationUnit.SECONDS),
    meta = this.meta.toDomainModel()
)

private fun MetaDataRemoteModel.toDomainModel() = MetaDataDomainModel(
    marketMetrics = this.marketMetrics
)
