/*
 * Reformats a phone number field as the user types, using libphonenumber's AsYouTypeFormatter set
 * to the US region. After each edit, afterTextChanged cuts the text to digits only, replays them
 * through the formatter via reformat, and writes the result back while mSelfChange blocks
 * re-entry. It then restores the caret from the formatter's remembered position and covers the
 * whole text with a telephone TtsSpan for screen readers. The formatter is shared state that
 * reformat clears on every call, so its remembered position is only valid right after that call.
 */
package com.torrovik.storefront.util

import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import android.text.style.TtsSpan
import android.widget.TextView
import com.google.i18n.phonenumbers.AsYouTypeFormatter
import com.google.i18n.phonenumbers.NumberParseException
import java.util.Locale
import java.util.regex.Pattern

/**
 * Both public constructors pass the US country code, and isNonSeparator decides which characters
 * reformat feeds to the formatter.
 */
class PhoneNumberFormattingTextWatcher private constructor(
    textView: TextView?,
    countryCode: String?,
    private val isNonSeparator: (Char) -> Boolean // strip non numeric characters in phone numbers
) : TextWatcher {

    private val mFormatter: AsYouTypeFormatter
    /**
     * True while afterTextChanged writes its own result into the Editable, so the callback that
     * write triggers returns at once instead of formatting again.
     */
    var mSelfChange = false
    constructor(textView: TextView) : this(textView, Locale.US.country, { c -> PhoneNumberUtils.isNonSeparator(c) })
    constructor(textView: TextView, isNonSeparator: (Char) -> Boolean) : this(textView, Locale.US.country, isNonSeparator)

    init {
        require(textView != null)
        require(countryCode != null)
        val phoneUtil = com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance()
        mFormatter = phoneUtil.getAsYouTypeFormatter(Locale.US.country)
        // Formats any text already in the field once. Cursor 0 makes curIndex -1, so no character
        // is flagged and no position is remembered.
        val formatted = reformat(textView.text.toString(), 0)
        if (formatted != null && textView.text.toString() != formatted) {
            textView.text = formatted
        }
    }

    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) = Unit

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

    @Synchronized
    override fun afterTextChanged(s: Editable) {
        if (mSelfChange) return
        // Non-digits such as '+', spaces or brackets are dropped before formatting. The cursor
        // passed below is the end of this string, so the remembered caret position is tied to the
        // last digit, not to where the user was editing.
        var modifiedString = checkAndCorrectLengthOfPhoneNumber(s.toString())
        val formatted = reformat(modifiedString, modifiedString.length)
        // reformat returns null when no character passes isNonSeparator, for example after every
        // digit is deleted, and the text is then left as it is.
        if (formatted != null) {
            val rememberedPos = mFormatter.rememberedPosition
            mSelfChange = true
            // Replacing the whole Editable fires this watcher again, and mSelfChange makes that
            // call return early.
            s.replace(0, s.length, formatted, 0, formatted.length)

            // The text could be changed by other TextWatcher after we changed it. If we found
            // the text is not the one we were expecting, just give up calling setSelection().
            if (formatted == s.toString()) {
                Selection.setSelection(s, rememberedPos)
            }
            mSelfChange = false
        }

        // Add TtsSpan to this sequence for accessibility
        addTtsSpan(s, 0, s.length)
    }

    // To check and fix the length of the modified phone number
    // Returns a modified phone number with at most 10 or 11 digits
    fun checkAndCorrectLengthOfPhoneNumber(line: String): String {
        // "(555) 123-45678" has 11 digits with no leading 1, so it is cut to "5551234567". "1 555
        // 123 4567 8" starts with 1 and is cut to "15551234567".
        var requiredLength = MAX_LENGTH_WITHOUT_COUNTRY_CODE
        val rawPhone = line.filter { it.isDigit() }

        if (rawPhone.startsWith(COUNTRY_CODE_CHARACTER)) { // If includes its country code
            requiredLength = MAX_LENGTH_WITH_COUNTRY_CODE
            if (rawPhone.length > requiredLength)
                return rawPhone.substring(0, requiredLength)
        } else { // If not includes its country code
            if (rawPhone.length > requiredLength)
                return rawPhone.substring(0, requiredLength)
        }

        return rawPhone
    }

    /**
     * Each accepted character is fed to the cleared formatter one step late, so the code knows
     * whether the cursor fell on or after it before the next accepted character. That character is
     * then input with inputDigitAndRememberPosition. For s = "55-1" and cursor 3, curIndex 2 is
     * the '-', so the second '5' is remembered. The result is the formatter output after the last
     * character, or null if no character was accepted.
     */
    internal fun reformat(s: String, cursor: Int): String? {
        // The index of char to the leftward the cursor.
        val curIndex = cursor - 1
        var formatted: String? = null
        mFormatter.clear()
        var lastNonSeparator: Char = 0.toChar()
        var hasCursor = false
        val len = s.length
        for (i in 0 until len) {
            val c = s[i]
            if (isNonSeparator(c)) {
                if (lastNonSeparator.code != 0) {
                    formatted = getFormattedNumber(lastNonSeparator, hasCursor)
                    hasCursor = false
                }
                lastNonSeparator = c
            }
            if (i == curIndex) {
                hasCursor = true
            }
        }
        if (lastNonSeparator.code != 0) {
            formatted = getFormattedNumber(lastNonSeparator, hasCursor)
        }
        return formatted
    }

    private fun getFormattedNumber(lastNonSeparator: Char, hasCursor: Boolean): String {
        return if (hasCursor)
            mFormatter.inputDigitAndRememberPosition(lastNonSeparator)
        else
            mFormatter.inputDigit(lastNonSeparator)
    }

    companion object {
        const val MAX_LENGTH_WITH_COUNTRY_CODE = 11
        const val MAX_LENGTH_WITHOUT_COUNTRY_CODE = 10

        /**
         * Matches a US number of 3, 3 and 4 digits. The "+1" or "1" prefix, the brackets round the
         * area code and the '-', '.' or space between groups are all optional, as in "(555)
         * 123-4567".
         */
        val VALID_PATTERN: Pattern = "^(?:\\+?1[-. ]?)?\\(?([0-9]{3})\\)?[-. ]?([0-9]{3})[-. ]?([0-9]{4})$".toPattern()
        /**
         * Unlike VALID_PATTERN, this requires the leading 1 and a separator after the area code
         * and between the last two groups. "+1 555-123-4567" matches, but "5551234567" does not.
         */
        val VALID_PHONE_NUMBER_WITH_LEADING_COUNTRY_CODE_1: Pattern =
            "^(?:\\+?1[-. ]?)\\(?([0-9]{3})\\)?[-. ]([0-9]{3})[-. ]([0-9]{4})$".toPattern()
        const val COUNTRY_CODE_CHARACTER = '1'

        /**
         * Builds TTS number parts from text that could not be parsed. Every character that is not
         * a 12-key character becomes a space, runs of spaces collapse to one, and the loop trims
         * whitespace from both ends, so "(555) 123" becomes "555 123".
         */
        private fun splitAtNonNumerics(number: CharSequence): String {
            val textReplaced = number.run {
                this.map { c -> if (PhoneNumberUtils.is12Key(c)) c else ' ' }.joinToString("")
            }
                .replace(" +".toRegex(), " ")
            var textStarted = false
            var i = 0
            var j = textReplaced.length - 1
            while (i <= j) {
                val isSpace = textReplaced[if (!textStarted) i else j] <= ' '
                if (!textStarted) {
                    if (!isSpace) {
                        textStarted = true
                    } else {
                        i++
                    }
                } else {
                    if (!isSpace) {
                        break
                    } else {
                        j--
                    }
                }
            }
            return textReplaced.substring(i, j + 1)
        }

        private fun addTtsSpan(s: Spannable, start: Int, endExclusive: Int) {
            s.setSpan(
                createTtsSpan(s.subSequence(start, endExclusive).toString()),
                start,
                endExclusive,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        /**
         * Parsing without a default region fails for numbers lacking a leading '+', and those fall
         * back to splitAtNonNumerics. Numbers that parse give their country code and national
         * number separately.
         */
        private fun createTtsSpan(phoneNumberString: String?): TtsSpan? {
            if (phoneNumberString == null) return null

            val phoneNumber = try {
                com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance().parse(phoneNumberString, null)
            } catch (e: NumberParseException) {
                null
            }

            val builder = TtsSpan.TelephoneBuilder()

            if (phoneNumber == null) {
                builder.setNumberParts(splitAtNonNumerics(phoneNumberString))
            } else {
                if (phoneNumber.hasCountryCode()) {
                    builder.setCountryCode(phoneNumber.countryCode.toString())
                }
                builder.setNumberParts(phoneNumber.nationalNumber.toString())
            }
            return builder.build()
        }
    }
}
