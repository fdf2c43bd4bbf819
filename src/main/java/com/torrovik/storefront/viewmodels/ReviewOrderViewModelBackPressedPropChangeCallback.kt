package com.torrovik.storefront.viewmodels

import androidx.databinding.Observable

/**
 * Class is used to encapsulate just the logic applied to prop change on the boolean within the
 * observable instance.
 */
class ReviewOrderViewModelBackPressedPropChangeCallback(
    private val backPressedCallback: ReviewOrderViewModelBackPressedCallback,
    private val model: ReviewOrderViewModel
) : Observable.OnPropertyChangedCallback() {
    /**
     * Reads the current value rather than propertyId, so any change notification resyncs isEnabled
     * with checkOutInProgress.
     */
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        backPressedCallback.isEnabled = model.checkOutInProgress.get()
    }
}
