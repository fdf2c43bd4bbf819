/*
 * Holds one recent search term for a list row, starting from the default given through default_.
 * setRecentSearchItem posts each replacement asynchronously.
 */
package com.torrovik.storefront.viewmodels

import androidx.lifecycle.MutableLiveData
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.util.extension.default_
import com.torrovik.storefront.viewmodels.general.BaseViewModel

class RecentSearchItemViewModel(application: StorefrontApplication) : BaseViewModel(application) {
    val recentSearchItem = MutableLiveData<String>().default_("")
    fun setRecentSearchItem(recentItem: String) {
        recentSearchItem.postValue(recentItem)
    }
}
