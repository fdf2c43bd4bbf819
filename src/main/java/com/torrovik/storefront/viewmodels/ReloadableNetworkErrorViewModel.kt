/*
 * Forwards a reload request to the ReloadableNetworkErrorView.OnReloadClickListener currently
 * assigned, if any.
 */
package com.torrovik.storefront.viewmodels

import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.viewmodels.general.BaseViewModel
import com.torrovik.storefront.widget.ReloadableNetworkErrorView

class ReloadableNetworkErrorViewModel(
    application: StorefrontApplication,
) : BaseViewModel(application) {

    var onReloadClickListener: ReloadableNetworkErrorView.OnReloadClickListener? = null

    /**
     * When no listener is assigned, this does nothing.
     */
    fun reload() {
        onReloadClickListener?.onReloadClick()
    }
}
