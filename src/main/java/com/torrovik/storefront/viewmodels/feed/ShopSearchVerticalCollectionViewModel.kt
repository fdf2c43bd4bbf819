/*
 * Holds one vertical collection of shops from a search feed and turns it into list UI state,
 * reports shop card views and clicks to analytics, and emits a navigation action when a shop is
 * opened. Assigning `data` rebuilds `uiState` at once. The click and visibility handlers use the
 * shop's id to find its source `FeedShop` in the current `data`. `actions` behaves like a state
 * holder, so the consumer should call `onActionConsumed` after handling `OpenShop`; an equal
 * action emitted again without that reset would not be delivered.
 */
package com.torrovik.storefront.viewmodels.feed

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.managers.analytic.event.ShopCardEvent
import com.torrovik.core.util.calculations.SearchShopUtils
import com.torrovik.remote.models.feed.FeedContent
import com.torrovik.remote.models.feed.FeedContentType
import com.torrovik.remote.models.feed.FeedShop
import com.torrovik.remote.models.feed.FeedShopCollectionData
import com.torrovik.remote.models.shop.newShippingType
import com.torrovik.storefront.analytics.events.search.TrackShopCardEventUseCase
import com.torrovik.storefront.managers.CartManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ShopSearchVerticalCollectionViewModel(
    private val resources: Resources,
    private val cartManager: CartManager,
    private val trackShopCardEventUseCase: TrackShopCardEventUseCase
) : ViewModel() {

    /**
     * Starts at Idle and is reset to Idle by `onActionConsumed`, because a state flow skips a
     * value equal to the current one.
     */
    private val _actions: MutableStateFlow<Action> = MutableStateFlow(Action.Idle)
    /**
     * Null until `data` is first set, and null again whenever `data` is set to null.
     */
    private val _uiState: MutableStateFlow<UIState?> = MutableStateFlow(null)

    val actions: Flow<Action> = _actions.asSharedFlow()
    val uiState: Flow<UIState?> = _uiState

    var data: Data? = null
        set(value) {
            field = value

            _uiState.value = value?.let {
                // The shipping type is read only when `data` is assigned, so every card's ETA uses
                // the shipping type current at that moment.
                val shippingType = cartManager.shippingType.newShippingType
                // A missing limit means zero, so `take(0)` yields an empty list. With 10 shops and
                // a limit of 3, only the first 3 are shown.
                val shopsToShowInFeed = value.feedContent.feedData?.shopsToShowInFeed ?: 0
                val title = value.feedContent.feedData?.title ?: ""
                // A blank subtitle becomes null, so the UI state can treat "no subtitle" as a
                // single case.
                val subtitle = value.feedContent.feedData?.subtitle?.takeIf { it.isNotEmpty() }
                val items = value.feedContent.feedData?.shops?.take(shopsToShowInFeed)?.map { feedShop ->
                    Shop(
                        id = feedShop.shopId,
                        name = feedShop.shopName.orEmpty(),
                        address = feedShop.getFullAddress(),
                        distance = SearchShopUtils.calculateShopDistance(feedShop, resources),
                        eta = SearchShopUtils.getFulfillmentDetails(
                            feedShop,
                            shippingType,
                            resources
                        ).fulfillmentEstimateInfo,
                        logo = feedShop.imageUrl?.takeIf { it.isNotEmpty() },
                        color = feedShop.uiCustomization?.color
                    )
                } ?: emptyList()
                UIState(
                    title = title,
                    subtitle = subtitle,
                    items = items
                )
            }
        }

    /**
     * Missing parts become empty strings, so the result always has three slots joined by two ", "
     * separators.
     */
    private fun FeedShop.getFullAddress(): String {
        val address = address.orEmpty()
        val city = city.orEmpty()
        val state = state.orEmpty()
        return listOf(address, city, state).joinToString(", ")
    }

    fun onActionConsumed() {
        // `tryEmit` on a state flow always succeeds, so nothing needs to suspend here.
        _actions.tryEmit(Action.Idle)
    }

    fun onShopClick(position: Int, shop: Shop) {
        viewModelScope.launch {
            // The lookup uses the `data` present when the coroutine runs, not when the card was
            // bound.
            val feedData = data?.feedContent?.feedData ?: return@launch
            val feedShop = feedData.shops?.find { it.shopId == shop.id } ?: return@launch
            // A null card id matches the first feed shop whose id is also null, so this check
            // stops such a shop from being tracked or opened.
            if (feedShop.shopId == null) {
                return@launch
            }

            trackShopCardEvent(
                eventName = ShopCardEvent.Name.Clicked,
                feedShop = feedShop,
                position = position
            )

            _actions.tryEmit(
                Action.OpenShop(shop = feedShop.coreShop)
            )
        }
    }

    fun onShopVisible(position: Int, shop: Shop) {
        viewModelScope.launch {
            val feedData = data?.feedContent?.feedData ?: return@launch
            // Unlike clicks, views are still tracked for a feed shop matched by a null id.
            val feedShop = feedData.shops?.find { it.shopId == shop.id } ?: return@launch

            trackShopCardEvent(
                eventName = ShopCardEvent.Name.Viewed,
                feedShop = feedShop,
                position = position
            )
        }
    }

    private suspend fun trackShopCardEvent(
        eventName: ShopCardEvent.Name,
        feedShop: FeedShop,
        position: Int,
    ) {
        // Returns without tracking if `data` has been cleared. A missing module key or title is
        // sent as an empty string.
        val feedState = data ?: return
        trackShopCardEventUseCase(
            TrackShopCardEventUseCase.Params(
                shop = feedShop,
                position = position,
                moduleType = FeedContentType.SHOP_SEARCH_COLLECTION_VERTICAL.value,
                moduleKey = feedState.feedContent.key ?: "",
                moduleTitle = feedState.feedContent.feedData?.title ?: "",
                searchString = feedState.searchString,
                feedKey = feedState.feedKey,
                positionInFeed = feedState.index,
                analyticsLocation = feedState.analyticsLocation,
                eventName = eventName
            )
        )
    }

    /**
     * Input for one feed module. `index` is the module's position in the whole feed and is
     * reported as `positionInFeed`.
     */
    data class Data(
        val feedContent: FeedContent<FeedShopCollectionData>,
        val index: Int,
        val feedKey: String,
        val feedLocation: String,
        val analyticsLocation: ApplicationLocation,
        val searchString: String,
    )

    data class UIState(
        val title: String,
        val subtitle: String?,
        val items: List<Shop>,
    )

    data class Shop(
        val id: Int?,
        val name: String,
        val address: String,
        val distance: String,
        val eta: String,
        val logo: String?,
        val color: Int?,
    )

    sealed interface Action {
        data object Idle : Action
        data class OpenShop(val shop: com.torrovik.core.domain.models.shop.Shop) : Action
    }

}
