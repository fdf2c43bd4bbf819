/*
 * Calls updateViews() on the activity's personalViewModel for each collected SmsOptInStatus.
 */
package com.torrovik.storefront.view

import com.torrovik.core.domain.models.SmsOptInStatus
import kotlinx.coroutines.flow.FlowCollector

class ReviewOrderSmsOptInStatusCollector(private val activity: ReviewOrderActivity) : FlowCollector<SmsOptInStatus> {
    override suspend fun emit(value: SmsOptInStatus) {
        // The emitted value is ignored, and nothing happens while personalViewModel is null.
        activity.personalViewModel?.updateViews()
    }
}
