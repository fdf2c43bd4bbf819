/*
 * Rotates a view about its own centre in a single decelerating 300 ms animation.
 */
package com.torrovik.storefront.util

import android.view.View
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation

object ViewExtensions {

    fun startRotateAnimation(view: View, fromDegrees: Float, toDegrees: Float) {
        view.startAnimation(
            RotateAnimation(
                fromDegrees,
                toDegrees,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            ).apply {
                interpolator = DecelerateInterpolator()
                repeatCount = 0
                duration = 300
                // fillAfter keeps the view at toDegrees once the animation ends; without it the
                // view snaps back to fromDegrees.
                fillAfter = true
            }
        )
    }
}
