package com.torrovik.storefront.viewmodels

import androidx.lifecycle.MutableLiveData

import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.viewmodels.general.BaseViewModel

class WarningLayoutViewModel(application: StorefrontApplication) : BaseViewModel(application) {
    /**
     * Typed Any? so any value, including null, can be posted. Observers must handle the runtime
     * type.
     */
    val warningText = MutableLiveData<Any?>()
}
