/*
 * Suspending contract invoked like a function that yields a Boolean, so callers must run inside a
 * coroutine.
 */
package com.torrovik.feature.onboarding.domain.usecase

interface ShouldChooseCurrentShopUseCase {
    suspend operator fun invoke(): Boolean
}
