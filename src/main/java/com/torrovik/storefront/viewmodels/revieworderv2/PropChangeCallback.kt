/*
 * Copies checkOutInProgress onto the back-press callback's enabled flag whenever it changes.
 */
package com.torrovik.storefront.viewmodels.revieworderv2

import androidx.databinding.Observable

internal class PropChangeCallback(
    private val backPressedCallback: BackPressedCallback,
    private val model: ReviewOrderViewModel,
) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // It reads the live value and ignores sender and propertyId, so any notification syncs the
        // flag again.
        val isInProgress = model.checkOutInProgress.get()
        backPressedCallback.isEnabled = isInProgress
    }
}
