/*
 * Holds the state of a screen that lists shops and reports analytics for it. setupData stores the
 * screen arguments and logs one view-all event with counts over the shop list. Clicks and item
 * displays both send shop-card events built from the stored arguments, so setupData must run first
 * or those events are dropped. A click also sets the cart address from the current address, then
 * posts an ItemShopClick action through LiveData. The screen calls resetAction to replace that
 * action with None once it has handled it.
 */
package com.torrovik.storefront.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.managers.analytic.event.ShopCardEvent
import com.torrovik.feature.address.domain.repository.AddressRepository
import com.torrovik.feature.onboarding.domain.usecase.SetCartAddressUseCase
import com.torrovik.remote.models.feed.FeedShop
import com.torrovik.storefront.analytics.events.search.OnViewedViewAllScreenEvent
import com.torrovik.storefront.analytics.events.search.TrackShopCardEventUseCase
import com.torrovik.storefront.analytics.events.search.utils.shopEventLocation
import com.torrovik.storefront.view.ShopsListActivity
import com.torrovik.storefront.viewmodels.general.BaseDIViewModel

import kotlinx.coroutines.launch

class ShopsListViewModel(
    private val setCartAddressUseCase: SetCartAddressUseCase,
    private val addressRepository: AddressRepository,
    private val analytics: Analytics,
    private val trackShopCardEventUseCase: TrackShopCardEventUseCase,
) : BaseDIViewModel() {

    /**
     * One-shot commands for the screen; None is the neutral value left after resetAction.
     */
    sealed class Action {

        data object None : Action()

        data class ItemShopClick(val shop: FeedShop, val position: Int) : Action()
    }

    private val _actions = MutableLiveData<Action>()
    val actions: LiveData<Action>
        get() = _actions

    private var args: ShopsListActivity.Companion.Args? = null

    /**
     * Makes the view-all event fire at most once per ViewModel, even if setupData runs again with
     * new arguments.
     */
    private var viewTracked = false

    fun setupData(args: ShopsListActivity.Companion.Args) {
        this.args = args
        trackViewed(args.location, args.title, args.shopItems)
    }

    private fun trackViewed(
        feature: ApplicationLocation,
        title: String,
        shopItems: List<FeedShop>
    ) {
        if (viewTracked) return

        // Each filter counts on its own, so a shop with several flags set is counted in each
        // matching bucket.
        val closedCount = shopItems.filter { it.isClosed }.size
        val shopsAvailableForDelivery = shopItems.filter { it.isOpenedForDelivery }.size
        val shopsAvailableForPickup = shopItems.filter { it.isOpenedForPickup }.size
        val shopsAreOpen = shopItems.filter { it.isOpened }.size
        val shopsIsPause = shopItems.filter { it.isPaused }.size
        val numberOfShops = shopItems.size
        // Shops with a null id are skipped, so this list can be shorter than numberOfShops.
        val shopsId = shopItems.mapNotNull { it.shopId }

        analytics.logEvent(
            OnViewedViewAllScreenEvent(
                title,
                feature,
                numberOfShops,
                shopsId,
                shopsAreOpen,
                shopsIsPause,
                shopsAvailableForPickup,
                shopsAvailableForDelivery,
                closedCount,
            )
        )

        viewTracked = true
    }

    fun onItemShopClick(shop: FeedShop, position: Int) {
        viewModelScope.launch {
            // Runs in order inside one coroutine: the cart address is set before the event is
            // logged and the action is posted. If there is no current address, that step is
            // skipped.
            addressRepository.getCurrentAddress()?.let { setCartAddressUseCase(it) }

            trackShopCardEvent(ShopCardEvent.Name.Clicked, shop, position)

            _actions.postValue(Action.ItemShopClick(shop, position))
        }
    }

    fun onItemDisplayed(feedShop: FeedShop, position: Int) {
        viewModelScope.launch {
            trackShopCardEvent(ShopCardEvent.Name.Viewed, feedShop, position)
        }
    }

    private suspend fun trackShopCardEvent(
        name: ShopCardEvent.Name,
        feedShop: FeedShop,
        position: Int
    ) {
        // With no stored args, no location, or no shopEventLocation for that location, the event
        // is silently not sent.
        val args = args ?: return
        val location = args.location ?: return
        val shopEventLocation = location.shopEventLocation ?: return

        // Missing fields fall back to an empty string, or to -1 for the feed position. The screen
        // title is sent as the module title.
        val moduleType = args.moduleType ?: ""
        val moduleKey = args.moduleKey ?: ""
        val feedItemKey = args.title ?: ""
        val feedKey = args.feedKey ?: ""
        val positionOnFeed = args.positionInFeed ?: -1

        trackShopCardEventUseCase(
            TrackShopCardEventUseCase.Params(
                shop = feedShop,
                position = position,
                moduleType = moduleType,
                moduleKey = moduleKey,
                moduleTitle = feedItemKey,
                searchString = null,
                feedKey = feedKey,
                positionInFeed = positionOnFeed,
                analyticsLocation = shopEventLocation,
                eventName = name,
            )
        )
    }

    fun resetAction() {
        _actions.postValue(Action.None)
    }

}
