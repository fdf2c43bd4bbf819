/*
 * Opens feed search with the "is_onboarding" extra set to true. SearchScreenLauncherImpl checks
 * for this extra on the calling activity and forwards it to the search screen.
 */
package com.torrovik.storefront.view.launchers

import android.app.Activity
import com.torrovik.feature.launchers.OnboardingSearchLauncher
import com.torrovik.storefront.view.FeedSearchActivity

class OnboardingSearchLauncherImpl : OnboardingSearchLauncher {

    override fun launch(activity: Activity) {
        val intent = FeedSearchActivity.defaultIntent(activity)
        intent.putExtra("is_onboarding", true)
        activity.startActivity(intent)
    }
}
