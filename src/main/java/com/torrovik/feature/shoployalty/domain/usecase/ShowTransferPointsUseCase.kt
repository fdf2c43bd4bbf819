/*
 * Suspending one-shot check that answers with a Boolean for transfer points.
 */
package com.torrovik.feature.shoployalty.domain.usecase

interface ShowTransferPointsUseCase {
    suspend operator fun invoke(): Boolean
}
