/*
 * Thin wrapper that passes shop-menu and shopping-cart-additions requests unchanged to the
 * injected SliceApiService and returns its Singles as they are, with no mapping or caching.
 */
package com.torrovik.storefront.api

import com.torrovik.remote.models.category.CategoryResponse
import com.torrovik.storefront.models.ShoppingCartAdditionsRequest
import com.torrovik.storefront.models.ShoppingCartAdditionsResponse

import io.reactivex.Single

class MenuLegacyCoreAPIAdapter(
    private val sliceApiService: SliceApiService
) {
    fun shopMenu(shopId: Int): Single<CategoryResponse> =
        sliceApiService.shopMenu(shopId)

    fun shoppingCartAdditions(request: ShoppingCartAdditionsRequest)
            : Single<ShoppingCartAdditionsResponse> =
        sliceApiService.shoppingCartAdditions(request)
}
