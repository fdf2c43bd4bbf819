/*
 * Flattens a Uri into a string map: "url" holds the whole Uri, and each query parameter is added
 * under its own name with its first value.
 */
package com.torrovik.managers.deeplinking.extentions

import android.net.Uri
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger

@Suppress("SwallowedException")
fun Uri.getUrlParameters(): Map<String, String> {
    val result = mutableMapOf<String, String>(Pair("url",this.toString()))
    try {
        this.extractParametersInto(result)
    } catch (e: UnsupportedOperationException) {
        logException(e)
    }

    return result
}

private fun Uri.extractParametersInto(result: MutableMap<String, String>) {
    this.queryParameterNames
        .map { it to getQueryParameter(it) }
        .forEach { (key, value) ->
            if (value != null) {
                // A query parameter named url replaces the full-Uri entry.
                result[key] = value
            }
        }
}

private fun logException(e: UnsupportedOperationException) {
    Logger.log {
        level = Level.ERROR
        message = "Error parsing URL parameters".getMessageWithLogSource()
        throwable = e
    }
}
