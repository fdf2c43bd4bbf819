/*
 * Suspending callback over Unit values whose invoke body does nothing.
 */
package com.torrovik.feature.mssfeed.presentation.ui.feed

private class BottomNavMSSFeedViewModelSyncWithCartCTAButtonAppearanceOnEach() : suspend (Unit) -> Unit {
  override suspend fun invoke(it: Unit) {
  }
}
