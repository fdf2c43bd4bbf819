package com.torrovik.storefront.view

import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout

/**
 * A helper to detect when the Delivery at Door layout is actually visible.
 * Tracks that the toggle was viewed only if the layout is visible.
 *
 */
class ContactFreeDoorDeliveryLayoutListener(
    private val contactFreeDoorDeliveryLayout: LinearLayout,
    private val activity: OldReviewOrderActivity
) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Tracked only if the layout is visible on the first layout pass after registration.
        if (contactFreeDoorDeliveryLayout.visibility == View.VISIBLE) {
            // check visibility when the layout changes
            activity.storefrontAnalytics.onViewedToggleForDeliveryAtDoor()
        }

        // Removes itself after one pass, so each registration tracks the view at most once, even
        // if it becomes visible later.
        contactFreeDoorDeliveryLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
