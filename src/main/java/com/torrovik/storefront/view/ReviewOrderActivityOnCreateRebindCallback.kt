/*
 * Fades the review order bottom sheet whenever its binding is about to rebind, by starting a
 * delayed transition before the new values are applied.
 */
package com.torrovik.storefront.view

import androidx.databinding.OnRebindCallback
import androidx.databinding.ViewDataBinding
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.torrovik.storefront.databinding.ActivityReviewOrderBinding

class ReviewOrderActivityOnCreateRebindCallback internal constructor() : OnRebindCallback<ViewDataBinding>() {
    override fun onPreBind(binding: ViewDataBinding): Boolean {
        // Returning false cancels the rebind for any other binding type.
        if (binding !is ActivityReviewOrderBinding) return false
        TransitionManager.beginDelayedTransition(binding.bottomSheet, Fade())
        return super.onPreBind(binding)
    }
}
