/*
 * Loads one shop through the repository using the conditions and pricing from SupportedTypes, and
 * returns it wrapped in an Outcome.
 */
package com.torrovik.feature.reordering.domain.usecases

import com.torrovik.core.domain.models.Outcome
import com.torrovik.core.managers.supportedtypes.SupportedTypes
import com.torrovik.core.utils.outcome.wrapWithOutcome
import com.torrovik.remote.models.shop.ShopResponse
import com.torrovik.repositories.shop.ShopRepository

class GetShopUseCase(
    private val shopRepository: ShopRepository,
    private val supportedTypes: SupportedTypes
    ) {

    /**
     * SupportedTypes is queried on every call, so each request uses the values it holds at that
     * moment.
     */
    suspend fun shop(shopId: Int) = wrapWithOutcome {
            shopRepository.shopSuspend(shopId, supportedTypes.getConditions(), supportedTypes.getPricing()) }
}
