package com.torrovik.feature.launchers

import android.content.Context
import android.os.Bundle

/**
 * Opens the v2 cart screen.
 */
interface CartV2Launcher {
    /**
     * transitionOptions defaults to null, so callers may omit it.
     */
    fun launch(context: Context, transitionOptions: Bundle? = null)
}
