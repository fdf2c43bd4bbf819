/*
 * A sign-out click event whose params always hold one entry, the location's value. The set passed
 * to the base constructor names that same key.
 */
package com.torrovik.feature.authentication.domain.analytics

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation

data class ClickedToSignOutEvent(
    private val location: ApplicationLocation
) : AnalyticsEvent(
    EVENT_NAME,
    hashSetOf("location")
) {

    override fun getParams(): Map<String, Any> = mapOf("location" to location.value)

    companion object {
        const val EVENT_NAME = "clicked_to_sign_out"
    }
}
