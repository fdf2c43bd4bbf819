package com.torrovik.feature.loyalty.presentation.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Toolbar size tokens for the loyalty feature.
 */
data class Toolbar(
    val infoIconSize: Dp = 24.dp
)
