/*
 * Describes the delivery banner as hidden, or shown for a first-party or third-party delivery, and
 * turns that state into an analytics label.
 */
package com.torrovik.feature.orders.presentation.ui.details

sealed interface DeliveryBannerState {

    data object Hidden : DeliveryBannerState

    sealed interface Shown : DeliveryBannerState {
        data class FirstParty(
            val shopName: String,
        ) : Shown

        data class ThirdParty(
            val liveTrackingAvailable: Boolean,
        ) : Shown
    }

    fun toAnalyticsName(): String? {
        return when (this) {
            // Hidden maps to null, the only state with no label.
            Hidden -> null
            is Shown.ThirdParty -> {
                // Third-party banners get one of two labels, chosen by whether live tracking is
                // available.
                if (liveTrackingAvailable) {
                    "third_party_live_tracking"
                } else {
                    "third_party_live_tracking_unavailable"
                }
            }
            is Shown.FirstParty -> "first_party_limited_tracking"
        }
    }
}
