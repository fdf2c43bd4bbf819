/*
 * Screen state is either loading or a loaded address list with an optional selected address.
 */
package com.torrovik.addressmanagementi.models

import com.torrovik.core.domain.models.Address

sealed class AddressManagementUIState {
    data object Loading : AddressManagementUIState()

    data class AddressResult(
        val addresses: List<Address>,
        val selectedAddress: Address?,
    ) : AddressManagementUIState()
}
