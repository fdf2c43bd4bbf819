/*
 * Saves delivery instructions for an address by first trying to update the remote address record,
 * then writing a local copy and updating the cached value. The local copy holds the text only when
 * the remote save did not succeed, so the instructions are still kept for signed-out users,
 * address id 0, a missing address or a failed call.
 */
package com.torrovik.feature.address.data.usecases

import com.torrovik.core.domain.models.Address
import com.torrovik.feature.address.domain.repository.AddressRepository
import com.torrovik.feature.address.domain.usecases.address.SaveDeliveryInstructionsUseCase
import com.torrovik.feature.authentication.domain.repository.AuthRepository
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.logWithSource

class SaveDeliveryInstructionsUseCaseImpl(
    private val authRepository: AuthRepository,
    private val addressRepository: AddressRepository,
) : SaveDeliveryInstructionsUseCase {
    override suspend operator fun invoke(addressId: Long, instructions: String?) {
        val savedRemotely = trySaveRemotely(addressId, instructions)
        addressRepository.saveDeliveryInstructionsLocally(
            addressId = addressId,
            instructions = if (savedRemotely) null else instructions,
        )
        addressRepository.updateCachedDeliveryInstructions(addressId, instructions)
    }

    private suspend fun trySaveRemotely(addressId: Long, instructions: String?): Boolean {
        if (!authRepository.isUserLoggedIn() || addressId == NEW_ADDRESS_ID) {
            return false
        }

        // Any exception from the lookup or modifyAddress is logged and counted as failure. Success
        // means the block yielded a non-null value.
        return runCatching {
            // This return leaves trySaveRemotely itself, so an unknown id gives false without
            // logging.
            val address = findSavedAddress(addressId) ?: return false
            val updatedAddress = address.copy(deliveryInstructions = instructions)
            addressRepository.modifyAddress(addressId, updatedAddress)
        }.onFailure { error ->
            logWithSource {
                level = Level.ERROR
                message = getMessageWithLogSource("Failed to save delivery instructions remotely.")
                throwable = error
            }
        }.getOrNull() != null
    }

    /**
     * Checks the in-memory flow first and fetches the list only on a miss. Returns null if neither
     * holds the id.
     */
    private suspend fun findSavedAddress(addressId: Long): Address? {
        addressRepository.savedAddressesFlow.value?.firstOrNull { it.id == addressId }?.let {
            return it
        }

        return addressRepository.getSavedAddresses()?.firstOrNull { it.id == addressId }
    }
}

/**
 * Address id 0 is never sent remotely, so its instructions stay local.
 */
private const val NEW_ADDRESS_ID = 0L
