/*
 * Holds one stored composable lambda for bottom sheet content. It ignores the back stack entry it
 * receives and always shows ManualAddressInputScreen with true.
 */
package com.torrovik.feature.onboarding.presentation.navigation.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.torrovik.feature.onboarding.presentation.screens.address.manual.ManualAddressInputScreen

object ComposableSingletonsNavGraphBottomSheet {

    // Bottom sheet content showing the manual address input screen.
    internal val lambda1: @Composable ColumnScope.(NavBackStackEntry) -> Unit = {
        ManualAddressInputScreen(true)
    }
}
