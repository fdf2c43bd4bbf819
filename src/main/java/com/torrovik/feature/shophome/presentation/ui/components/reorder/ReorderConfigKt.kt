/*
 * Chooses between the recent-ordered-items view model and the reorder view model by a flag, and
 * wraps the chosen one's lifecycle-aware state and handlers in a ReorderConfig. The unused state
 * is null and the unused handler ignores its input, so callers can render whichever state is
 * present.
 */
@file:JvmName("ReorderConfigKt")

package com.torrovik.feature.shophome.presentation.ui.components.reorder

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
internal fun resolveReorderConfig(
    showRecentOrders: Boolean,
    onViewAllOrders: () -> Unit,
): ReorderConfig {
    return if (showRecentOrders) {
        // The Hilt view model lookup sits inside the branch, so only the selected view model is
        // obtained.
        val viewModel = hiltViewModel<RecentOrderedItemsViewModel>()
        val state by viewModel.state.collectAsStateWithLifecycle()
        ReorderConfig(
            reorderState = null,
            recentOrderedItemsState = state,
            reorderAction = viewModel::onAction,
            reorderCardAction = { },
        )
    } else {
        // Activity may be null; product clicks are then dropped, as are items without a
        // recentOrderItem.
        val activity = LocalActivity.current
        val viewModel = hiltViewModel<ReorderViewModel>()
        val state by viewModel.state.collectAsStateWithLifecycle()
        // Card actions pass through onReorderCartAction, which forwards view-all to the caller's
        // callback and retry to the view model.
        ReorderConfig(
            reorderState = state,
            recentOrderedItemsState = null,
            reorderAction = { },
            reorderCardAction = { action ->
                onReorderCartAction(
                    action = action,
                    onViewAllOrders = onViewAllOrders,
                    onProductClicked = { item ->
                        val recentOrderItem = item.recentOrderItem ?: return@onReorderCartAction
                        val orderId = item.orderId
                        val orderPosition = item.orderPosition
                        val productPosition = item.productPosition
                        activity?.let {
                            viewModel.onProductClicked(
                                activity = it,
                                item = recentOrderItem,
                                orderId = orderId,
                                orderPosition = orderPosition,
                                productPosition = productPosition,
                            )
                        }
                    },
                    onRetry = viewModel::onRetry,
                )
            },
        )
    }
}
