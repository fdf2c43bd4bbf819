/*
 * A button that draws an optional icon to the left of its text and centers the icon, the padding
 * and the text together as one group. The icon and the padding come from XML attributes, and the
 * drawable's intrinsic width sets iconSize.
 */
package com.torrovik.storefront.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import com.torrovik.storefront.R

class IconAndTextButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.buttonStyle
) : SliceButton(context, attrs, defStyleAttr) {

    var icon: Drawable? = null
    var iconSize = 0
    var iconPadding = 0

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.IconAndTextButton)

        // icon drawable
        if (attributes.hasValue(0)) {
            icon = AppCompatResources.getDrawable(context, attributes.getResourceId(0, 0))
            // Without an icon attribute, iconSize stays 0, so the text is not shifted.
            iconSize = icon?.intrinsicWidth ?: 0
        }

        // space between icon and text
        if (attributes.hasValue(1)) {
            iconPadding = attributes.getDimensionPixelSize(1, 0)
        }

        attributes.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        if (canvas == null) {
            super.onDraw(canvas)
            return
        }

        var textWidth = 0f
        // Shifts the text right by half of the icon plus padding. For example, with width 200,
        // text width 80, icon 24 and padding 8, the shift is 16. The icon start below is then
        // 100-40-24-8 = 28, drawn at 44, with the text spanning 76 to 156.
        val offSetToCenter = (iconSize + iconPadding) / 2

        canvas.save()
        canvas.translate(offSetToCenter.toFloat(), 0f)
        super.onDraw(canvas)

        // textWidth is the widest laid-out line, so with multi-line text the icon sits beside the
        // longest line. The icon is drawn on the translated canvas and centered vertically by its
        // intrinsic height.
        icon?.run {
            layout?.let {
                for (line in 0 until it.lineCount) {
                    textWidth = maxOf(textWidth, it.getLineWidth(line))
                }
            }
            val start = (width / 2f - textWidth / 2 - iconSize - iconPadding).toInt()
            val top = height / 2 - intrinsicHeight / 2
            setBounds(start, top, start + iconSize, top + intrinsicHeight)
            draw(canvas)
        }

        canvas.restore()
    }
}
