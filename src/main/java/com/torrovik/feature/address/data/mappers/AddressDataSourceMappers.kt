/*
 * Wraps a domain address in the create request body sent when saving an address.
 */
package com.torrovik.feature.address.data.mappers

import com.torrovik.remote.models.address.Address
import com.torrovik.remote.models.address.CreateSavedAddressRequest

internal fun Address.toRemoteRequestModel(): CreateSavedAddressRequest {
    return CreateSavedAddressRequest(address = this)
}
