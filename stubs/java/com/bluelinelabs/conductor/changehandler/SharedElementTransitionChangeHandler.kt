// Stand-in for Conductor's framework-transition SharedElementTransitionChangeHandler, which the served Conductor
// 3.2.0 core no longer holds: the members the app's GuidedOrderChangeHandler overrides and calls, run on
// android.transition's TransitionManager.
package com.bluelinelabs.conductor.changehandler

import android.transition.Transition
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeHandler.ControllerChangeCompletedListener

/**
 * Swaps the two views inside one delayed transition: the exit transition targets the old view, the
 * enter transition the new one, and the shared-element transition the views whose transition names
 * were added in configureSharedElements (matched by name between the two layouts).
 */
open class SharedElementTransitionChangeHandler : ControllerChangeHandler() {

    private val sharedElementNames = mutableListOf<String>()

    /** Called at the start of each change; subclasses name their shared elements here. */
    open fun configureSharedElements(container: ViewGroup, fromView: View?, toView: View?, isPush: Boolean) {}

    fun addSharedElement(name: String) {
        sharedElementNames.add(name)
    }

    open fun getSharedElementTransition(container: ViewGroup, fromView: View?, toView: View?, isPush: Boolean): Transition? = null

    open fun getEnterTransition(container: ViewGroup, fromView: View?, toView: View?, isPush: Boolean): Transition? = null

    open fun getExitTransition(container: ViewGroup, fromView: View?, toView: View?, isPush: Boolean): Transition? = null

    override fun performChange(
        container: ViewGroup,
        from: View?,
        to: View?,
        isPush: Boolean,
        changeListener: ControllerChangeCompletedListener,
    ) {
        sharedElementNames.clear()
        configureSharedElements(container, from, to, isPush)

        val transition = TransitionSet()
        getExitTransition(container, from, to, isPush)?.let { exit ->
            from?.let { exit.addTarget(it) }
            transition.addTransition(exit)
        }
        getEnterTransition(container, from, to, isPush)?.let { enter ->
            to?.let { enter.addTarget(it) }
            transition.addTransition(enter)
        }
        getSharedElementTransition(container, from, to, isPush)?.let { shared ->
            sharedElementNames.forEach { shared.addTarget(it) }
            transition.addTransition(shared)
        }
        if (transition.transitionCount > 0) {
            TransitionManager.beginDelayedTransition(container, transition)
        }

        if (from != null && (removesFromViewOnPush() || !isPush)) {
            container.removeView(from)
        }
        if (to != null && to.parent == null) {
            container.addView(to)
        }
        // The views are in place now; the transition only animates them, so the change is done.
        changeListener.onChangeCompleted()
    }
}
