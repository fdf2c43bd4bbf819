/*
 * Hands each SMS opt-in status from the activity's repository to a
 * ReviewOrderSmsOptInStatusCollector.
 */
package com.torrovik.storefront.view

internal class SmsOptInStatusObserver(
    private val activity: ReviewOrderActivity
) {

    suspend fun observe() {
        activity.smsOptInRepository.smsOptInStatus
            .collect(ReviewOrderSmsOptInStatusCollector(activity))
    }
}
