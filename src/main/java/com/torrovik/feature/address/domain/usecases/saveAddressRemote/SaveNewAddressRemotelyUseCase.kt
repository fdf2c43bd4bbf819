/*
 * Contract for saving a new address remotely as a suspending call.
 */
package com.torrovik.feature.address.domain.usecases.saveAddressRemote

import com.torrovik.core.domain.models.Address

interface SaveNewAddressRemotelyUseCase {
    suspend operator fun invoke(address: Address)
}
