/*
 * Exposes a reward card's body text as LiveData; setInProgressCardInfo posts it, so any thread may
 * call it.
 */
package com.torrovik.storefront.viewmodels

import androidx.lifecycle.MutableLiveData

import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.viewmodels.general.BaseViewModel

class ListItemRewardsInfoCardViewModel(
    application: StorefrontApplication
) : BaseViewModel(application) {

    val body = MutableLiveData<String>()

    fun setInProgressCardInfo(info: String) {
        body.postValue(info)
    }
}
