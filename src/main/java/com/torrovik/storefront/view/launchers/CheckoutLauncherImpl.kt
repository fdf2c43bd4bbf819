/*
 * Starts the checkout screen and passes into its intent whether the payment details are already
 * complete.
 */
package com.torrovik.storefront.view.launchers

import android.content.Context
import com.torrovik.feature.launchers.CheckoutLauncher
import com.torrovik.storefront.view.userinfo.CheckoutActivity

class CheckoutLauncherImpl : CheckoutLauncher {

    override fun launch(isPaymentDetailsCompleted: Boolean, context: Context) {
        context.startActivity(CheckoutActivity.newIntent(context, isPaymentDetailsCompleted))
    }
}
