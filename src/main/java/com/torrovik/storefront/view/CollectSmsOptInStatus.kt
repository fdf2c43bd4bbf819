package com.torrovik.storefront.view

/**
 * Collects the SMS opt-in status and refreshes the personal info views on every change.
 */
suspend fun OldReviewOrderActivity.collectSmsOptInStatus() {
    // Suspends until the flow completes or the calling coroutine is cancelled.
    smsOptInRepository.smsOptInStatus.collect(
        SmsOptInStatusCollector(this)
    )
}
