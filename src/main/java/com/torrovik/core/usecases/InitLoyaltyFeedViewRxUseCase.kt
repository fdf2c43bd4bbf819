/*
 * Runs loyalty status initialisation as a step in the feed pipeline. Unless the status is
 * NotEligible or OptedOut, it then puts a rewards entry at the top of the feed. Initialisation
 * errors are logged and swallowed, so the feed response always passes on.
 */
package com.torrovik.core.usecases

import com.torrovik.core.data.models.loyalty.LoyaltyStatus
import com.torrovik.core.services.loyalty.LoyaltyService
import com.torrovik.remote.models.feed.FeedContent
import com.torrovik.remote.models.feed.FeedContentType
import com.torrovik.remote.models.feed.FeedResponse
import com.torrovik.remote.models.feed.FeedRewardsData
import com.torrovik.utils.logger.core.Logger
import io.reactivex.Single

class InitLoyaltyFeedViewRxUseCase(
    private val loyaltyService: LoyaltyService
) : (FeedResponse) -> Single<FeedResponse> {

    override fun invoke(feedResponse: FeedResponse): Single<FeedResponse> {
        // toSingleDefault emits the same response once initialisation completes.
        return loyaltyService.initLoyaltyStatus()
            .toSingleDefault(feedResponse)
            .onErrorReturn {
                Logger.logError(it)
                feedResponse
            }
            .map { addRewardsFeedViewToFeedResponseIfNeeded(it) }
    }

    private fun addRewardsFeedViewToFeedResponseIfNeeded(feedResponse: FeedResponse): FeedResponse {
        when (loyaltyService.loyaltyStatus) {
            is LoyaltyStatus.NotEligible, is LoyaltyStatus.OptedOut -> {
                return feedResponse
            }

            else -> {
                // The list (or a new one when null) is copied, extended and assigned back, so the
                // passed response itself changes.
                val feedContentList = feedResponse.feedContent?.toMutableList() ?: mutableListOf()
                // Index 0 puts the rewards view first. Nothing checks for an existing REWARDS
                // entry, so running the same response through twice adds two.
                feedContentList.add(0, FeedContent(FeedContentType.REWARDS, "feed-rewards-view", FeedRewardsData()))
                feedResponse.feedContent = feedContentList
                return feedResponse
            }
        }
    }
}
