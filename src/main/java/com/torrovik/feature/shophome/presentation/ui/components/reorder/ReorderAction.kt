/*
 * Events from the recent-orders list: a product opened from an activity, or a retry.
 */
package com.torrovik.feature.shophome.presentation.ui.components.reorder

import android.app.Activity

sealed interface ReorderAction {
    data class OnProductClicked(val activity: Activity, val item: RecentOrderedItemUI) : ReorderAction
    data object OnRetry : ReorderAction
}
