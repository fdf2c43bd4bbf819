/*
 * Holds one reusable composable lambda that, run with an AnimatedVisibilityScope receiver, shows
 * only LoadingContent.
 */
package com.torrovik.feature.onboarding.presentation.screens.splash

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

object SplashScreenComposables {

    internal val lambda1: @Composable (AnimatedVisibilityScope.() -> Unit) = {
        LoadingContent()
    }
}
