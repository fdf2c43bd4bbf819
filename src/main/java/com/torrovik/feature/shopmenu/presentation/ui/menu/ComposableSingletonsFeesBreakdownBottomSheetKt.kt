/*
 * Holds a composable lambda that renders FeesBreakdownBottomSheetContent with two fixed fee
 * sentences. The sentences are passed directly as strings, not through a UI state object.
 */
package com.torrovik.feature.shopmenu.presentation.ui.menu

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:backing-property-naming")
internal object ComposableSingletonsFeesBreakdownBottomSheetKt {

    var `lambda-1`: @Composable (() -> Unit) = {
        FeesBreakdownBottomSheetContent(
            deliveryFeeText = "This pizzeria charges a $1.00 delivery fee.",
            serviceFeeText = "We add a $0.95 fee to process online orders.",
        )
    }
}
