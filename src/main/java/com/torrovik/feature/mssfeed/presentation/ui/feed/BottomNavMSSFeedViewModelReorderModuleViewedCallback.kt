/*
 * Wraps the analytics delegate as a one-argument function, so invoking it with a list of reorder
 * orders forwards that list straight to viewedReorderModule.
 */
package com.torrovik.feature.mssfeed.presentation.ui.feed

import com.torrovik.feature.mssfeed.presentation.delegates.MSSFeedAnalyticsDelegate
import com.torrovik.feature.reordering.domain.model.ReorderOrderData

private class BottomNavMSSFeedViewModelReorderModuleViewedCallback(private val receiver: MSSFeedAnalyticsDelegate) : Function1<List<ReorderOrderData>, Unit> {
  public override fun invoke(orders: List<ReorderOrderData>): Unit = receiver.viewedReorderModule(orders)
}
