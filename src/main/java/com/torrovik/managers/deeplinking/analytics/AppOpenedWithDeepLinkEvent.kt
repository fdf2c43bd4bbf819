/*
 * Builds the URL app-open event by copying the given properties and then adding the URL host and
 * path under the domain and path keys.
 */
package com.torrovik.managers.deeplinking.analytics

import com.torrovik.analytics.core.AnalyticsEvent

internal class AppOpenedWithDeepLinkEvent(
    private val host: String?,
    private val path: String?,
    private val properties: Map<String, Any>
) : AnalyticsEvent(EVENT_NAME) {
    override fun getParams(): Map<String, Any> {
        val params = mutableMapOf<String, Any?>()
        params.putAll(properties)
        // These are put last, so host and path replace any domain or path entry already in
        // properties, and a null host or path is stored as null.
        params.put(DOMAIN, host)
        params.put(PATH, path)
        return params as Map<String, Any>
    }

    private companion object {
        private const val EVENT_NAME = "Application Opened URL"
        private const val DOMAIN = "domain"
        private const val PATH = "path"
    }
}
