/*
 * Chooses, on each call, between the V1 and V2 magic-cart fill-order use cases by checking the
 * MagicCartV2 feature flag, and returns whatever Int the chosen use case produces.
 */
package com.torrovik.storefront.usecases.magiccart

import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import javax.inject.Provider

class FillOrderFromMagicCartInteractor(
    private val featureFlagManager: FeatureFlagManager,
    private val fillOrderUseCaseV1: Provider<FillOrderFromMagicCartUseCaseV1>,
    private val fillOrderUseCaseV2: Provider<FillOrderFromMagicCartUseCaseV2>,
) {

    suspend operator fun invoke(magicCartId: String): Int {
        // Only the provider for the selected branch is resolved, so the other version's use case
        // is not obtained on this call.
        return if (featureFlagManager.isFeatureFlagEnabled(FeatureFlag.MagicCartV2)) {
            fillOrderUseCaseV2.get().invoke(magicCartId)
        } else {
            fillOrderUseCaseV1.get().invoke(magicCartId)
        }
    }
}
