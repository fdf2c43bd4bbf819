package com.salesforce.android.smi.network.internal.util

import java.net.URI
import java.net.URL

/**
 * Safely create a URI from a String instance that contains a URI. This will return null if any exception occurs
 * or if the URI is malformed.
 */
internal fun String?.safeToURI() = this?.run { try {
        val uriString = "^.+://.*$".toRegex().matches(this).let { if (it) this else "http://$this" }
        URI(uriString)
    } catch (e: Exception) {
        // Any exception, including URISyntaxException, gives null.
        null
    } }

/**
 * Safely create a URL from a String, returning null if it is malformed.
 */
internal val String?.safeToURL
    get() = this?.let { try {
        // No scheme is added here, so "host/path" throws and gives null, unlike safeToURI.
        URL(this)
    } catch (e: Exception) {
        null
    }
}
