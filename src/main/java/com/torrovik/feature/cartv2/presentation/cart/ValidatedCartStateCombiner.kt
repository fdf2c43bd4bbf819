package com.torrovik.feature.cartv2.presentation.cart

import com.torrovik.core.domain.models.User
import com.torrovik.feature.cartv2.domain.model.Cart
import com.torrovik.feature.shop.domain.models.FullShopData

// Suspend adapter of the CartInputs constructor, used to combine the cart, shop and user flows.
internal object ValidatedCartStateCombiner :
    suspend (Cart?, FullShopData, User?) -> CartV2ViewModel.CartInputs {
    /**
     * The cart and user may be null and pass through unchanged, but every combined value always
     * carries shop data.
     */
    override suspend operator fun invoke(
        cart: Cart?,
        shopData: FullShopData,
        user: User?,
    ): CartV2ViewModel.CartInputs = CartV2ViewModel.CartInputs(cart, shopData, user)
}
