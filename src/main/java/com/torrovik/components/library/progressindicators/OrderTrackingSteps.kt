/*
 * Defines the ordered stages an order progress indicator shows, each stage an icon drawable paired
 * with an accessibility string. The non-trackable flow has three stages ending at completion, and
 * the trackable flow inserts an on-the-way stage and ends on a home icon.
 */
package com.torrovik.components.library.progressindicators

import com.torrovik.components.library.R
import com.torrovik.components.library.model.Icon

enum class OrderTrackingSteps(val stages: List<Icon>) {
    NonTrackable(
        listOf(
            Icon(R.drawable.acl_ic_shop_24, R.string.acl_accessibility_placed_order),
            Icon(R.drawable.acl_ic_in_progress, R.string.acl_accessibility_in_progress),
            Icon(R.drawable.acl_ic_completed_order, R.string.acl_accessibility_order_completed),
        )
    ),
    Trackable(
        listOf(
            Icon(R.drawable.acl_ic_shop_24, R.string.acl_accessibility_placed_order),
            Icon(R.drawable.acl_ic_in_progress, R.string.acl_accessibility_in_progress),
            Icon(R.drawable.acl_ic_on_the_way, R.string.acl_accessibility_on_the_way),
            Icon(R.drawable.acl_ic_home_24, R.string.acl_accessibility_order_completed),
        )
    );

    /**
     * Stage count, set once per constant: 3 for NonTrackable and 4 for Trackable.
     */
    val size: Int = stages.size
}
