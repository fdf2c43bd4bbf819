/*
 * Fires a one-shot analytics event reporting that the door delivery toggle was seen, checked on
 * the first global layout pass after this listener is registered.
 */
package com.torrovik.storefront.view.revieworderv2

import android.view.View
import android.view.ViewTreeObserver

internal class ContactFreeDoorDeliveryLayoutListener(
    private val components: ReviewOrderActivity.ReviewOrderGeneralBindingComponents,
    private val activity: ReviewOrderActivity
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        if (components.contactFreeDoorDeliveryLayout.visibility == View.VISIBLE) {
            activity.storefrontAnalytics.onViewedToggleForDeliveryAtDoor()
        }
        // Removed even when the layout is hidden, so the visibility check runs only once.
        components.contactFreeDoorDeliveryLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
