/*
 * Holds fixed dp sizes for the landing screen's header, logo, buttons and sign-in icons; the skip
 * button reuses buttonHeight as its height.
 */
package com.torrovik.feature.onboarding.shared.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

class LandingScreen(
    val headerTopPadding: Dp = 60.dp,
    val logoSize: DpSize = DpSize(64.dp, 64.dp),
    val buttonHeight: Dp = 56.dp,
    val skipButtonSize: DpSize = DpSize(width = 100.dp, height = buttonHeight),
    val googleLogoSize: Dp = 20.dp,
    val emailLogoSize: Dp = 28.dp,
)
