/*
 * Analytics event whose name comes from the enum entry and whose only parameter is the location.
 */
package com.torrovik.feature.account.domain.analytics

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation

data class AuthenticationsEvent(
    val eventName: AuthenticationEventNames,
    val location: ApplicationLocation
) : AnalyticsEvent(
    eventName.eventName
) {
    /**
     * The ApplicationLocation object itself is the value here, not its value string.
     */
    override fun getParams(): Map<String, Any> = mapOf("location" to location)
}
