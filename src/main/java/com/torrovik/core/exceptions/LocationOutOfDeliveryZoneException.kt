/*
 * Arguments are passed by position to StorefrontException, so code stays null and errorMessage may
 * be null.
 */
package com.torrovik.core.exceptions

class LocationOutOfDeliveryZoneException(
    throwable: Throwable,
    errorMessage: ErrorMessage?
) : StorefrontException(throwable, errorMessage)
