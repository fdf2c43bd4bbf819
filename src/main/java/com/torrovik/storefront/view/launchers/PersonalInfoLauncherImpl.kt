/*
 * Starts the personal info screen. It picks the refactored PersonalInfoActivity when the
 * PersonalInfoRefactor flag is on and the older EditInfoActivity otherwise. The flag is read on
 * every launch.
 */
package com.torrovik.storefront.view.launchers

import android.app.Activity
import android.content.Intent
import com.torrovik.feature.account.presentation.personalinfo.PersonalInfoActivity
import com.torrovik.feature.launchers.PersonalInfoLauncher
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.storefront.view.EditInfoActivity

class PersonalInfoLauncherImpl(
    private val featureFlagManager: FeatureFlagManager
) : PersonalInfoLauncher {

    override fun launch(activity: Activity) {
        val intent = if (
            featureFlagManager.isFeatureFlagEnabled(FeatureFlag.PersonalInfoRefactor)
        ) {
            PersonalInfoActivity.newIntent(activity)
        } else {
            // The older edit screen gets a bare explicit intent with no extras.
            Intent(activity, EditInfoActivity::class.java)
        }
        activity.startActivity(intent)
    }
}
