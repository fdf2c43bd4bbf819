/*
 * Actions to skip onboarding or start sign-up or Google log-in flows.
 */
package com.torrovik.feature.onboarding.presentation.activity

interface OnboardingLegacySharedAction {

    fun skipOnboarding(navigateToFeed: Boolean)

    fun startSignUpFlow()

    fun startLogInWithGoogleFlow()
}
