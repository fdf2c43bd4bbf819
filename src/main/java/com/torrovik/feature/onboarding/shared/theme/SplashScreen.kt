/*
 * Holds two size values, defaulting to 90 dp and 270 dp.
 */
package com.torrovik.feature.onboarding.shared.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class SplashScreen(
    val logoSize: Dp = 90.dp,
    val loadingSize: Dp = 270.dp,
)
