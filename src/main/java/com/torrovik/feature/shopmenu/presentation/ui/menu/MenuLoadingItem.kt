/*
 * Wraps the menu loading placeholder in ShopFeatureTheme. The lambda runs on LazyItemScope, so it
 * can be used as a single item in a lazy list.
 */
package com.torrovik.feature.shopmenu.presentation.ui.menu

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.torrovik.feature.shopmenu.presentation.ui.theme.ShopFeatureTheme

internal object MenuLoadingItem {

    var content: @Composable (LazyItemScope.() -> Unit) = {
        ShopFeatureTheme(
            content = MenuLoadingPlaceholder.content,
        )
    }
}
