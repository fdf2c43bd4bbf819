/*
 * Exposes a "see full menu" label, seeded through default_ with the localized string, and forwards
 * each click to the injected no-argument listener.
 */
package com.torrovik.storefront.viewmodels.feed

import androidx.lifecycle.MutableLiveData
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.util.extension.default_

class ItemSeeFullMenuViewModel(
    application: StorefrontApplication,
    private val onClickSeeFullMenuListener: () -> Unit
) {

    val seeFullMenuText: MutableLiveData<String> = MutableLiveData<String>().default_(application.getString(R.string.see_full_menu))

    fun onClickSeeFullMenu() {
        onClickSeeFullMenuListener.invoke()
    }
}
