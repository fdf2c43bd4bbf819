/*
 * Gives an empty redeemable-list item a contact action that forwards each click to the callback
 * its creator supplies.
 */
package com.torrovik.storefront.viewmodels

import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.viewmodels.general.BaseViewModel

class ItemRedeemableEmptyStateViewModel(
        application: StorefrontApplication,
        val onClickContactSupport: () -> Unit
) : BaseViewModel(application) {

    fun onClickContactUs() {
        onClickContactSupport.invoke()
    }
}
