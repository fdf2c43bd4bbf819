package com.torrovik.feature.launchers

import android.app.Activity

/**
 * Declares one launch call that opens payment methods from an Activity.
 */
interface PaymentMethodsLauncher {
    fun launch(activity: Activity)
}
