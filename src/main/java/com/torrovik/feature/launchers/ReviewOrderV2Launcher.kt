package com.torrovik.feature.launchers

import android.content.Context

/**
 * Opens the review-order screen from the v2 cart; CartV2Activity gets it injected in place of
 * ReviewOrderLauncher.
 */
interface ReviewOrderV2Launcher {
    fun launch(context: Context)
}
