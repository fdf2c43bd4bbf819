/*
 * Starts the payment methods screen. It picks the refactored PaymentMethodActivity when the
 * PaymentMethodRefactor flag is on and the older PaymentMethodsActivity otherwise. The flag is
 * checked on every launch.
 */
package com.torrovik.storefront.view.launchers

import android.app.Activity
import android.content.Intent
import com.torrovik.feature.account.presentation.paymentmethod.PaymentMethodActivity
import com.torrovik.feature.launchers.PaymentMethodsLauncher
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.storefront.view.PaymentMethodsActivity

class PaymentMethodsLauncherImpl(
    private val featureFlagManager: FeatureFlagManager
) : PaymentMethodsLauncher {

    override fun launch(activity: Activity) {
        val intent = if (
            featureFlagManager.isFeatureFlagEnabled(FeatureFlag.PaymentMethodRefactor)
        ) {
            PaymentMethodActivity.newIntent(activity)
        } else {
            // The older screen is opened with a plain explicit intent that carries no extras,
            // unlike the factory used for the new screen.
            Intent(activity, PaymentMethodsActivity::class.java)
        }
        activity.startActivity(intent)
    }
}
