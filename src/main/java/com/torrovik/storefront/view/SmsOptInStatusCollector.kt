package com.torrovik.storefront.view

import com.torrovik.core.domain.models.SmsOptInStatus
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * A small listener class which updates the personal info views upon changes to the SMS opt-in status.
 */
class SmsOptInStatusCollector(
    private val activity: OldReviewOrderActivity
) : FlowCollector<SmsOptInStatus> {
    /**
     * The emitted status is ignored. Every emission only refreshes the views, and nothing happens
     * while personalViewModel is null.
     */
    override suspend fun emit(value: SmsOptInStatus) {
        activity.personalViewModel?.updateViews()
    }
}
