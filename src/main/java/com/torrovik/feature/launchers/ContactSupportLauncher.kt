package com.torrovik.feature.launchers

import android.content.Context

/**
 * Declares one launch call that opens contact support from any Context.
 */
interface ContactSupportLauncher {
    fun launch(context: Context)
}
