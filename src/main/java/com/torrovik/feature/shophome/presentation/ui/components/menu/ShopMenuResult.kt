/*
 * Holds the loading state of a shop menu: success with its Menu, failure with its Throwable, or in
 * progress.
 */
package com.torrovik.feature.shophome.presentation.ui.components.menu

import com.torrovik.feature.shopmenu.domain.models.menu.Menu

sealed interface ShopMenuResult {
    data class Success(val menu: Menu) : ShopMenuResult
    data class Error(val throwable: Throwable) : ShopMenuResult
    data object Loading : ShopMenuResult
}
