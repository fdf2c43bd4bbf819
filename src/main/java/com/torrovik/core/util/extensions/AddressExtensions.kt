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
