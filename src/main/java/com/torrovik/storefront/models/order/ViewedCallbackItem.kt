/*
 * Runs a subclass's onFirstTimeViewed hook only on the first onItemViewed call for each instance.
 */
package com.torrovik.storefront.models.order

import com.torrovik.analytics.core.Analytics

abstract class ViewedCallbackItem {
    var isItemViewed = false

    fun onItemViewed(analytics: Analytics) {
        if (isItemViewed) return
        onFirstTimeViewed(analytics)
        // The flag is set after the hook, so a hook that throws leaves it false and the next call
        // retries.
        isItemViewed = true
    }

    protected abstract fun onFirstTimeViewed(analytics: Analytics)
}
