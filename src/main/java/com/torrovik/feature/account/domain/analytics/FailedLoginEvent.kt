/*
 * Analytics event for a failed login, named login_failed, reporting the error message, the
 * location and whether the user saw the error.
 */
package com.torrovik.feature.account.domain.analytics

import com.torrovik.analytics.core.AnalyticsEvent

data class FailedLoginEvent(
    private val message: String,
    private val location: String,
    private val viewedByUser: Boolean = true
) : AnalyticsEvent(
    ERROR_EVENT_NAME,
    hashSetOf("error_message", "location", "is_viewed_by_user")
) {
    /**
     * The keys here are the same three given to the base constructor; viewedByUser is true unless
     * the caller passes false.
     */
    override fun getParams(): Map<String, Any> = mutableMapOf<String, Any>().apply {
        put("is_viewed_by_user", viewedByUser)
        put("error_message", message)
        put("location", location)
    }

    companion object {
        private const val ERROR_EVENT_NAME = "login_failed"
    }
}
