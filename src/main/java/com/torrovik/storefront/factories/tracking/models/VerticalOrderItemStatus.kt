/*
 * Maps each state of a vertical order progress step to its icon, its vertical connector drawable
 * and a colour resource for its text.
 */
package com.torrovik.storefront.factories.tracking.models

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.torrovik.storefront.R

enum class VerticalOrderItemStatus(
    @DrawableRes val icon: Int,
    @DrawableRes val divider: Int,
    @ColorRes val textColor: Int
) {
    NOT_STARTED(
        R.drawable.ic_order_in_progress_state,
        R.drawable.order_progress_dotted_line_vertical,
        R.color.cp_dark_gray
    ),
    COMPLETED(
        R.drawable.ic_order_completed_state,
        R.drawable.order_progress_line_vertical,
        R.color.cp_dark_gray
    ),
    /**
     * IN_PROGRESS has its own icon here while FINISHED uses the success icon; both share the
     * dotted connector and green text.
     */
    IN_PROGRESS(
        R.drawable.ic_order_in_progress_statev2,
        R.drawable.order_progress_dotted_line_vertical,
        R.color.cp_green
    ),
    FINISHED(
        R.drawable.ic_order_success_state,
        R.drawable.order_progress_dotted_line_vertical,
        R.color.cp_green
    ),
    CANCELED(
        R.drawable.ic_order_canceled_state,
        R.drawable.order_progress_line_vertical,
        R.color.cp_dark_gray
    ),
}
