package com.torrovik.feature.launchers

import android.content.Context

/**
 * Starts checkout, passing whether payment details are already completed.
 */
interface CheckoutLauncher {
    fun launch(isPaymentDetailsCompleted: Boolean, context: Context)
}
