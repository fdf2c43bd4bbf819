/*
 * Backs the list of recently searched terms. A non-null list is published both as state and as a
 * one-shot action. Tapping a term logs a suggestion-tapped analytics event, passes the term to
 * UserManager, then calls the optional click callback. The manager and analytics are fetched from
 * the application on every access rather than held in fields.
 */
package com.torrovik.storefront.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.viewmodels.general.BaseViewModel

class RecentlySearchedItemsViewModel(val application: StorefrontApplication) :
    BaseViewModel(application) {
    private val mActions = MutableLiveData<Action>()
    val recentlySearchedItems = MutableLiveData<List<String>>()

    /**
     * When this is null, a tap still logs analytics and updates the stored terms, but nothing
     * further happens.
     */
    var onClickRecentlySearchedItem: ((String) -> Unit)? = null

    val actions: LiveData<Action>
        get() = mActions

    private val userManager: UserManager
        get() = application.userManager

    private val analytics: StorefrontAnalytics
        get() = application.storefrontAnalytics
    /**
     * Resetting to None keeps a re-attached observer from replaying the last
     * SetRecentlySearchedItems action.
     */
    override fun onStop() {
        super.onStop()
        mActions.value = Action.None
    }

    sealed class Action {
        object None : Action()
        data class SetRecentlySearchedItems(val recentlySearchedItems: List<String>) :
            Action()
    }

    /**
     * A null list is ignored, and both the items and the actions keep their previous values.
     */
    fun setRecentlySearchedItems(list: List<String>?) {
        list?.let {
            recentlySearchedItems.postValue(it)
            mActions.postValue(Action.SetRecentlySearchedItems(it))
        }
    }

    /**
     * The analytics position is read before updateRecentlySearchedItems runs, so no change that
     * call makes to the stored terms can affect the logged position.
     */
    fun onRecentlyItemSelected(recentlySearchedItem: String) {
        setAnalyticsForSuggestionTapped(recentlySearchedItem)
        updateRecentlySearchedItemsOrder(recentlySearchedItem)
        onClickRecentlySearchedItem?.let {
            it(recentlySearchedItem)
        }
    }

    fun setAnalyticsForSuggestionTapped(recentlySearchedItem: String) {
        val position = userManager.getRecentlySearchedItemPosition(recentlySearchedItem)
        // With no current address, the location is sent as an empty string. Otherwise the latitude
        // and longitude are formatted into the current_address_latitude_longitude string resource.
        val currentUserLocationAsString = userManager.currentAddress?.let {
            app.getString(
                R.string.current_address_latitude_longitude,
                it.latitude.toString(),
                it.longitude.toString()
            )
        }.orEmpty()

        analytics.onSearchQuerySuggestionTapped(
            searchItem = recentlySearchedItem,
            position = position,
            searchLocation = SEARCH_LOCATION_TAB,
            currentUserLocation = currentUserLocationAsString,
        )
    }

    fun updateRecentlySearchedItemsOrder(recentlySearchedItem: String) {
        userManager.updateRecentlySearchedItems(recentlySearchedItem)
    }

    private companion object {
        const val SEARCH_LOCATION_TAB = "search tab"
    }
}
