/*
 * Opens the customer support screen, choosing between two activities by a remote feature flag that
 * is read anew on each launch.
 */
package com.torrovik.storefront.view.launchers

import android.app.Activity

import com.torrovik.feature.account.presentation.customersupport.CustomerSupportActivity
import com.torrovik.feature.launchers.SupportLauncher
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.storefront.view.SupportActivity

class SupportLauncherImpl(
    private val featureFlagManager: FeatureFlagManager,
) : SupportLauncher {

    override fun launch(activity: Activity) {
        activity.startActivity(
            if (featureFlagManager.isFeatureFlagEnabled(FeatureFlag.CustomerSupportRefactor)) {
                CustomerSupportActivity.newIntent(activity)
            } else {
                SupportActivity.newIntent(activity)
            }
        )
    }
}
