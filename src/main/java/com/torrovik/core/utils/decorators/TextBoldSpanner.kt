/*
 * Builds a spannable that bolds the first match of the target, stopping at its end or running to
 * the end of the string.
 */
package com.torrovik.core.utils.decorators

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan

class TextBoldSpanner {

    fun boldTextSpan(fullString: String, targetString: String, untilEnd: Boolean): Spanned {
        val spannable = SpannableString(fullString)
        val start = fullString.indexOf(targetString)
        // With untilEnd, "Total: 5" and target "5" bolds 7..8; either way the span starts at the
        // match.
        val end = if (untilEnd) {
            fullString.length
        } else {
            start + targetString.length
        }
        spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, 0)
        return spannable
    }
}
