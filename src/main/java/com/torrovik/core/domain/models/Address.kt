/*
 * Address model whose display strings are built once in init from the constructor fields; copy()
 * runs init again, so they follow the new values. Getters choose between the name, the street with
 * unit, or city, state and zip, while isEmpty and isValid test which parts are present. A
 * top-level helper gives a Location only when both coordinates exist.
 */
package com.torrovik.core.domain.models

data class Address(
    val id: Long? = null,
    val name: String? = null,
    val nameCategory: AddressCategory? = null,
    val fullAddress: String? = null,
    val address: String? = null,
    val address2: String? = null,
    val phone: String? = null,
    val city: String? = null,
    val state: String? = null,
    val zipcode: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val isFromGuidedOrder: Boolean = false,
    val deliveryInstructions: String? = null
) {
    val formattedAddress: String
    private val formattedAddressWithUnitInBetween: String
    val cityStateZipCode: String

    init {
        // Nulls become empty strings and are kept, so missing parts leave gaps: address "1 Main
        // St", city null, state "IL", zipcode "62701" gives "1 Main St, , IL, 62701".
        formattedAddress = listOf(
            address ?: "",
            city ?: "",
            state ?: "",
            zipcode ?: ""
        ).joinToString(separator = ", ")

        // Unlike formattedAddress, null and empty parts are dropped and address2 sits between
        // street and city, e.g. "1 Main St, Apt 4, Springfield, IL, 62701".
        formattedAddressWithUnitInBetween = listOfNotNull(
            address,
            address2,
            city,
            state,
            zipcode
        )
            .filter { it.isNotEmpty() }
            .joinToString(separator = ", ")

        cityStateZipCode = listOfNotNull(
            city,
            state,
            zipcode
        )
            .filter { it.isNotEmpty() }
            .joinToString(separator = ", ")
    }

    /**
     * A non-empty name wins; otherwise the street, followed by a non-blank address2 after a space
     * ("1 Main St Apt 4"); null when both name and address are null or empty.
     */
    fun getNameOrAddressAndUnit(): String? {
        if (name.isNullOrEmpty().not()) return name

        if (address.isNullOrEmpty().not()) {
            return StringBuilder().also {
                it.append(this.address)
                if (address2.isNullOrBlank().not()) it.append(" $address2")
            }.toString()
        }

        return null
    }

    val isEmpty: Boolean
        get() =
            this.address.isNullOrEmpty() && this.address2.isNullOrEmpty() &&
                this.city.isNullOrEmpty() && this.state.isNullOrEmpty() &&
                this.zipcode.isNullOrEmpty()

    /**
     * Unlike isEmpty, address2 plays no part here.
     */
    val isValid: Boolean
        get() =
            this.address.isNullOrEmpty().not() && this.city.isNullOrEmpty().not() &&
                this.state.isNullOrEmpty().not() && this.zipcode.isNullOrEmpty().not()

    /**
     * The name only selects the branch and is not included: with a name the street-and-unit string
     * is returned, without one only city, state and zip.
     */
    fun getAddressOrCityWithStateAndZipCode(): String {
        return if (name.isNullOrEmpty().not()) {
            formattedAddressWithUnitInBetween
        } else {
            cityStateZipCode
        }
    }
}

fun Address.toLocation(): Location? {
    if (latitude == null || longitude == null) return null

    return Location(latitude, longitude)
}

fun Address?.isNullOrEmpty(): Boolean = this == null || this.isEmpty

/**
 * The non-blank parts joined with ", " as in formattedAddress, e.g. "1 Main St, Springfield, IL,
 * 62701"; null when every part is null or blank.
 */
fun formatAddressOrNull(address: String?, city: String?, state: String?, zipcode: String?): String? =
    listOfNotNull(address, city, state, zipcode)
        .filter { it.isNotBlank() }
        .joinToString(separator = ", ")
        .ifEmpty { null }
