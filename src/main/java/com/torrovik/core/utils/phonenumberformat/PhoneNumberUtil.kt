/*
 * Strips a leading plus sign and US country code 1 from a phone number string, then reformats what
 * remains with libphonenumber's as-you-type formatter for the US region.
 */
package com.torrovik.core.utils.phonenumberformat

import android.telephony.PhoneNumberUtils
import java.util.Locale

object PhoneNumberUtil {

    private const val NATIONAL_US_CODE = 1
    private const val COUNTRY_SIGN = "+"

    /**
     * The second pass reads back its own formatted output, and the non-separator filter skips any
     * separators the first pass inserted.
     */
    fun getDisplayPhoneNumber(phoneNumber: String?): String {
        return formatPhoneNumber(removeNationalPrefixFromPhoneNumber(formatPhoneNumber(phoneNumber)))
    }

    fun formatPhoneNumber(string: String?): String {
        val number = removeNationalPrefixFromPhoneNumber(string) ?: return ""
        var result = ""
        var lastDigit: Char = 0.toChar()
        val asYouType = com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance()
            .getAsYouTypeFormatter(Locale.US.country)
        // Each digit is fed one step late, so only the final call's output is kept
        for (i in 0 until number.length) {
            val nextChar = number[i]
            // Digits and dial characters such as *, # and + pass this check, while spaces, dashes
            // and parentheses are skipped.
            if (PhoneNumberUtils.isNonSeparator(nextChar)) {
                if (lastDigit != 0.toChar()) {
                    result = asYouType.inputDigit(lastDigit)
                }
                lastDigit = nextChar
            }
        }
        if (lastDigit != 0.toChar()) {
            result = asYouType.inputDigit(lastDigit)
        }
        return result
    }

    fun removeNationalPrefixFromPhoneNumber(phoneNumber: String?): String? {
        // Each prefix is removed at most once and in this order, so "+1 212" becomes "212" and
        // "11" becomes "1"; null stays null.
        return phoneNumber?.removePrefix(COUNTRY_SIGN)?.removePrefix("$NATIONAL_US_CODE")?.trim()
    }
}
