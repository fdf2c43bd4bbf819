/*
 * Holds default dimensions for the LandingLegacy layout of the landing screen.
 */
package com.torrovik.feature.onboarding.presentation.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

internal class LandingLegacy(
    val headerTopPadding: Dp = 60.dp,
    val logoSize: DpSize = DpSize(width = 80.dp, height = 64.dp),
    val buttonHeight: Dp = 56.dp,
    val skipButtonSize: DpSize = DpSize(width = 100.dp, height = buttonHeight),
    val googleLogoSize: Dp = 20.dp,
)
