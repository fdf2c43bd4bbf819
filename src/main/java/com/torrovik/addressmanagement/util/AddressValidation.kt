/*
 * Checks address form fields against length-limited patterns and returns an error message, or null
 * when the value is valid. Each per-field function passes its own regex to validate, which calls
 * the error provider only when it rejects the value.
 */
package com.torrovik.addressmanagement.util

import kotlin.text.isBlank
import kotlin.text.Regex

object AddressValidation {
    const val MAX_DEFAULT_LENGTH = 255

    const val MAX_ZIP_CODE_LENGTH = 5
    /**
     * Only digits, up to five, match: "1234" passes and "12a45" fails.
     */
    val ZipCodeRegex = Regex("[0-9]{0,$MAX_ZIP_CODE_LENGTH}")

    const val MAX_STATE_LENGTH = 2
    val StateRegex = Regex("[A-Za-z]{0,$MAX_STATE_LENGTH}")

    const val MAX_CITY_LENGTH = 30
    /**
     * "." does not match line breaks, so a city containing a newline fails.
     */
    val CityRegex = Regex(".{0,$MAX_CITY_LENGTH}")

    const val MAX_ADDRESS_LENGTH = 50
    val AddressRegex = Regex(".{0,$MAX_ADDRESS_LENGTH}")

    const val MAX_UNIT_LENGTH = 100

    fun validateAddress(address: String, errorProvider: () -> String): String? =
        validate(address, AddressRegex) { errorProvider() }

    fun validateCity(city: String, errorProvider: () -> String): String? =
        validate(city, CityRegex, errorProvider)

    fun validateState(state: String, errorProvider: () -> String): String? =
        validate(state, StateRegex, errorProvider)

    fun validateZip(zip: String, errorProvider: () -> String): String? =
        validate(zip, ZipCodeRegex, errorProvider)

    fun validate(
        value: String,
        regex: Regex,
        errorProvider: () -> String
    ): String? {
        return when {
            // Blank input is rejected before the regex is tried, because each pattern also matches
            // an empty or all-space value.
            value.isBlank() -> errorProvider()
            !regex.matches(value) -> errorProvider()
            else -> null
        }
    }
}
