/*
 * Checks card form fields one at a time. Implementations supply each field check and whether
 * validators should be added.
 */
package com.torrovik.storefront.view.payment

interface CardFormValidator {

    /**
     * Short-circuit and: evaluation stops at the first failing check, in the order number, expiry,
     * CVC, zip.
     */
    fun validate(): Boolean = isCardNumberValid() &&
        isExpiryDateValid() &&
        isCvcValid() &&
        isZipCodeValid()

    fun isCardNumberValid(): Boolean

    fun isExpiryDateValid(): Boolean

    fun isCvcValid(): Boolean

    fun isZipCodeValid(): Boolean

    fun shouldAddValidators(): Boolean

    companion object {
        /**
         * Exactly five decimal digits; whether the whole input must match depends on how callers
         * apply the pattern.
         */
        const val ZIP_REGEX = "\\d{5}"
    }
}
