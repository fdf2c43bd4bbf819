/*
 * Maps the cart button state flow to a bottom padding, in pixels, chosen by screen from dimension
 * resources.
 */
package com.torrovik.core.usecases

import android.content.res.Resources
import com.torrovik.core.R
import com.torrovik.repositories.cart.CartButtonUseCase
import kotlinx.coroutines.flow.map

class CartCTAButtonPaddingUseCase(
    private val resources: Resources,
    private val cartButtonUseCase: CartButtonUseCase,
) {
    /**
     * Each cart state emission yields the same screen-based value, and the state itself is
     * ignored.
     */
    fun observeBottomPaddingFor(screen: Screen) = cartButtonUseCase.cartButtonState.map {
        calculatePadding(screen)
    }

    private fun calculatePadding(screen: Screen): Float = when (screen) {
        Screen.Menu -> resources.getDimension(R.dimen.cart_cta_menu_padding)
        Screen.Home, Screen.ShopFirstHome -> resources.getDimension(R.dimen.cart_cta_home_padding)
        Screen.PlainScreen -> resources.getDimension(R.dimen.cart_cta_padding_0)
        else -> {
            // Only Deals reaches this branch, so it shares the menu padding.
            resources.getDimension(R.dimen.cart_cta_menu_padding)
        }
    }

    enum class Screen {
        Home,
        ShopFirstHome,
        PlainScreen,
        Deals,
        Menu,
    }
}
