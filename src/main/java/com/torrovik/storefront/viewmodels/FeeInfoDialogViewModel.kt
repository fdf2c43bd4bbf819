/*
 * Backs a fee info dialog with flags for which fees show, and closes it through the injected
 * dismiss callback when okay is clicked.
 */
package com.torrovik.storefront.viewmodels

import android.view.View

class FeeInfoDialogViewModel(
    var dismiss: () -> Unit,
    var deliveryFeeVisible: Boolean,
    var serviceFeeVisible: Boolean,
) : ViewModel {
    fun onClickOk(view: View) {
        dismiss()
    }

    override fun onDestroy() {
        // nothing to clean up
    }
}
