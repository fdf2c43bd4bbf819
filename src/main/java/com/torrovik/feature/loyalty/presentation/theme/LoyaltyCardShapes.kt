/*
 * Groups the rounded corner shapes for the card's outside, inside and loading state; outside
 * corners use 8 dp, the others 4 dp.
 */
package com.torrovik.feature.loyalty.presentation.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

data class LoyaltyCardShapes(
    val baseCardOutsideShape: RoundedCornerShape = RoundedCornerShape(8.dp),
    val baseCardInsideShape: RoundedCornerShape = RoundedCornerShape(4.dp),
    val loadingShape: RoundedCornerShape = RoundedCornerShape(4.dp),
)
