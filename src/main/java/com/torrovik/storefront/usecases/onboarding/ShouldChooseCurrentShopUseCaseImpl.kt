/*
 * Decides whether the user must pick a current shop, answering true when the repository's shops
 * are empty and false when it holds any.
 */
package com.torrovik.storefront.usecases.onboarding

import com.torrovik.feature.onboarding.domain.usecase.ShouldChooseCurrentShopUseCase
import com.torrovik.feature.shophome.domain.repository.ConsumerShopRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

class ShouldChooseCurrentShopUseCaseImpl(private val consumerShopRepository: ConsumerShopRepository) :
    ShouldChooseCurrentShopUseCase {

    private companion object {
        const val RESUBSCRIBE_DELAY = 100L
    }

    override suspend operator fun invoke(): Boolean {
        // Re-reads the shops until the repository provides a non-null value
        while (true) {
            val shops = consumerShopRepository.shops.first()
            // The delay runs on every pass, including the one that returns, so each answer takes
            // at least 100 ms.
            delay(RESUBSCRIBE_DELAY)
            if (shops != null) return shops.isEmpty
        }
    }
}
