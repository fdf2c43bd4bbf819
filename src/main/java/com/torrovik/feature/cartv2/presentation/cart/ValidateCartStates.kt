/*
 * Turns one set of cart inputs into validation states sent on the producer channel. A missing or
 * empty cart, or one from another shop, clears the view model's last validated state and sends
 * Empty. Otherwise a menu preview runs as a child job for a fixed window and is cancelled before
 * the full validation result is sent.
 */
package com.torrovik.feature.cartv2.presentation.cart

import com.torrovik.core.domain.models.shop.brandColor
import com.torrovik.feature.shop.domain.models.coreShop
import com.torrovik.feature.shopmenuv2.domain.model.ShopUuid
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal suspend fun ProducerScope<CartValidationState>.validateCartStates(
    viewModel: CartV2ViewModel,
    inputs: CartV2ViewModel.CartInputs,
) {
    val cart = inputs.component1()
    val data = inputs.component2()
    val user = inputs.component3()
    if (cart != null) {
        // Because && binds tighter than ||, a cart from another shop takes the Empty path even
        // when it holds items.
        if (cart.orderItems.isEmpty() && cart.rewardItems.isEmpty() || cart.shop.uuid.value != data.shop.uuid) {
            viewModel.lastValidated = null
            val content: CartValidationState.Empty = CartValidationState.Empty(data.shop.name, data.coreShop.brandColor)
            this@validateCartStates.send(content)
        } else {
            val shopMenu = viewModel.loadedMenuContent(ShopUuid(data.shop.uuid))
            val job = launch(block = { sendMenuPreview(viewModel, cart, data, shopMenu) })
            // The menu preview gets this long to show before the full validation replaces it.
            val timeout = 300L.toDuration(DurationUnit.MILLISECONDS)
            delay(timeout)
            // Cancelling and joining first stops a slow preview from being sent after the
            // validation result.
            job.cancelAndJoin()
            val content = viewModel.validateShoppingCart(data, cart, user, shopMenu)
            (content as? CartValidationState.Content)?.let {
                viewModel.lastValidated = it
            }
            this@validateCartStates.send(content)
        }
    } else {
        viewModel.lastValidated = null
        val content: CartValidationState.Empty = CartValidationState.Empty(data.shop.name, data.coreShop.brandColor)
        this@validateCartStates.send(content)
    }
}
