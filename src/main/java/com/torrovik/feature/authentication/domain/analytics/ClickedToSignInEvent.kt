package com.torrovik.feature.authentication.domain.analytics

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationElement
import com.torrovik.analytics.core.ApplicationLocation

data class ClickedToSignInEvent(
    private val location: ApplicationLocation,
    private val method: Method? = null,
    private val element: ApplicationElement? = null
) : AnalyticsEvent(EVENT_NAME) {

    override fun getParams(): Map<String, Any>
        {
            // Location is always sent. Method and element are added only when set, so a null
            // leaves the key out instead of sending a null value. A new map is built on each read.
            val params = mutableMapOf<String, Any>("location" to location.value)
            method?.let { params[PARAM_METHOD] = it.value }
            element?.let { params["element"] = it.value }
            return params
        }

    companion object {
        private const val EVENT_NAME = "clicked_to_sign_in"

        private const val PARAM_METHOD = "method"

        /**
         * Each value string is what gets sent under "method". Renaming a constant leaves that
         * value unchanged.
         */
        enum class Method(val value: String) {
            ContinueWithGoogle("continue_with_google"),
            ContinueWithEmail("continue_with_email"),
            SignUpWithEmail("sign_up_with_email"),
            LogInWithEmail("log_in_with_email")
        }
    }
}
