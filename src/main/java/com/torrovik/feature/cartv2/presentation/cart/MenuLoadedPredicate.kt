/*
 * Treats a menu as loaded once its state is anything but Loading, whatever that other state is.
 */
package com.torrovik.feature.cartv2.presentation.cart

import com.torrovik.feature.shopmenuv2.domain.repository.MenuLoadState

internal class MenuLoadedPredicate : suspend (MenuLoadState) -> Boolean {
    override suspend fun invoke(state: MenuLoadState): Boolean = state !is MenuLoadState.Loading
}
