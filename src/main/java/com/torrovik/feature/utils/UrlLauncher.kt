/*
 * Declares one operation that takes an Android Context and a URL string.
 */
package com.torrovik.feature.utils

import android.content.Context

interface UrlLauncher {
    fun launch(context: Context, url: String)
}
