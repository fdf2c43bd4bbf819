package com.torrovik.feature.cartv2.presentation.cart

import com.torrovik.feature.shop.domain.models.FullShopData
import com.torrovik.managers.honestpricing.models.FeeDisclosureData

internal class FeeDisclosureFetcher(private val viewModel: CartV2ViewModel) : suspend (FullShopData?) -> FeeDisclosureData? {
    /**
     * A null shop is passed to the use case unchanged rather than skipped.
     */
    override suspend fun invoke(data: FullShopData?) = viewModel.getCartFeeDisclosureUseCase.invoke(data)
}
