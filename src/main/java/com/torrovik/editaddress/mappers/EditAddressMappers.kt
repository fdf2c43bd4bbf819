package com.torrovik.editaddress.mappers

import com.torrovik.core.domain.models.Address
import com.torrovik.editaddress.model.EditAddressState

// An id of 0 and blank fields are mapped to null.
fun EditAddressState.toAddress(): Address {
    // The label becomes the name, unit becomes address2, and zip becomes zipcode; latitude and
    // longitude pass through unchanged.
    return Address(
        id = id.takeIf { it != 0L },
        name = addressLabel.takeIf { it.isNotBlank() },
        address = address.takeIf { it.isNotBlank() },
        address2 = unit.takeIf { it.isNotBlank() },
        city = city.takeIf { it.isNotBlank() },
        state = state.takeIf { it.isNotBlank() },
        zipcode = zip.takeIf { it.isNotBlank() },
        latitude = latitude,
        longitude = longitude,
    )
}
