/*
 * Describes the analytics event sent when a user taps to sign in. It turns the chosen sign-in
 * method, the screen location and an optional element into the event's parameter map.
 */
package com.torrovik.feature.onboarding.analytics

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationElement
import com.torrovik.analytics.core.ApplicationLocation

data class ClickedToSignInEvent(
    private val method: Companion.Method,
    private val location: ApplicationLocation,
    private val element: ApplicationElement? = null
) : AnalyticsEvent(
    name = "clicked_to_sign_in"
) {

    /**
     * Method and location are always present. The element key is added only when an element was
     * given, so a null element leaves the map with two entries.
     */
    override fun getParams(): Map<String, Any> {
        val map = mutableMapOf(
            PARAM_METHOD to method.value,
            "location" to location.value
        )
        element?.let { map["element"] = element.value }
        return map
    }

    companion object {

        private const val EVENT_NAME = "clicked_to_sign_in"

        private const val PARAM_METHOD = "method"

        /**
         * Each constant's value is the string sent under the method parameter.
         */
        enum class Method(val value: String) {
            ContinueWithGoogle(value = "continue_with_google"),
            ContinueWithEmail(value = "continue_with_email"),
            @Suppress("unused")
            SignUpWithEmail(value = "sign_up_with_email"),
            @Suppress("unused")
            LogInWithEmail(value = "log_in_with_email"),
        }
    }
}
