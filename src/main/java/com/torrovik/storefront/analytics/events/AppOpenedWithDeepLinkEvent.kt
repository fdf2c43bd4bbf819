/*
 * Reports an app launch from a URL, sending its query parameters plus its host and path.
 */
package com.torrovik.storefront.analytics.events

import android.net.Uri
import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.managers.deeplinking.extentions.getUrlParameters

class AppOpenedWithDeepLinkEvent(
    private val url: String,
) : AnalyticsEvent(EVENT_NAME) {
    override fun getParams(): Map<String, Any?>
        = buildMap {
            val uri = Uri.parse(url)

            putAll(uri.getUrlParameters())
            // Written after putAll, so a query parameter named domain or path is overwritten by
            // the host or path.
            put(DOMAIN, uri.host)
            put(PATH, uri.path)
        }

    private companion object {
        const val EVENT_NAME = "Application Opened URL"
        const val DOMAIN = "domain"
        const val PATH = "path"
    }
}
