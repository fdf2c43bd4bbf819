/*
 * Backs a review prompt. Creating it marks the prompt as shown and logs the trigger, and both
 * click handlers end by calling dismiss.
 */
package com.torrovik.storefront.viewmodels

import android.view.View
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.storefront.managers.UserManager

class ReviewPromptViewModel(
    analytics: StorefrontAnalytics,
    userManager: UserManager,
    private val dismiss: () -> Unit,
    private val gotoStorePage: () -> Unit
) {

    /**
     * These run on every construction, whether or not the prompt is displayed.
     */
    init {
        userManager.hasShownReviewPrompt = true
        analytics.onTriggeredReviewModal()
    }

    fun onClickRateUs(view: View) {
        // Opens the store page before dismiss runs.
        gotoStorePage.invoke()
        dismiss.invoke()
    }

    fun onClickNotNow(view: View) {
        dismiss.invoke()
    }

}
