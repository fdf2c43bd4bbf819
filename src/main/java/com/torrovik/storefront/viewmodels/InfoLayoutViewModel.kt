/*
 * Holds nullable info and link text for a layout. It also serves as the binding adapters' link
 * listener and passes each link click to an action the owner can set.
 */
package com.torrovik.storefront.viewmodels

import androidx.lifecycle.MutableLiveData
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.viewmodels.general.BaseViewModel
import com.torrovik.storefront.viewmodels.util.DataBindingAdapters

class InfoLayoutViewModel(application: StorefrontApplication) : BaseViewModel(application),
    DataBindingAdapters.OnLinkClickListener {
    val infoText: MutableLiveData<String?> = MutableLiveData()
    val clickableText: MutableLiveData<String?> = MutableLiveData()

    /**
     * This is null until the owner assigns it, and a link click while it is null does nothing.
     */
    var onClickClickableTextAction: (() -> Unit)? = null

    override fun onLinkClick() {
        onClickClickableTextAction?.invoke()
    }
}
