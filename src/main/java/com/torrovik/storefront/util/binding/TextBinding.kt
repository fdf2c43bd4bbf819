/*
 * Data-binding adapters for TextView: a colour resource or hiding on null, a full-length
 * underline, and text that hides the view when empty.
 */
package com.torrovik.storefront.util.binding

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

@BindingAdapter("textColor")
fun TextView.textColor(@ColorRes color: Int?) {
    // Only a non-null resource id is resolved against the view's context; null hides the view
    // instead of changing its colour.
    if (color != null) {
        setTextColor(ContextCompat.getColor(context, color))
    } else {
        visibility = View.GONE
    }
}

@BindingAdapter("underlineText")
fun TextView.underlineText(text: String) {
    val spannableString = SpannableString(text)
    // The span runs from 0 to text.length, so for "Menu" all four characters are underlined.
    spannableString.setSpan(UnderlineSpan(), 0, text.length, 0)
    setText(spannableString)
}

@BindingAdapter("textOrGone")
infix fun TextView.textOrGone(text: String?) {
    // Empty or null text hides the view; any other text shows it again.
    this.text = text
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}
