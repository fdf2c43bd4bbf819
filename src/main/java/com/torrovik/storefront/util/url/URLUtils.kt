/*
 * Percent-encodes text for URLs and builds an iframe address with a url query parameter.
 */
package com.torrovik.storefront.util.url

import java.net.URLEncoder

object URLUtils {

    fun encodeURL(url: String, encoder: String = DEFAULT_ENCODER): String = URLEncoder.encode(url, encoder)

    fun generateIFrameURL(iFrameUrl: String, urlParameter: String): String {
        // Joins with '?' and inserts urlParameter as given, so iFrameUrl must not already contain
        // a query string.
        return "$iFrameUrl?url=$urlParameter"
    }

    private const val DEFAULT_ENCODER = "utf-8"
}
