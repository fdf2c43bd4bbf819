package com.torrovik.remote.api.loyalty

interface LoyaltyApiService {
    /**
     * V1 and V2 summary paths coexist, while enrollment exists only under v1.
     */
    companion object {
        const val LOYALTY_SUMMARY_URL_V1 = "services/loyalty/api/v1/summary"
        const val LOYALTY_SUMMARY_URL_V2 = "services/loyalty/api/v2/summary"
        const val LOYALTY_ENROLLMENT_URL = "services/loyalty/api/v1/enrollment"
    }
}
