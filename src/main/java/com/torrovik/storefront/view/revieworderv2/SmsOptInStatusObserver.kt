/*
 * Suspends while it collects the SMS opt-in status flow, handing each status to the collector.
 */
package com.torrovik.storefront.view.revieworderv2

class SmsOptInStatusObserver(
    private val activity: ReviewOrderActivity
) {

    suspend fun observe() {
        activity.smsOptInRepository.smsOptInStatus.collect(SmsOptInStatusCollector(activity))
    }
}
