package com.torrovik.feature.launchers

import android.app.Activity

/**
 * Starts onboarding search from an Activity, and its companion holds an intent extra key.
 */
interface OnboardingSearchLauncher {
    fun launch(activity: Activity)

    companion object {
        const val EXTRA_IS_ONBOARDING = "is_onboarding"
    }
}
