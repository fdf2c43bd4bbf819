/*
 * Sealed hierarchy, so a when over it can cover every address error; messages default to empty
 * except for UnhandledException.
 */
package com.torrovik.feature.address.domain.exception

sealed class AddressException : Throwable() {
    data class CouldNotFormAddressFromResponse(override val message: String = "") : AddressException()

    data class InvalidLocationName(override val message: String = "") : AddressException()

    data class InvalidCoordinates(override val message: String = "") : AddressException()

    data class UnhandledException(override val message: String) : AddressException()
}
