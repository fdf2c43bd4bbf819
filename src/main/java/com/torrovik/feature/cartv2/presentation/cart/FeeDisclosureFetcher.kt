package com.torrovik.feature.cartv2.presentation.cart

import com.torrovik.feature.shop.domain.models.FullShopData
import com.torrovik.managers.honestpricing.models.FeeDisclosureData

internal class FeeDisclosureFetcher(private val viewModel: CartV2ViewModel) : suspend (FullShopData?) -> FeeDisclosureData? {
    /**
     * A null shop yields no disclosure; the use case is not called for it.
     */
    override suspend fun invoke(data: FullShopData?): FeeDisclosureData? = data?.let { viewModel.getCartFeeDisclosureUseCase.invoke(it) }
}
