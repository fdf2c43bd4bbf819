/*
 * Suspending block that is run with a coroutine scope and hands one feed outcome, held from
 * construction, to the view model's analytics delegate.
 */
package com.torrovik.feature.mssfeed.presentation.ui.feed

import com.torrovik.core.domain.models.Outcome
import com.torrovik.feature.mssfeed.domain.models.FeedResponse

import kotlinx.coroutines.CoroutineScope

// Reports the feed outcome to analytics; loading states are not tracked.
private class BottomNavMSSFeedViewModelTrackBlock(private val data: Outcome<FeedResponse>, private val model: BottomNavMSSFeedViewModel) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    if (data !is Outcome.Loading) {
      // For a failure, the view model first decides whether an error dialog is shown, and that
      // flag goes to analytics with the throwable.
      if (data is Outcome.Failed) {
        val showErrorAlertDialog = model.showErrorAlertDialog(data.throwable)
        model.analyticsDelegate.unexpectedExceptionReceived(data.throwable, showErrorAlertDialog)
      } else if (!(data is Outcome.Success)) throw NoWhenBranchMatchedException()
      else {
        // A success whose value is null reports nothing.
        data.value?.let { model.analyticsDelegate.onFeedViewed(it) }
      }
    }
  }
}
