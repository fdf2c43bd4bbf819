/*
 * Rounded shapes for the filter section, its options and the details surface, each with one fixed
 * corner radius.
 */
package com.torrovik.feature.loyalty.presentation.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object LoyaltyFeatureShapes {
    val filterSectionShape = RoundedCornerShape(18.dp)
    val filterOptionShape = RoundedCornerShape(14.dp)
    val detailsShape = RoundedCornerShape(16.dp)
}
