/*
 * Holds the warning text as LiveData, which views can observe and any caller can set or post.
 */
package com.torrovik.storefront.viewmodels

import androidx.lifecycle.MutableLiveData
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.viewmodels.general.BaseViewModel

class WarningLayoutExtraPaddingViewModel(application: StorefrontApplication) : BaseViewModel(application) {
    val warningText = MutableLiveData<String>()
}
