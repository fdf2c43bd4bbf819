package com.torrovik.editaddress.mappers

import com.torrovik.core.domain.models.Address
import com.torrovik.editaddress.model.EditAddressState

// An id of 0 and blank fields are mapped to null.
fun EditAddressState.toAddress(): Address {
    // The address text fills both address and address1, unit becomes address2, and state becomes
    // province; latitude and longitude pass through unchanged.
    return Address(
        id = id.takeIf { it != 0L },
        addressLabel = addressLabel.takeIf { it.isNotBlank() },
        address = address.takeIf { it.isNotBlank() },
        address1 = address.takeIf { it.isNotBlank() },
        address2 = unit.takeIf { it.isNotBlank() },
        city = city.takeIf { it.isNotBlank() },
        province = state.takeIf { it.isNotBlank() },
        zip = zip.takeIf { it.isNotBlank() },
        latitude = latitude,
        longitude = longitude,
    )
}
