/*
 * Backs a search-by-name header. It exposes a hint and a clickable flag as LiveData for binding. A
 * button click passes the view to the owner's callback and then records the click in analytics.
 */
package com.torrovik.storefront.viewmodels

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.util.extension.default_
import com.torrovik.storefront.viewmodels.general.BaseViewModel

class HeaderForSearchByNameViewModel(
    private val application: StorefrontApplication,
    private val onClickSearchByNameButton: (View) -> Unit
) : BaseViewModel(application) {

    val searchEditTextHint: MutableLiveData<String?> =
        MutableLiveData<String?>().default_(app.getString(R.string.hint_search_pizzerias))
    val isSearchEditTextClickable: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>().default_(true)

    /**
     * The callback runs before the analytics call, so if the callback throws, no click is
     * recorded.
     */
    fun onClickButton(view: View) {
        onClickSearchByNameButton.invoke(view)
        application.storefrontAnalytics.onClickedToSearchByName()
    }
}
