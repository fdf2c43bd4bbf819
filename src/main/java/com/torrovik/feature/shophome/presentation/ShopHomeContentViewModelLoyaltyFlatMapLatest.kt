/*
 * Builds the loyalty data stream for one shop. Each eligibility value restarts the card visibility
 * query with that flag, and flatMapLatest cancels the previous query.
 */
package com.torrovik.feature.shophome.presentation

import com.torrovik.feature.loyalty.presentation.usecases.LoyaltyCardVisibilityUseCase
import com.torrovik.feature.shoployalty.domain.usecase.ShopLoyaltyEligibilityUseCase

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest

@OptIn(ExperimentalCoroutinesApi::class)
private suspend fun ShopHomeContentViewModel.loyaltyDataFlatMapLatest(
    collector: FlowCollector<ShopHomeContentViewModel.LoyaltyData>,
    shopUuid: String,
    shopLoyaltyEligibilityUseCase: ShopLoyaltyEligibilityUseCase,
    loyaltyCardVisibilityUseCase: LoyaltyCardVisibilityUseCase
) {
    val flow = shopLoyaltyEligibilityUseCase
        .isEligible(shopUuid)
        .flatMapLatest { eligibility ->
            loyaltyCardVisibilityUseCase.execute(
                shopUuid = shopUuid,
                isLoyaltyEligible = eligibility.isEligible
            )
        }
    // emitAll collects the combined flow into the collector, so this call suspends until that flow
    // completes or the caller is cancelled.
    collector.emitAll(flow)
}
