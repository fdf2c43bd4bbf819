package com.torrovik.core.ui.compose.utils

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.compose.LifecycleResumeEffect

/**
 * Composable for setting status bar text colors while resumed
 * [darkText] - Set dark status bar text
 * The previous appearance is restored on pause or dispose.
 * */
@Composable
fun StatusBarTextEffect(darkText: Boolean) {
    // Without an activity, such as in a preview, no window exists and the effect does nothing.
    LocalActivity.current?.let { activity ->
        LifecycleResumeEffect(darkText) {
            val window = activity.window
            val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
            // Captured before overwriting so that pause or dispose restores the appearance that
            // was in place.
            val statusBarAppearance = windowInsetsController.isAppearanceLightStatusBars
            // True means a light status bar, which draws dark icons and text.
            windowInsetsController.isAppearanceLightStatusBars = darkText
            onPauseOrDispose {
                windowInsetsController.isAppearanceLightStatusBars = statusBarAppearance
            }
        }
    }
}
