/*
 * Contract invoked like a function with an Int shop id, returning nothing.
 */
package com.torrovik.feature.onboarding.domain.usecase

interface TrackShopSearchOnboardingEventUseCase {
    operator fun invoke(shopId: Int)
}
