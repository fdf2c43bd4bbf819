/*
 * Converts addresses between the domain model, the remote API models, Android geocoder results and
 * location lookups, and maps autocomplete suggestions in both directions. Fields are copied one to
 * one, except where a default is filled in or street parts are joined into one line.
 */
package com.torrovik.feature.address.mappers

import com.torrovik.core.domain.models.Address
import com.torrovik.core.domain.models.AddressCategory
import com.torrovik.core.domain.models.AutoCompleteAddress
import com.torrovik.remote.models.location.AutoCompleteAddressDTO
import com.torrovik.remote.models.location.Location

/**
 * A null id becomes 0 for the remote model, and the category travels as its categoryName text, or
 * as null when no category is set.
 */
internal fun Address.toRemoteAddress() =
    com.torrovik.remote.models.address.Address(
        id = id ?: 0,
        name = name,
        address = address,
        address2 = address2,
        phone = phone,
        city = city,
        state = state,
        zipcode = zipcode,
        latitude = latitude,
        longitude = longitude,
        addressCategory = nameCategory?.categoryName,
        isFromGuidedOrder = isFromGuidedOrder
    )

/**
 * The category text is turned back into a category through AddressCategory.fromValue, which
 * decides how unknown or null text is handled.
 */
internal fun com.torrovik.remote.models.address.Address.toDomainAddress() =
    Address(
        id = id,
        name = name,
        nameCategory = AddressCategory.fromValue(addressCategory),
        address = address,
        address2 = address2,
        phone = phone,
        city = city,
        state = state,
        zipcode = zipcode,
        latitude = latitude,
        longitude = longitude,
        isFromGuidedOrder = isFromGuidedOrder
    )

internal fun List<com.torrovik.remote.models.address.Address>.toDomainAddresses() =
    map { it.toDomainAddress() }

/**
 * City falls back to subLocality when locality is null. The trim removes the stray space when the
 * house number or street is missing, so only "Main St" yields "Main St".
 */
internal fun android.location.Address.mapToDomainAddress() =
    Address(
        city = locality ?: subLocality,
        address = "${subThoroughfare.orEmpty()} ${thoroughfare.orEmpty()}".trim(),
        latitude = latitude,
        longitude = longitude,
        zipcode = postalCode,
        state = adminArea
    )

internal fun Location.toDomainAddress() =
    Address(
        fullAddress = fullAddress,
        address = "${buildingNumber.orEmpty()} $street".trim(),
        address2 = unit,
        city = city,
        state = state,
        zipcode = zipCode,
        latitude = latitude,
        longitude = longitude
    )

internal fun AutoCompleteAddress.toRemoteAutoCompleteAddress() =
    com.torrovik.remote.models.location.AutoCompleteAddress(
        id = id,
        mainText = mainText,
        secondaryText = secondaryText,
        suggestedAddress = suggestedAddress
    )

/**
 * Returns null instead of a partial suggestion when any of the four fields is missing.
 */
internal fun AutoCompleteAddressDTO.toDomainAutoCompleteAddress(): AutoCompleteAddress? {
    return AutoCompleteAddress(
        id = id ?: return null,
        mainText = this.mainText ?: return null,
        secondaryText = this.secondaryText ?: return null,
        suggestedAddress = this.suggestedAddress ?: return null
    )
}
