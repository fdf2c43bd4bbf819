/*
 * Groups an icon resource id, its tint color and a Compose modifier into one private value.
 */
package com.torrovik.storefront.ui.home.nav

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

private data class LegacyTooltipIcon(
    val res: Int,
    val tint: Color,
    val modifier: Modifier
)
