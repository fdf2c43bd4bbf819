package com.torrovik.storefront.widget

import android.view.animation.Animation

/**
 * Animation.AnimationListener whose callbacks do nothing, so a caller overrides only the ones it
 * needs.
 */
open class DefaultAnimationListener : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {}

    override fun onAnimationRepeat(animation: Animation) {}
}
