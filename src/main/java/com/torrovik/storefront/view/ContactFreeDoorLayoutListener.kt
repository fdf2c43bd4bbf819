/*
 * Sends a single analytics event for the contact-free door delivery toggle after a layout pass,
 * and only if the toggle's layout is visible then.
 */
package com.torrovik.storefront.view

import android.view.View
import android.view.ViewTreeObserver

internal class ContactFreeDoorLayoutListener(
    private val components: ReviewOrderActivity.ReviewOrderGeneralBindingComponents,
    private val activity: ReviewOrderActivity
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        if (components.contactFreeDoorDeliveryLayout.visibility == View.VISIBLE) {
            activity.storefrontAnalytics.onViewedToggleForDeliveryAtDoor()
        }
        // Unregisters itself after the first callback so later layout passes send no further
        // events.
        components
            .contactFreeDoorDeliveryLayout
            .viewTreeObserver
            .removeOnGlobalLayoutListener(this)
    }
}
