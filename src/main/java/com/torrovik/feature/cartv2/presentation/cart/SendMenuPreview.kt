/*
 * Sends the menu preview for the cart into the producer's channel when the view model can build
 * one; when the preview is null, nothing is sent.
 */
package com.torrovik.feature.cartv2.presentation.cart

import com.torrovik.feature.cartv2.domain.model.Cart
import com.torrovik.feature.shop.domain.models.FullShopData
import com.torrovik.feature.shopmenuv2.domain.model.MenuContent
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<CartValidationState>.sendMenuPreview(
    viewModel: CartV2ViewModel,
    cart: Cart,
    shopData: FullShopData,
    menuContent: MenuContent?,
) {
    viewModel.menuPreview(cart, shopData, menuContent)?.let { content ->
        this@sendMenuPreview.send(content)
    }
}
