/*
 * Holds the LandingRebrand logo size, a 64 by 64 dp square.
 */
package com.torrovik.feature.onboarding.presentation.theme

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

internal class LandingRebrand(
    val logoSize: DpSize = DpSize(width = 64.dp, height = 64.dp),
)
