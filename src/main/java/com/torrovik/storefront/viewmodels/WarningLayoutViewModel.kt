package com.torrovik.storefront.viewmodels

import androidx.lifecycle.MutableLiveData

import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.viewmodels.general.BaseViewModel

class WarningLayoutViewModel(application: StorefrontApplication) : BaseViewModel(application) {
    /**
     * The text the warning_layout binding shows; null may be posted to clear it.
     */
    val warningText = MutableLiveData<String?>()
}
