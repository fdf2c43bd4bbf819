/*
 * Data-binding model for a recommended-shops footer: it exposes the delivery flag and forwards
 * clicks to the callback given at construction.
 */
package com.torrovik.storefront.viewmodels

import android.view.View
import androidx.databinding.BaseObservable

class RecommendedShopsFooterViewModel(
    private val onClickRecommendedShopsFooter: () -> Unit,
    private val isDelivery: Boolean
) : BaseObservable() {

    fun isDelivery(): Boolean {
        return isDelivery
    }

    /**
     * The view parameter matches the binding's click signature; only the callback is run.
     */
    fun onClickRecommendedShopsFooter(view: View) {
        onClickRecommendedShopsFooter.invoke()
    }
}
