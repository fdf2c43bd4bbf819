/*
 * Animates rebinds of the review-order screen: before each such binding rebinds, a fade is started
 * on its bottom sheet so the bound changes fade in.
 */
package com.torrovik.storefront.view

import androidx.databinding.OnRebindCallback
import androidx.databinding.ViewDataBinding
import androidx.transition.Fade
import androidx.transition.TransitionManager

import com.torrovik.storefront.databinding.ActivityReviewOrderBinding

internal class BottomSheetFadeRebindCallback : OnRebindCallback<ViewDataBinding>() {

    override fun onPreBind(binding: ViewDataBinding): Boolean {
        when (binding) {
            is ActivityReviewOrderBinding -> {
                TransitionManager.beginDelayedTransition(binding.bottomSheet, Fade())
            }
            // Other bindings are not rebound
            else -> return false
        }

        // The base implementation lets the rebind go ahead.
        return super.onPreBind(binding)
    }
}
