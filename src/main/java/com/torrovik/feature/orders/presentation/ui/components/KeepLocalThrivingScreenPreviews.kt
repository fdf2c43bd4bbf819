/*
 * Renders KeepLocalThrivingScreen in three Compose previews that differ only in the city argument:
 * a short name, null, and a long name.
 */
package com.torrovik.feature.orders.presentation.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun keepLocalThrivingScreenWithCityPreview() {
    KeepLocalThrivingScreen(
        city = "Palo alto",
    )
}

@Preview
@Composable
fun keepLocalThrivingScreenWithoutCityPreview() {
    // Covers the case where no city is supplied.
    KeepLocalThrivingScreen(
        city = null,
    )
}

@Preview
@Composable
fun keepLocalThrivingScreenLongCityPreview() {
    KeepLocalThrivingScreen(
        city = "Kleinfeltersville",
    )
}
