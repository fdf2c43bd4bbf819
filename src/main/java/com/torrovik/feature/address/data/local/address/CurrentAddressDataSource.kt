/*
 * Holds the current address, both settable directly and observable as a StateFlow.
 */
package com.torrovik.feature.address.data.local.address

import com.torrovik.core.domain.models.Address
import kotlinx.coroutines.flow.StateFlow

interface CurrentAddressDataSource {
    var currentAddress: Address?

    val addressFlow: StateFlow<Address?>
}
