/*
 * Card size constants; the subtitle line height is in sp, so it follows the user's font scale.
 */
package com.torrovik.feature.loyalty.presentation.theme

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object LoyaltyCardDimens {
    val minHeight = 174.dp
    val sliceIconSize = 42.dp
    val subtitleLineHeight = 21.sp
}
