/*
 * Formats a complete phone number string in one pass with a fresh US AsYouTypeFormatter. It also
 * strips a leading "+1" or "1" from numbers that match the watcher's country-code pattern.
 */
package com.torrovik.storefront.util

import android.telephony.PhoneNumberUtils
import java.util.Locale

object PhoneNumberUtil {

    private const val COUNTRY_SIGN = "+"
    private const val NATIONAL_US_CODE = 1

    /**
     * Every character PhoneNumberUtils treats as a non-separator is fed to the formatter in order,
     * and the last one is fed after the loop. Null, or text with no such character, yields "".
     */
    fun formatPhoneNumber(string: String?): String {
        if (string == null) return ""

        val phoneUtil = com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance()
        val mFormatter = phoneUtil.getAsYouTypeFormatter(Locale.US.country)

        var lastNonSeparator: Char = 0.toChar()
        var formatted = ""
        val len = string.length
        for (i in 0 until len) {
            val c = string[i]
            if (PhoneNumberUtils.isNonSeparator(c)) {
                if (lastNonSeparator.code != 0) {
                    formatted = mFormatter.inputDigit(lastNonSeparator)
                }
                lastNonSeparator = c
            }
        }
        if (lastNonSeparator.code != 0) {
           return mFormatter.inputDigit(lastNonSeparator)
        }
        return formatted
    }

    /**
     * Only a full match of VALID_PHONE_NUMBER_WITH_LEADING_COUNTRY_CODE_1 is changed, so "+1
     * 555-123-4567" becomes "555-123-4567". Any other input, including null, comes back unchanged.
     */
    fun removeNationalPrefixFromPhoneNumber(phoneNumber: String?): String? {
        if (phoneNumber != null && PhoneNumberFormattingTextWatcher.VALID_PHONE_NUMBER_WITH_LEADING_COUNTRY_CODE_1.matcher(phoneNumber).matches()) {
            return phoneNumber.removePrefix(COUNTRY_SIGN)
                    .removePrefix(NATIONAL_US_CODE.toString())
                    .trim()
        }

        return phoneNumber
    }
}
