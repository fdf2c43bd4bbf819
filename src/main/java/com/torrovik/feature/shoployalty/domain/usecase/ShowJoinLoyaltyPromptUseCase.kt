/*
 * Suspending one-shot check that answers with a Boolean for the join-loyalty prompt.
 */
package com.torrovik.feature.shoployalty.domain.usecase

interface ShowJoinLoyaltyPromptUseCase {
    suspend operator fun invoke(): Boolean
}
