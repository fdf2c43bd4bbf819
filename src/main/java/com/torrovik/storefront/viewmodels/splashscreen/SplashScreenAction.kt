/*
 * One-shot navigation commands that SplashViewModel posts to its actions LiveData for the splash
 * screen to carry out.
 */
package com.torrovik.storefront.viewmodels.splashscreen

import com.torrovik.feature.authentication.domain.providers.SSOConnection
import com.torrovik.remote.models.config.ForceUpdate
import com.torrovik.storefront.widget.NavigationItemType

sealed interface SplashScreenAction {
    data object CloseScreen : SplashScreenAction

    /**
     * A null start destination leaves the home screen's default tab in place.
     */
    data class StartHomeActivity(val startDestination: NavigationItemType? = null) : SplashScreenAction

    data object StartOnboardingAddressScreen : SplashScreenAction

    data object StartOnboardingLandingScreen : SplashScreenAction

    data class StartOrderTrackingActivity(val orderUuid: String) : SplashScreenAction

    data class OpenPlayStore(val forceUpdate: ForceUpdate) : SplashScreenAction

    /**
     * checkAction skips completion tracking for this action alone.
     */
    data class LogInUser(val connection: SSOConnection?) : SplashScreenAction
}
