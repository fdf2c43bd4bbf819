/*
 * Loads the underline drawable once. init adds half its intrinsic height to the bottom padding.
 * onDraw then draws the drawable across the last text line's horizontal extent, just below that
 * line, at the same half height.
 */
package com.torrovik.storefront.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.material.textview.MaterialTextView
import com.torrovik.storefront.R

/**
 * A text view that draws an underline image below the last line of its text.
 */
class TextViewWithUnderlineImage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : MaterialTextView(context, attrs, defStyleAttr) {

    private val underline = AppCompatResources.getDrawable(context, R.drawable.img_yellow_underline)

    init {
        // Without this padding, the underline drawn below the last line could fall outside the
        // view and be clipped.
        underline?.let { setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom + it.intrinsicHeight / 2) }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val drawable = underline ?: return
        val textLayout = layout ?: return
        if (textLayout.lineCount == 0) return
        val lastLine = textLayout.lineCount - 1
        // Layout positions are relative to the text area, so the padding moves them into view
        // coordinates. A line spanning 0 to 120 px with 16 px left padding gives bounds from 16 to
        // 136.
        val left = compoundPaddingLeft + textLayout.getLineLeft(lastLine).toInt()
        val right = compoundPaddingLeft + textLayout.getLineRight(lastLine).toInt()
        val top = extendedPaddingTop + textLayout.getLineBottom(lastLine)
        drawable.setBounds(left, top, right, top + drawable.intrinsicHeight / 2)
        drawable.draw(canvas)
    }
}
