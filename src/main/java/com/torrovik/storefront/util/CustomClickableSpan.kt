/*
 * A ClickableSpan that forwards clicks to an OnLinkClickListener and styles its text according to
 * two flags.
 */
package com.torrovik.storefront.util

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.torrovik.storefront.viewmodels.util.DataBindingAdapters

class CustomClickableSpan(
    private val onLinkClickListener: DataBindingAdapters.OnLinkClickListener,
    private val linkContentBold: Boolean,
    private val linkContentUnderline: Boolean
) : ClickableSpan() {

    override fun onClick(widget: View) {
        onLinkClickListener.onLinkClick()
    }

    override fun updateDrawState(ds: TextPaint) {
        // The base class applies the link color and its default underline first, and setting
        // isUnderlineText afterwards lets a false flag remove that underline, so this call must
        // stay first.
        super.updateDrawState(ds)
        if (linkContentBold) {
            ds.typeface = Typeface.DEFAULT_BOLD
        }
        ds.isUnderlineText = linkContentUnderline
    }
}
