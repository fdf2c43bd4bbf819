/*
 * Emits whether the loyalty update prompt should show for the current shop. The current shop is
 * reduced to its id, and each new id starts that shop's eligibility stream. Every eligibility
 * result is then combined with the remote prompt flag, which is read again on each emission.
 */
package com.torrovik.feature.shoployalty.usecase

import com.torrovik.feature.shophome.domain.repository.ConsumerShopRepository
import com.torrovik.feature.shoployalty.domain.usecase.ShopLoyaltyEligibilityUseCase
import com.torrovik.feature.shoployalty.domain.usecase.ShowLoyaltyUpdatePromptUseCase
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

internal class ShowLoyaltyUpdatePromptUseCaseImpl(
    private val featureFlagManager: FeatureFlagManager,
    private val shopLoyaltyEligibilityUseCase: ShopLoyaltyEligibilityUseCase,
    private val shopRepository: ConsumerShopRepository
) : ShowLoyaltyUpdatePromptUseCase {

    override operator fun invoke(): Flow<Boolean> {
        return shopRepository
            .currentShop
            .map { it.shop.id }
            .distinctUntilChanged()
            .transformLatest { uuid ->
                emitAll(
                    shopLoyaltyEligibilityUseCase.isEligible(uuid)
                        .map { result ->
                            val isPromptEnabled =
                                featureFlagManager.isFeatureFlagEnabled(FeatureFlag.LoyaltyUpdatePrompt)
                            // A null eligibility result means no prompt.
                            result?.let {
                                // All three must hold: for example, a V2 result whose own
                                // isFeatureFlagEnabled is true gives false even when the prompt
                                // flag is on.
                                it.isLoyaltyV2
                                    .and(isPromptEnabled)
                                    .and(it.isFeatureFlagEnabled.not())
                            } ?: false
                        }
                )
            }
    }
}
