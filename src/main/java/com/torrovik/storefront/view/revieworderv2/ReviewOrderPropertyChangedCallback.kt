/*
 * Relays any property change on an observed object to the review order view model as a
 * notifyChange call, ignoring which sender or property changed.
 */
package com.torrovik.storefront.view.revieworderv2

import androidx.databinding.Observable
import com.torrovik.storefront.viewmodels.revieworderv2.ReviewOrderViewModel

class ReviewOrderPropertyChangedCallback(
    private val reviewOrderViewModel: ReviewOrderViewModel
) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        reviewOrderViewModel.notifyChange()
    }
}
