/*
 * Builds spannables that colour part or all of a string, resolving a color resource id through the
 * held Context. colorFullTextSpan reuses colorTextSpan with the whole string as its own target.
 */
package com.torrovik.storefront.util

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat

class TextColorSpanner(private val context: Context) {

    fun colorTextSpan(fullString: String, targetString: String, colorInt: Int, untilEnd: Boolean): Spanned {
        val spannable = SpannableString(fullString)
        val color = ForegroundColorSpan(ContextCompat.getColor(context, colorInt))
        val start = fullString.indexOf(targetString)
        // When the target is absent, the text comes back uncoloured instead of getting a span at
        // index -1.
        if (start < 0) return spannable
        val end = if (untilEnd) {
            fullString.length
        } else {
            start + targetString.length
        }
        spannable.setSpan(color, start, end, 0)
        return spannable
    }

    /**
     * Colours the whole of fullString; colorInt is a color resource id as in colorTextSpan.
     */
    fun colorFullTextSpan(fullString: String, colorInt: Int): Spanned =
        colorTextSpan(fullString, fullString, colorInt, true)
}
