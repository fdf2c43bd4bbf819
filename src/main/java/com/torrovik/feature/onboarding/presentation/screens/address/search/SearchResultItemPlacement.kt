/*
 * Acts as a placement lambda that places the measured children by calling the Measurer's
 * performLayout in the given placement scope.
 */
package com.torrovik.feature.onboarding.presentation.screens.address.search

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class SearchResultItemPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(measurer) {
            placementScope.performLayout(measurables = measurables)
        }
    }
}
