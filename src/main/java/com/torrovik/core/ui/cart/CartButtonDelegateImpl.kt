/*
 * Copies the cart button state produced by CartButtonUseCase into its own StateFlow, and on click
 * logs an analytics event and then launches the cart. Until init runs, cartButtonState holds the
 * default CartButtonState(). The click event reads the shop and quantity from CartRepository at
 * click time rather than from the copied state. The screen location comes from an optional handler
 * set separately.
 */
package com.torrovik.core.ui.cart

import android.content.Context
import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.domain.models.cart.CartButtonState
import com.torrovik.core.ui.cart.analytics.ClickedFloatingCartEvent
import com.torrovik.feature.launchers.CartLauncher
import com.torrovik.repositories.cart.CartButtonUseCase
import com.torrovik.repositories.cart.CartRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CartButtonDelegateImpl(
    private val cartLauncher: CartLauncher,
    private val cartButtonUseCase: CartButtonUseCase,
    private val cartRepository: CartRepository,
    private val analytics: Analytics
) : CartButtonDelegate {
    /**
     * Null until setApplicationLocationHandler is called, and while null every click event carries
     * a null location.
     */
    private var applicationLocationHandler: (() -> ApplicationLocation)? = null
    private val _cartButtonState = MutableStateFlow(CartButtonState())

    override val cartButtonState: StateFlow<CartButtonState>
        get() = _cartButtonState.asStateFlow()

    override fun init(coroutineScope: CoroutineScope) {
        // Collection lasts as long as the given scope, and each call to init starts another
        // collector writing to the same flow.
        cartButtonUseCase.cartButtonState
            .onEach { _cartButtonState.value = it }
            .launchIn(coroutineScope)
    }

    override fun onCartButtonClick(context: Context) {
        // Because the event is logged before the launch, a click is recorded even if launching
        // then fails.
        logOnCartButtonClick()
        cartLauncher.launch(context)
    }

    override fun setApplicationLocationHandler(applicationLocationHandler: () -> ApplicationLocation) {
        this.applicationLocationHandler = applicationLocationHandler
    }

    private fun logOnCartButtonClick() {
        val shop = cartRepository.shop
        val location = applicationLocationHandler?.invoke()
        val shopId = shop?.shopId
        val cartQuantity = cartRepository.cartQuantity
        val isOpenForDelivery = shop?.isOpenForDelivery
        val isOpenForPickup = shop?.isOpenForPickup
        // True when the shop is open for pickup or delivery, so pickup false and delivery true
        // gives true. Every shop-derived value is null when the repository has no shop, while
        // quantity is always sent.
        val isShopOpened = shop?.let { it.isOpenForPickup || it.isOpenForDelivery }
        analytics.logEvent(
            ClickedFloatingCartEvent(
                location = location,
                shopId = shopId,
                productQuantity = cartQuantity,
                isOpenForDelivery = isOpenForDelivery,
                isOpenForPickup = isOpenForPickup,
                isShopOpened = isShopOpened
            )
        )
    }
}
