/*
 * Refreshes the views of the activity's personal view model each time an SMS opt-in status
 * arrives, and does nothing while that view model is null.
 */
package com.torrovik.storefront.view.revieworderv2

import com.torrovik.core.domain.models.SmsOptInStatus
import kotlinx.coroutines.flow.FlowCollector

class SmsOptInStatusCollector(
    private val activity: ReviewOrderActivity
) : FlowCollector<SmsOptInStatus> {

    override suspend fun emit(smsOptInStatus: SmsOptInStatus) {
        activity.personalViewModel?.updateViews()
    }
}
