/*
 * Converts between BigDecimal amounts and dollar-prefixed text for two-way data binding on an
 * EditText, plus small helpers for accessibility text and view visibility. When the amount
 * changes, the forward adapter reshapes it with toTwoDecimalsNumber so that typed digits fill in
 * as cents. The inverse adapter reads the field back through fromDollarString, and the two
 * alternate as the user types.
 */
package com.torrovik.storefront.viewmodels.util

import android.view.View
import android.widget.EditText
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import com.torrovik.core.util.AccessibilityConverter
import com.torrovik.storefront.R
import java.math.BigDecimal
import java.math.RoundingMode

object Converters {
    val dollarSign = "$"
    /**
     * Removes every character except digits and the letter x.
     */
    val digitsOnlyRegex = "[^x0-9]".toRegex()

    @JvmStatic
    @JvmOverloads
    fun toDollarString(value: BigDecimal, setScale: Boolean = false): String {
        return "$$value".run {
            if (setScale)
                "$${value.setScale(2, RoundingMode.HALF_UP)}"
            else
                this
        }
    }

    @JvmStatic
    @BindingAdapter("bigDecimal")
    fun toDollarStringBindingAdapter(view: EditText, value: BigDecimal) {
        val inputText = toTwoDecimalsNumber(value)
        val dollarText = toDollarString(inputText)
        // The text is replaced only when it differs from the current text, ignoring a trailing
        // dot, and the cursor then moves to the end.
        if (view.text.toString().removeSuffix(".") != dollarText) {
            view.setText(dollarText)
            view.setSelection(dollarText.length)
        }

        // A zero amount selects its single digit so the next keystroke replaces it.
        if (dollarText == "${dollarSign}0") view.setSelection(1, 2)
        if (inputText.scale() > 2 && dollarText.indexOf('.') == dollarText.lastIndex - 2) view.setSelection(dollarText.length)
    }

    /**
     * Keeps the first significantDigitLimit + 2 digits and reads them as cents when the number is
     * at least one. For example, typing 4 after $1.23 gives 1.234, which becomes 1234 and then
     * 12.34. With the default limit, the digits 123456 are cut to 12345, giving 123.45. Positive
     * results are forced to two decimals, so the digits 100 become 1.00.
     */
    fun toTwoDecimalsNumber(value: BigDecimal, significantDigitLimit: Int = 3): BigDecimal {
        return value
            .toPlainString()
            .digitsOnly(limitNumberDigits = significantDigitLimit + 2)
            .let {
                try {
                    BigDecimal(it)
                } catch (e: NumberFormatException) {
                    value
                }
            }
            .run {
                if (this >= BigDecimal.ONE)
                    divide(BigDecimal("100"))
                else
                    this
            }
            .run {
                if (this > BigDecimal.ZERO && scale() != 2)
                    setScale(2, RoundingMode.DOWN)
                else
                    this
            }
    }

    @JvmStatic
    @InverseBindingAdapter(attribute = "bigDecimal")
    fun fromDollarStringInverseBindingAdapter(view: EditText): BigDecimal {
        val decimalText = view.text.run {
            if (isNotEmpty()) {
                // Keeps the cursor from sitting before the leading dollar sign.
                if (view.selectionStart == 0)
                    view.setSelection(1)
                view.text.toString()
            } else
                ""
        }

        return fromDollarString(decimalText)
    }

    @JvmStatic
    fun fromDollarString(value: String): BigDecimal {
        if (value.isBlank()) return BigDecimal.ZERO

        return try {
            // Everything up to and including the first dollar sign is dropped; text that still
            // fails to parse, such as a lone $, yields zero.
            if (value.contains('$'))
                BigDecimal(value.removeRange(0, value.indexOf('$') + 1).toString())
            else
                BigDecimal(value)
        } catch (e: NumberFormatException) {
            BigDecimal.ZERO
        }
    }

    @JvmStatic
    fun accessibilityToReadDollarAtTheEnd(value: String): String {
        return if (value.contains(dollarSign))
            value.replace(dollarSign, " $dollarSign")
        else
            value
    }

    @JvmStatic
    fun accessibilityReplaceASAPAcronym(fullText: String): String {
        return AccessibilityConverter.accessibilityReplaceAcronym(fullText, "ASAP", "As soon as possible")
    }

    @JvmStatic
    fun accessibilityTranslateInches(value: String): String {
        return AccessibilityConverter.accessibilityReplaceAcronym(value, "''", "inches")
    }

    @JvmStatic
    @StringRes fun accessibilityExpirationDateHint(isAccessibilityEnabled: Boolean): Int {
        return if (isAccessibilityEnabled)
            R.string.hint_accessibility_exp_date
        else
            R.string.hint_exp_date
    }

    @JvmStatic
    fun toVisibility(value: Boolean): Int {
        return if (value) View.VISIBLE else View.GONE
    }
}
