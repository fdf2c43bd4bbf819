/*
 * Chooses a shop's loyalty data stream from its loyalty eligibility and forwards that stream into
 * a flow collector. Eligibility with the feature flag on and loyalty V2 set selects the view
 * model's rewards V2 flow for this shop. Any other eligibility, null included, gets V1 data built
 * from the loyalty module flow and the card visibility flow.
 */
package com.torrovik.feature.shophome.presentation

import com.torrovik.feature.loyalty.presentation.usecases.LoyaltyCardVisibilityUseCase
import com.torrovik.feature.shophome.presentation.ShopHomeContentViewModel.LoyaltyData
import com.torrovik.feature.shoployalty.domain.model.ShopLoyaltyEligibility
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onStart

class LoyaltyCardFlatMapLatest(
    private val viewModel: ShopHomeContentViewModel,
    private val shopUuid: String,
    private val loyaltyCardVisibilityUseCase: LoyaltyCardVisibilityUseCase,
) {

    private fun eligibilityFlow(eligibility: ShopLoyaltyEligibility?): Flow<LoyaltyData> {
        return if (eligibility?.isFeatureFlagEnabled == true && eligibility.isLoyaltyV2) {
            viewModel.rewardsV2Flow(shopUuid)
        } else {
            combine(
                viewModel.loyaltyModuleUseCase.observeLoyaltyInHomeData().onStart {
                    emit(viewModel.loyaltyModuleUseCase.initModule)
                },
                loyaltyCardVisibilityUseCase.shouldShowLoyaltyCardFlow(),
            ) { data, visible ->
                LoyaltyDataVisibility.toVisibleLoyaltyData(data, visible)
            }
        }
    }

    /**
     * emitAll collects the chosen flow until it completes, so this call suspends for as long as
     * that flow keeps running.
     */
    suspend fun FlowCollector<LoyaltyData>.emitLoyalty(eligibility: ShopLoyaltyEligibility?) {
        emitAll(eligibilityFlow(eligibility))
    }
}
