package com.torrovik.feature.launchers

import android.content.Context
import android.view.View

/**
 * Opens the search screen from a Context, with a View that may be null.
 */
interface SearchScreenLauncher {
    fun launch(
        context: Context,
        view: View?,
    )
}
