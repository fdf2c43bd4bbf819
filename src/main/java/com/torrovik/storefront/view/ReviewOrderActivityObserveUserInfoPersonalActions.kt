/*
 * Suspends while forwarding each SMS opt-in status to a collector bound to this activity.
 */
package com.torrovik.storefront.view

internal suspend fun ReviewOrderActivity.observeSmsOptInStatus() {
    smsOptInRepository.smsOptInStatus.collect(ReviewOrderSmsOptInStatusCollector(this))
}
