/*
 * Base class for the guided order screens. It keeps the shared GuidedOrderState across saved
 * instance state and offers blur and exit helpers that work through the hosting activity.
 */
package com.torrovik.storefront.view.guidedorder

import android.os.Bundle
import com.torrovik.storefront.util.extension.getFadeInFadeOutAnimation
import com.torrovik.storefront.view.GuidedOrderFlowActivity
import com.torrovik.storefront.view.HomeActivity
import com.torrovik.storefront.view.Screen
import com.torrovik.storefront.viewmodels.guidedorder.GuidedOrderState

abstract class GuidedOrderScreen : Screen() {

    lateinit var state: GuidedOrderState

    override fun onSaveInstanceState(outState: Bundle) {
        // state must be set before saving, since reading an unset lateinit throws.
        outState.putParcelable(STATE, state)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        savedInstanceState.getParcelable<GuidedOrderState>(STATE)?.let { state = it }
    }

    fun blurScreen() {
        // Posted to the view's queue, so it runs later on the main thread. Nothing happens if
        // there is no view or the host is not a GuidedOrderFlowActivity.
        view?.post {
            (activity as? GuidedOrderFlowActivity)?.blurScreen()
        }
    }

    fun clearScreenBlur() {
        view?.post {
            (activity as? GuidedOrderFlowActivity)?.clearScreenBlur()
        }
    }

    protected fun openHomeActivity() {
        activity?.also { activity ->
            activity.startActivity(
                HomeActivity.createIntent(activity),
                activity.getFadeInFadeOutAnimation(),
            )
            activity.finish()
        }
    }

    companion object {
        private const val STATE = "state"
    }
}
