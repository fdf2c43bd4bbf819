/*
 * Extends the feed item view model for shops in the redeemable list with state for the closed-shop
 * button. Each setShop call first runs the base setup. Then, for a closed shop only, it posts
 * whether the button is enabled and which label it shows: an enabled schedule label when scheduled
 * orders are accepted, otherwise a disabled closed label.
 */
package com.torrovik.storefront.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrovik.remote.models.shop.SearchShop
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.viewmodels.feed.BaseItemFeedViewModel

class ItemRedeemableShopViewModel(
    application: StorefrontApplication
) : BaseItemFeedViewModel(application) {

    val isClosedButtonEnabled: LiveData<Boolean>
        get() = _isClosedButtonEnabled

    val closedShopButtonText: LiveData<String>
        get() = _closedShopButtonText

    // region private fields ----------------------------------------------------------------------------------------------------------------
    private val _isClosedButtonEnabled = MutableLiveData<Boolean>()
    private val _closedShopButtonText = MutableLiveData<String>()
    // endregion ----------------------------------------------------------------------------------------------------------------------------

    // region BaseItemFeedViewModel override ------------------------------------------------------------------------------------------------
    override fun setShop(shop: SearchShop) {
        super.setShop(shop)

        setupClosedShopVariables(shop)
    }
    // endregion ----------------------------------------------------------------------------------------------------------------------------

    // region private interface -------------------------------------------------------------------------------------------------------------
    private fun setupClosedShopVariables(shop: SearchShop) {
        // Shops with any other openness return here without posting, so both LiveData keep
        // whatever they last held, or hold no value if never set.
        if (shop.openness != SearchShop.Openness.CLOSED) return

        val isClosedButtonEnabled: Boolean
        val closedShopButtonText: String

        // For example, a closed shop with acceptsScheduledOrders true posts enabled as true and
        // the schedule string; with false it posts enabled as false and the closed string.
        if (shop.acceptsScheduledOrders) {
            isClosedButtonEnabled = true
            closedShopButtonText = application.resources
                .getString(R.string.schedule)
        } else {
            isClosedButtonEnabled = false
            closedShopButtonText = application.resources
                .getString(R.string.closed)
        }

        // postValue lets setShop run off the main thread; the two values reach observers only
        // after the main thread handles the posts, not during this call.
        _isClosedButtonEnabled.postValue(isClosedButtonEnabled)
        _closedShopButtonText.postValue(closedShopButtonText)
    }
    // endregion ----------------------------------------------------------------------------------------------------------------------------
}
