/*
 * Entry points other code calls to open onboarding screens, each taking the Context used to start
 * them.
 */
package com.torrovik.feature.onboarding.presentation.launcher

import android.content.Context

interface OnboardingLauncher {

    fun openLandingScreen(context: Context)

    fun openLandingScreenRebranded(context: Context)

    fun openLandingScreenLegacyButtonUsabilityChanges(context: Context)

    /**
     * Omitting the flag means permissions are requested; overriding implementations inherit this
     * default.
     */
    fun openSearchAddressScreen(
        context: Context,
        shouldRequestPermissions: Boolean = true,
    )

    fun openThankYouScreen(
        context: Context,
        orderUuid: String,
        userEmail: String,
    )
}
