/*
 * Two fixed Compose dp sizes: a slice icon and a warning badge.
 */
package com.torrovik.feature.shoployalty.presentation.theme

import androidx.compose.ui.unit.dp

object ShopLoyaltyDimens {
    val sliceIconSize = 98.dp
    val warningBadgeSize = 34.dp
}
