/*
 * Maps each state of a horizontal order progress step to the three resources used to draw it: a
 * status icon, the connector drawable, and a theme attribute for the text colour.
 */
package com.torrovik.storefront.factories.tracking.models

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import com.torrovik.storefront.R

/**
 * textColor is an attribute reference, so it must be resolved against the current theme before use
 * as a colour.
 */
enum class HorizontalOrderItemStatus(
    @DrawableRes val icon: Int,
    @DrawableRes val divider: Int,
    @AttrRes val textColor: Int
) {
    NOT_STARTED(
        R.drawable.ic_order_in_progress_state,
        R.drawable.order_progress_dotted_line,
        R.attr.contentSubtle
    ),
    COMPLETED(
        R.drawable.ic_order_success_state,
        R.drawable.order_progress_line,
        R.attr.contentSubtle
    ),
    /**
     * IN_PROGRESS and FINISHED carry identical resources, so they look the same here.
     */
    IN_PROGRESS(
        R.drawable.ic_order_success_state,
        R.drawable.order_progress_dotted_line,
        R.attr.contentSuccess
    ),
    FINISHED(
        R.drawable.ic_order_success_state,
        R.drawable.order_progress_dotted_line,
        R.attr.contentSuccess
    ),
    CANCELED(
        R.drawable.ic_order_canceled_state,
        R.drawable.order_progress_line,
        R.attr.contentSubtle
    ),
}
