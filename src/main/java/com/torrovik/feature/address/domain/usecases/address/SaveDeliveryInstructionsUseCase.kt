/*
 * Declares a suspending, directly callable operation that stores delivery instructions for an
 * address.
 */
package com.torrovik.feature.address.domain.usecases.address

interface SaveDeliveryInstructionsUseCase {
    /**
     * Instructions are nullable; what null means is left to implementations.
     */
    suspend operator fun invoke(addressId: Long, instructions: String?)
}
