/*
 * A FrameLayout that passes every event reaching its intercept step to an optional listener, then
 * leaves the interception decision to FrameLayout.
 */
package com.torrovik.storefront.view.scroll

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

class InterceptScrollLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // Notified of every intercepted touch event; interception itself is left to FrameLayout
    var onInterceptTouchListener: View.OnTouchListener? = null

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // The listener's return value is ignored, so it can only observe events and never force
        // interception.
        onInterceptTouchListener?.onTouch(this, ev)
        return super.onInterceptTouchEvent(ev)
    }
}
