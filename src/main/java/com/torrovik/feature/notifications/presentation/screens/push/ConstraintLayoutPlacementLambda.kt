/*
 * Wraps a ConstraintLayout Measurer as a placement lambda, so placing children delegates to
 * performLayout with the stored measurables.
 */
package com.torrovik.feature.notifications.presentation.screens.push

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

private class ConstraintLayoutPlacementLambda(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(scope, measurables)
    }
}
