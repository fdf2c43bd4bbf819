/*
 * Starts the notification preferences screen, choosing between the refactored NotificationActivity
 * and the older NotificationPreferencesActivity by a remote feature flag. The flag is read again
 * on each launch, so a changed flag takes effect on the next call. Both intents are built from the
 * calling activity and carry no extras here.
 */
package com.torrovik.storefront.view.launchers

import android.app.Activity
import com.torrovik.feature.account.presentation.notificationpreferences.NotificationActivity
import com.torrovik.feature.launchers.NotificationPreferencesLauncher
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.storefront.view.NotificationPreferencesActivity

class NotificationPreferencesLauncherImpl(
    private val featureFlagManager: FeatureFlagManager
) : NotificationPreferencesLauncher {

    override fun launch(activity: Activity) {
        val intent = if (
            featureFlagManager.isFeatureFlagEnabled(FeatureFlag.NotificationPreferencesRefactor)
        ) {
            NotificationActivity.newIntent(activity)
        } else {
            NotificationPreferencesActivity.newIntent(activity)
        }
        activity.startActivity(intent)
    }
}
