/*
 * Contract with two entry points, each launched with an Android Context.
 */
package com.torrovik.feature.launchers

import android.content.Context

interface GuidedOrderFlowLauncher {

    fun launchOnLocationScreen(context: Context)

    fun launchOnNotificationScreen(context: Context)
}
