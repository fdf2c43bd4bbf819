/*
 * Holds the default loading spinner size, a 48 by 48 dp square.
 */
package com.torrovik.feature.onboarding.presentation.theme

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

internal class LoadingSpinner(
    val size: DpSize = DpSize(
        width = 48.dp,
        height = 48.dp
    )
)
