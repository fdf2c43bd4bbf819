/*
 * Contract for opening a URL from a given Context.
 */
package com.torrovik.feature.launchers.utils

import android.content.Context

interface UrlLauncher {
    fun launch(context: Context,
               url: String)

}
