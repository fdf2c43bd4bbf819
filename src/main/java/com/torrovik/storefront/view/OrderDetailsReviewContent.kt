/*
 * Wraps the order details review composable, giving it the view model and a date-selection
 * callback that opens the activity's date picker bottom sheet.
 */
package com.torrovik.storefront.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.torrovik.storefront.view.review.OrderDetailsReviewComponent
import com.torrovik.storefront.viewmodels.ReviewOrderViewModel

class OrderDetailsReviewContent(
    private val viewModel: ReviewOrderViewModel,
    private val activity: ReviewOrderActivity
) {

    @Composable
    fun Content() {
        // The callback reference is remembered per activity, so recompositions reuse it.
        OrderDetailsReviewComponent(
            viewModel = viewModel,
            setSelectedDate = remember(activity) { activity::showDatePickerBottomSheet }
        )
    }
}
