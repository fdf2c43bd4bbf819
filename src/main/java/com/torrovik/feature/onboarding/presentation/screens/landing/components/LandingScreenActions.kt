/*
 * Declares the callbacks the landing screen calls to start each onboarding path. startSignUpFlow
 * takes an optional email that defaults to null, and the two legacy methods are marked unsuitable
 * for compose-only navigation.
 */
package com.torrovik.feature.onboarding.presentation.screens.landing.components

interface LandingScreenActions {
    fun selectAddress()
    fun continueAsGuest()
    fun startSignInFlow()
    fun startSignUpFlow(email: String? = null)
    fun startLogInWithGoogleFlow()

    @Deprecated("Should not be used with compose-only navigation")
    fun legacyStartSignUpFlow()

    @Deprecated("Should not be used with compose-only navigation")
    fun legacyStartLogInWithGoogleFlow()

    fun skipOnboarding()
}
