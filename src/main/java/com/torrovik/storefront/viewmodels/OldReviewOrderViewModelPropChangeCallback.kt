/*
 * Property callback that sets the back-press callback's isEnabled to the current
 * checkOutInProgress value on every change, ignoring sender and id.
 */
package com.torrovik.storefront.viewmodels

import androidx.databinding.Observable

class OldReviewOrderViewModelPropChangeCallback(
    private val backPressedCallback: OldReviewOrderViewModelBackPressedCallback,
    private val viewModel: OldReviewOrderViewModel,
) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, id: Int) {
        backPressedCallback.isEnabled = viewModel.checkOutInProgress.get()
    }
}
