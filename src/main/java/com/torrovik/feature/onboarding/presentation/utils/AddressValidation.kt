/*
 * Length caps and patterns for address fields; the city, state and ZIP pattern bounds repeat the
 * caps, so change both together.
 */
package com.torrovik.feature.onboarding.presentation.utils

object AddressValidation {

    const val MAX_ZIP_CODE_LENGTH = 5
    const val MAX_CITY_LENGTH = 30
    const val MAX_STATE_LENGTH = 2

    val streetRegex = Regex(".{0,50}")
    val cityRegex = Regex(".{0,30}")
    val stateRegex = Regex("[A-Za-z]{0,2}")
    val zipCodeRegex = Regex("[0-9]{0,5}")
}
