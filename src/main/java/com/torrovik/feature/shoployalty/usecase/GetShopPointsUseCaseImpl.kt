/*
 * Fetches the logged-in user's loyalty point balance for a shop card. It returns null when the
 * shop isn't on loyalty v2, the user isn't logged in, the ShopLoyalty flag is off, the fetch
 * throws, or the balance is zero. Only a positive balance comes back.
 */
package com.torrovik.feature.shoployalty.usecase

import com.torrovik.feature.authentication.domain.repository.AuthRepository
import com.torrovik.feature.shoployalty.domain.repository.ShopLoyaltyRepository
import com.torrovik.feature.shoployalty.domain.usecase.GetShopPointsUseCase
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.logWithSource
import java.util.concurrent.CancellationException

/**
 * Threshold for takeIf below: only balances strictly above it are returned.
 */
private const val NO_POINTS = 0

class GetShopPointsUseCaseImpl(
    private val authRepository: AuthRepository,
    private val featureFlagManager: FeatureFlagManager,
    private val shopLoyaltyRepository: ShopLoyaltyRepository,
) : GetShopPointsUseCase {

    override suspend fun invoke(shopUuid: String, isShopOnLoyaltyV2: Boolean): UInt? {
        // The shop check runs first, so for non-v2 shops the login and feature-flag lookups are
        // skipped.
        if (!isShopOnLoyaltyV2 || !isEligible()) return null

        // The try is an expression, so a caught error and a zero balance both end up null through
        // takeIf: 0u becomes null, 5u stays 5u.
        return try {
            shopLoyaltyRepository.getLoyaltyAccountBalance(shopUuid)
        } catch (cancellation: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being logged and turned
            // into null.
            throw cancellation
        } catch (throwable: Throwable) {
            logWithSource {
                level = Level.ERROR
                message = getMessageWithLogSource("Error getting the loyalty points to show on the shop card")
                this.throwable = throwable
            }
            null
        }?.takeIf { it > NO_POINTS.toUInt() }
    }

    /**
     * Both conditions must hold, and the flag is read only when the user is logged in.
     */
    private fun isEligible(): Boolean {
        return authRepository.isUserLoggedIn() &&
            featureFlagManager.isFeatureFlagEnabled(FeatureFlag.ShopLoyalty)
    }
}
