/*
 * Models which bottom sheet the home screen shows as a sealed set of states: none, an order
 * feedback form, or a shop picker list.
 */
package com.torrovik.storefront.ui.home

import com.torrovik.feature.feedbackv4.view.FeedbackFormUIData
import com.torrovik.feature.shophome.presentation.ui.components.ShopInfoPicker

sealed interface BottomSheetState {
    data object None : BottomSheetState

    data class OrderFeedbackSheet(
        val formData: FeedbackFormUIData,
    ) : BottomSheetState

    data class ListSwitcherSheet(
        val shops: List<ShopInfoPicker>,
    ) : BottomSheetState
}
