package com.torrovik.core.util.extensions

import com.torrovik.remote.models.address.Address

/**
 * True when both addresses name the same place: street lines, city, state and zip code. The id,
 * name, phone, coordinates and verified state code are not compared.
 */
fun Address.equalsLocation(other: Address): Boolean =
    address == other.address &&
        address2 == other.address2 &&
        city == other.city &&
        state == other.state &&
        zipcode == other.zipcode

/**
 * address2 is not required, so an address without a unit can be valid.
 */
val Address.isValid: Boolean
    get() = !address.isNullOrEmpty() && !city.isNullOrEmpty() && !state.isNullOrEmpty() && !zipcode.isNullOrEmpty()

/**
 * True when the two addresses are the same in every field but the verified state code.
 */
fun Address.equalsExceptStateCode(other: Address): Boolean = copy(verifiedStateCode = other.verifiedStateCode) == other

/**
 * One line for the checkout summary: the formatted address, or null when the address holds no text.
 */
val Address.summary: String?
    get() = getFormattedAddress().takeIf { it.isNotBlank() }
