/*
 * Fades in the bottom sheet's changes whenever data binding is about to rebind the review order
 * layout.
 */
package com.torrovik.storefront.view.revieworderv2

import androidx.databinding.OnRebindCallback
import androidx.databinding.ViewDataBinding
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.torrovik.storefront.databinding.ActivityReviewOrderV2Binding

class ReviewOrderBottomSheetRebindCallback : OnRebindCallback<ViewDataBinding>() {

    override fun onPreBind(binding: ViewDataBinding): Boolean {
        return if (binding is ActivityReviewOrderV2Binding) {
            TransitionManager.beginDelayedTransition(binding.bottomSheet, Fade())
            super.onPreBind(binding)
        } else {
            // Returning false tells data binding to skip this rebind, so a binding of any other
            // type is not rebound.
            false
        }
    }
}
