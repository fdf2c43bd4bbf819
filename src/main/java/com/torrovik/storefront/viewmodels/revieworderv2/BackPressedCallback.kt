/*
 * Blocks back navigation during checkout: starts disabled, and the PropChangeCallback registered
 * in init enables it while checkOutInProgress is true.
 */
package com.torrovik.storefront.viewmodels.revieworderv2

import androidx.activity.OnBackPressedCallback

internal class BackPressedCallback(
    model: ReviewOrderViewModel,
) : OnBackPressedCallback(false) {

    val propChangeCallback = PropChangeCallback(this, model)

    init {
        model.checkOutInProgress.addOnPropertyChangedCallback(propChangeCallback)
    }

    /**
     * An empty body still consumes the back press while enabled.
     */
    override fun handleOnBackPressed() {
        // no-op
    }
}
