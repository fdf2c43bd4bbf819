/*
 * Lets only the old review order binding rebind, and queues a fade on its bottom sheet first so
 * the changed views animate.
 */
package com.torrovik.storefront.view

import androidx.databinding.OnRebindCallback
import androidx.databinding.ViewDataBinding
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.torrovik.storefront.databinding.ActivityReviewOrderOldBinding

/**
 * Fades the bottom sheet when the old review order binding is rebound.
 */
class ReviewOrderOldRebindCallback : OnRebindCallback<ViewDataBinding>() {
    override fun onPreBind(binding: ViewDataBinding): Boolean {
        if (binding is ActivityReviewOrderOldBinding) {
            TransitionManager.beginDelayedTransition(binding.bottomSheet!!, Fade())
            return super.onPreBind(binding)
        }

        // Returning false cancels the pending rebind for any other binding type.
        return false
    }
}
