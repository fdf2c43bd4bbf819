/*
 * A RecyclerView whose onTouchEvent always returns false, so touch events reaching the view itself
 * are never consumed; all three constructors end in the three-argument super constructor, with
 * null and 0 as defaults.
 */
package com.torrovik.storefront.widget.recyclerview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class DisabledRecyclerView : RecyclerView {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent?): Boolean = false
}
