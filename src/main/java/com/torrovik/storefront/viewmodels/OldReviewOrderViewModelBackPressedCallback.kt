/*
 * Back-press callback that starts disabled and registers a property callback on
 * checkOutInProgress, so it turns on during checkout and its empty handler consumes back presses.
 */
package com.torrovik.storefront.viewmodels

import androidx.activity.OnBackPressedCallback

class OldReviewOrderViewModelBackPressedCallback(
    model: OldReviewOrderViewModel,
) : OnBackPressedCallback(false) {
    // Back presses are swallowed while checkout is in progress.
    override fun handleOnBackPressed() {}

    val propChangeCallback: OldReviewOrderViewModelPropChangeCallback =
        OldReviewOrderViewModelPropChangeCallback(
            backPressedCallback = this,
            viewModel = model,
        )

    init {
        model.checkOutInProgress.addOnPropertyChangedCallback(propChangeCallback)
    }
}
