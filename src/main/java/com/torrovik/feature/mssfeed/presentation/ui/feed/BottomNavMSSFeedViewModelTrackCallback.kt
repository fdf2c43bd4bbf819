/*
 * Wraps the view model as a one-argument function that passes each feed outcome to its track
 * method.
 */
package com.torrovik.feature.mssfeed.presentation.ui.feed

import com.torrovik.core.domain.models.Outcome
import com.torrovik.feature.mssfeed.domain.models.FeedResponse

private class BottomNavMSSFeedViewModelTrackCallback(private val receiver: BottomNavMSSFeedViewModel) : Function1<Outcome<FeedResponse>, Unit> {
  public override fun invoke(outcome: Outcome<FeedResponse>): Unit = receiver.track(outcome)
}
