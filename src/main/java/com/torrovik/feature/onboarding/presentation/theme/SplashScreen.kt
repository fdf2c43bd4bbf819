/*
 * Holds the default logo and loading sizes for the splash screen.
 */
package com.torrovik.feature.onboarding.presentation.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal class SplashScreen(
    val logoSize: Dp = 90.dp,
    val loadingSize: Dp = 270.dp,
)
