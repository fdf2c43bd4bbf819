/*
 * Holds a composable lambda that shows a TabBar over the items home, loyalty and orders with the
 * cart hidden. It keeps the selected PreviewTabBarType in remembered state, starting at Home,
 * which the click callback replaces.
 */
package com.torrovik.components.library.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

@Suppress("MagicNumber")
object ComposableSingletonsTabBar {
    internal val `lambda-1`: @Composable () -> Unit = {
        var selectedItem by remember { mutableStateOf<PreviewTabBarType>(PreviewTabBarType.Home) }

        val items = listOf(home, loyalty, orders)
        TabBar(
            items = items,
            isCartVisible = false,
            selectedItem = selectedItem,
            onClick = remember { { type: PreviewTabBarType -> selectedItem = type } },
        )
    }
}
