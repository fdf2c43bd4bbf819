package com.torrovik.storefront.viewmodels

import androidx.activity.OnBackPressedCallback

/**
 * Class is used to encapsulate just the logic applied to the back pressed event.
 */
class ReviewOrderViewModelBackPressedCallback(model: ReviewOrderViewModel) : OnBackPressedCallback(false) {
    val propChangeCallback = ReviewOrderViewModelBackPressedPropChangeCallback(this, model)

    /**
     * Enabled state follows checkOutInProgress after its first change.
     */
    init {
        model.checkOutInProgress.addOnPropertyChangedCallback(propChangeCallback)
    }

    /**
     * While enabled, back presses are consumed and dropped.
     */
    override fun handleOnBackPressed() {
        // no op
    }
}
