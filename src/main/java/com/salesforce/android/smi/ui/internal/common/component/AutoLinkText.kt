/*
 * Shows plain text in an Android TextView inside Compose, so Linkify finds web URLs, email
 * addresses and phone numbers and makes them clickable links. The view is created once and kept
 * with remember. The update lambda is rebuilt only when one of its keyed inputs changes, and
 * AndroidView runs it on the view.
 */
package com.salesforce.android.smi.ui.internal.common.component

import android.text.util.Linkify
import android.widget.TextView
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.viewinterop.AndroidView

private const val LETTER_SPACING_MULTI = 0.08f
private const val LINE_SPACING_MULTI = 0.78f

/**
 * Creates a TextView that automatically identifies emails, URLs, and phone numbers, then makes them clickable.
 */
@Composable
internal fun AutoLinkText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    linkColor: Color = color,
    style: TextStyle = LocalTextStyle.current,
    textIsSelectable: Boolean = false,
) {
    val context = LocalContext.current
    val view = remember { TextView(context) }

    // The keys are exactly the values the lambda captures, so a change to any of them gives a new
    // lambda for AndroidView to run.
    val update = remember(textIsSelectable, color, linkColor, style, text) {
        { textView: TextView ->
            textView.autoLinkMask = Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS
            textView.setTextIsSelectable(textIsSelectable)
            textView.linksClickable = true
            textView.setTextColor(color.toArgb())
            textView.setLinkTextColor(linkColor.toArgb())
            textView.textSize = style.fontSize.value
            textView.contentDescription = text
            // The style's letter-spacing number is scaled, not used as is; for example, 0.5 gives
            // 0.5 × 0.08 = 0.04.
            textView.letterSpacing = style.letterSpacing.value * LETTER_SPACING_MULTI
            textView.setLineSpacing(style.lineHeight.value, LINE_SPACING_MULTI)
            // Text is set last, after autoLinkMask, so the link mask is applied to this text when
            // it is set.
            textView.text = text
        }
    }

    AndroidView(factory = { view }, modifier = modifier, update = update)
}
