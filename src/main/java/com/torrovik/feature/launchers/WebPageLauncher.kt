/*
 * Contract for opening a web page; its title defaults to empty.
 */
package com.torrovik.feature.launchers

import android.content.Context

interface WebPageLauncher {
    fun launch(
        context: Context,
        pageUrl: String,
        pageTitle: String = ""
    )
}
