/*
 * Logs an analytics event once the contact-free door delivery layout has been laid out and is
 * visible, then unregisters itself.
 */
package com.torrovik.storefront.view

import android.view.View
import android.view.ViewTreeObserver

internal class ReviewOrderActivityOnGlobalLayoutListener(
    private val components: ReviewOrderActivity.ReviewOrderGeneralBindingComponents,
    private val activity: ReviewOrderActivity
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (components.contactFreeDoorDeliveryLayout.visibility == View.VISIBLE) {
            activity.storefrontAnalytics.onViewedToggleForDeliveryAtDoor()
        }
        // Removing the listener after its first callback makes the event fire at most once per
        // registration.
        components.contactFreeDoorDeliveryLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
