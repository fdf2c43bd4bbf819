/*
 * Routes link taps by display mode. A string that URLUtils can parse is opened by the system
 * UriHandler, or in InlineBrowser mode by openCustomTab when it also converts to a URL. A string
 * that can't be parsed goes to the system handler unchanged. Errors while opening a parsed link
 * are logged and not rethrown.
 */
package com.salesforce.android.smi.ui.internal.navigation

import androidx.compose.ui.platform.UriHandler
import com.salesforce.android.smi.common.internal.util.URLUtils
import com.salesforce.android.smi.ui.UrlDisplayMode
import java.net.URL
import java.util.logging.Level
import java.util.logging.Logger

/**
 * This [UriHandler] opens links according to the configured [UrlDisplayMode].
 * Any uri that cannot be parsed is passed to the default [UriHandler] provided by the system.
 */
internal class InternalUriHandler(
    private val urlDisplayMode: UrlDisplayMode,
    private val defaultUriHandler: UriHandler,
    private val openCustomTab: (URL) -> Unit
) : UriHandler {
    companion object {
        private const val TAG = "InternalUriHandler"
    }

    private val logger = Logger.getLogger(TAG)

    override fun openUri(uri: String) {
        // When parsing fails, the else branch passes the raw string on; that branch runs outside
        // the try, so its exceptions reach the caller.
        val toUriOrNull = with(URLUtils) { uri.toUriOrNull }
        if (toUriOrNull != null) {
            try {
                logger.log(Level.INFO, "Opening link [${urlDisplayMode.name}]: $uri")
                when (urlDisplayMode) {
                    UrlDisplayMode.ExternalBrowser -> defaultUriHandler(toUriOrNull.toString())
                    UrlDisplayMode.InlineBrowser -> {
                        // A value that parses as a URI but won't convert to a URL falls back to
                        // the system handler with the parsed form.
                        val toUrlOrNull = with(URLUtils) { toUriOrNull.toUrlOrNull }
                        if (toUrlOrNull != null) {
                            logger.log(Level.INFO, "Opening link using inline browser")
                            openCustomTab(toUrlOrNull)
                        } else {
                            defaultUriHandler(toUriOrNull.toString())
                        }
                    }
                }
            } catch (e: Exception) {
                logger.log(Level.WARNING, "Failed to open link: ${e.message}")
            }
        } else {
            defaultUriHandler(uri)
        }
    }

    /**
     * Calls such as defaultUriHandler(x) resolve to this function because the UriHandler property
     * has no invoke operator; it logs, then delegates.
     */
    private fun defaultUriHandler(uri: String) {
        logger.log(Level.INFO, "Opening link using default handler")
        defaultUriHandler.openUri(uri)
    }
}
