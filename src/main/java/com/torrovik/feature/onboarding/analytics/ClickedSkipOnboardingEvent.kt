/*
 * Analytics event for skipping onboarding on the landing screen, recording which button was used
 * and whether the continue-as-guest button was visible.
 */
package com.torrovik.feature.onboarding.analytics

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation

class ClickedSkipOnboardingEvent(
    private val type: SkipOnboardingType,
    private val continueAsGuestShown: Boolean,
) : AnalyticsEvent(EVENT_NAME, hashSetOf("location", "copy", "continue_as_guest_button_shown")) {
    companion object {
        private const val EVENT_NAME = "clicked_skip_onboarding"
    }

    /**
     * These value strings are what getParams sends under the copy key.
     */
    enum class SkipOnboardingType(val value: String) {
        SKIP("skip"),
        CONTINUE_AS_GUEST("continue_as_guest"),
    }

    /**
     * All three entries are always present, since none of the values can be null.
     */
    override fun getParams(): Map<String, Any?> =
        mapOf(
            "location" to ApplicationLocation.LandingScreen.value,
            "copy" to type.value,
            "continue_as_guest_button_shown" to continueAsGuestShown,
        )
}
