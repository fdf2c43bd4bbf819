/*
 * Animates Conductor screen changes by morphing the views that the outgoing and incoming screens
 * share. The other views get no separate enter or exit animation.
 */
package com.torrovik.storefront.view.guidedorder

import android.transition.ChangeBounds
import android.transition.ChangeClipBounds
import android.transition.ChangeTransform
import android.transition.Transition
import android.transition.TransitionSet
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.changehandler.SharedElementTransitionChangeHandler

class GuidedOrderChangeHandler : SharedElementTransitionChangeHandler() {

    override fun configureSharedElements(
        container: ViewGroup,
        fromView: View?,
        toView: View?,
        isPush: Boolean
    ) {
        // These names are matched against transition names, so a view must carry the same name in
        // both layouts to be animated.
        addSharedElement("card")
        addSharedElement("redButton")
        addSharedElement("textField")
    }

    override fun getSharedElementTransition(
        container: ViewGroup,
        fromView: View?,
        toView: View?,
        isPush: Boolean
    ): Transition? {
        // Runs for 500 ms and animates size and position, clipping, and scale or rotation
        // together. It behaves the same on push and pop, since isPush is ignored.
        return TransitionSet()
            .setDuration(500)?.addTransition(ChangeBounds())?.addTransition(ChangeClipBounds())
            ?.addTransition(ChangeTransform())
    }

    override fun getEnterTransition(
        container: ViewGroup,
        fromView: View?,
        toView: View?,
        isPush: Boolean
    ): Transition? {
        return null
    }

    override fun getExitTransition(
        container: ViewGroup,
        fromView: View?,
        toView: View?,
        isPush: Boolean
    ): Transition? {
        return null
    }
}
