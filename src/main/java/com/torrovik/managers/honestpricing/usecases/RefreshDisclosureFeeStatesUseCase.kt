/*
 * Contract for a suspendable, directly callable action that refreshes fee disclosure states.
 */
package com.torrovik.managers.honestpricing.usecases

interface RefreshDisclosureFeeStatesUseCase {
    suspend operator fun invoke()
}
