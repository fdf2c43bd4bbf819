/*
 * Holds saved addresses (null by default), the ids under edit and a processing flag.
 */
package com.torrovik.savedaddresses.model

import com.torrovik.core.domain.models.Address

data class SavedAddressesState(
    val addresses: List<Address>? = null,
    val addressIdsUnderEdit: List<Long> = listOf(),
    val processing: Boolean = false
)
