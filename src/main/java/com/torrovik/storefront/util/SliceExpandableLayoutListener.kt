/*
 * Drives the expand icon and content sizing from an expandable layout's lifecycle events. Opening
 * rotates the icon from 0 to 180 degrees. Closing first clears window focus, then rotates the icon
 * back. After the open animation ends, the content height switches to wrap_content.
 */
package com.torrovik.storefront.util

import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import com.torrovik.storefront.widget.expandableLayout.ExpandableLayoutListener
import com.torrovik.storefront.widget.expandableLayout.ExpandableLinearLayout

class SliceExpandableLayoutListener(
    private val window: Window?,
    private val content: ExpandableLinearLayout,
    private val expandIcon: ImageView
) : ExpandableLayoutListener {

    override fun onAnimationEnd() {
        // Only after opening; a closed layout keeps the height the animation left.
        if (content.isExpanded) {
            // set height to wrap_content when finished opening
            val layoutParams = content.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Reassigning the params, rather than only mutating them, makes the view apply the new
            // height.
            content.layoutParams = layoutParams
        }
    }

    override fun onPreOpen() {
        ViewExtensions.startRotateAnimation(expandIcon, 0f, 180f)
    }

    override fun onPreClose() {
        // Skipped when there is no window or nothing has focus.
        window?.currentFocus?.clearFocus()
        ViewExtensions.startRotateAnimation(expandIcon, 180f, 0f)
    }

    override fun onAnimationStart() {}

    override fun onOpened() {}

    override fun onClosed() {}
}
