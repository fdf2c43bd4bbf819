/*
 * Keeps the button fully opaque while enabled and at half opacity while disabled. It applies this
 * once during construction and again on every setEnabled call.
 */
package com.torrovik.storefront.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

open class SliceButton : AppCompatButton {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    fun init() {
        updateOpacityAccordinglyToTheEnabledState()
    }

    private fun updateOpacityAccordinglyToTheEnabledState() {
        // For example, after setEnabled(false) alpha is 0.5, and after setEnabled(true) it is back
        // to 1.0.
        if (isEnabled) alpha = 1.0f else alpha = 0.5f
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Runs after super so isEnabled already reflects the new value.
        updateOpacityAccordinglyToTheEnabledState()
    }
}
