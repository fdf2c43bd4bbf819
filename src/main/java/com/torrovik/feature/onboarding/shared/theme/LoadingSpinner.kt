/*
 * Holds the loading spinner's default size, a 48 by 48 dp square.
 */
package com.torrovik.feature.onboarding.shared.theme

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

class LoadingSpinner(
    val size: DpSize = DpSize(48.dp, 48.dp),
)
