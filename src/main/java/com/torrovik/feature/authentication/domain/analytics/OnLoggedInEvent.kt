package com.torrovik.feature.authentication.domain.analytics

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation

data class OnLoggedInEvent(
    private val location: ApplicationLocation? = null
) : AnalyticsEvent(EVENT_NAME) {

    /**
     * With no location the map is empty rather than holding a null value.
     */
    override fun getParams(): Map<String, Any>
        = location?.let { mapOf("location" to it.value) }.orEmpty()

    companion object {
        const val EVENT_NAME = "logged_into_account"
    }
}
