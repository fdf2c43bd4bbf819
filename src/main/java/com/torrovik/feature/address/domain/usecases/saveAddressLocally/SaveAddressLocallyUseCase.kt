/*
 * Contract for storing an address as the current one locally.
 */
package com.torrovik.feature.address.domain.usecases.saveAddressLocally

import com.torrovik.core.domain.models.Address

interface SaveAddressLocallyUseCase {
    operator fun invoke(address: Address)
}
