/*
 * Gives the loyalty-update prompt decision as a Flow of Booleans, so it can change over time.
 */
package com.torrovik.feature.shoployalty.domain.usecase

import kotlinx.coroutines.flow.Flow

interface ShowLoyaltyUpdatePromptUseCase {
    operator fun invoke(): Flow<Boolean>
}
