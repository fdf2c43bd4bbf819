/*
 * Sizes for the account info element: 32 dp with 6 dp icon padding.
 */
package com.torrovik.feature.shophome.presentation.ui.theme

import androidx.compose.ui.unit.dp

internal object AccountInfoDimens {
    val iconPadding = 6.dp
    val size = 32.dp
}
