/*
 * Drives a vertical shop collection block in a feed. It takes one feed content item and publishes
 * its title, subtitle, a capped shop list and whether a view-all button should show. It turns shop
 * clicks, shop impressions and the view-all click into analytics calls, and pushes navigation
 * requests as actions on one LiveData stream. Tracking reads the feed index, feed key, search
 * string and analytics location when each event fires, so the host should call the setters before
 * users interact.
 */
package com.torrovik.storefront.viewmodels.feed

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.managers.analytic.event.ShopCardEvent
import com.torrovik.core.usecases.TrackClickedViewAllEventUseCase
import com.torrovik.core.util.getTrackClickedViewAllEventParams
import com.torrovik.core.viewmodel.SliceViewModel
import com.torrovik.remote.models.feed.FeedContent
import com.torrovik.remote.models.feed.FeedContentType
import com.torrovik.remote.models.feed.FeedShop
import com.torrovik.remote.models.feed.FeedShopCollectionData
import com.torrovik.remote.models.shop.Shop
import com.torrovik.storefront.R
import com.torrovik.storefront.analytics.events.search.TrackShopCardEventUseCase
import com.torrovik.storefront.util.DefaultOnError
import com.torrovik.storefront.util.extension.default_
import com.torrovik.storefront.view.ShopsListActivity
import com.torrovik.storefront.viewmodels.ViewModel
import com.torrovik.storefront.viewmodels.util.DataBindingAdapters
import kotlinx.coroutines.launch

/**
 * Acts as the data-binding click listener, so its onViewClick handles the view-all button.
 */
class FeedShopVerticalCollectionViewModel(
    private val resources: Resources,
    private val trackClickedViewAllEventUseCase: TrackClickedViewAllEventUseCase,
    private val trackShopCardEventUseCase: TrackShopCardEventUseCase
) : SliceViewModel(), ViewModel, DataBindingAdapters.OnViewClickListener {

    /**
     * Holds only the latest action, and LiveData re-delivers that value to observers that attach
     * later. onStop therefore replaces it with None, so a returning screen gets None rather than a
     * stale launch or view-all request.
     */
    private val mActions = MutableLiveData<Action>()

    val actions: LiveData<Action>
        get() = mActions

    sealed class Action {
        data object None : Action()
        data class SetShops(val shops: List<FeedShop>) : Action()
        data class LaunchShopMenuActivity(val shop: Shop) : Action()
        data class ViewAll(val args: ShopsListActivity.Companion.Args) : Action()
    }

    fun onStop() {
        mActions.value = Action.None
    }

    val title = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()
    val viewAllButtonVisible = MutableLiveData<Boolean>().default_(false)
    var shopCollectionData: FeedContent<FeedShopCollectionData>? = null
    private var analyticsLocation = ApplicationLocation.HomeMainScreen
    private var feedIndex = MutableLiveData<Int>()
    private var feedKey = MutableLiveData<String>()
    private var feedLocation = ""
    private var searchString = ""

    /**
     * On null feedData it reports an error and returns, leaving earlier state and
     * shopCollectionData unchanged. postValue delivers the values to the main thread later, not at
     * once.
     */
    fun setFeedContent(feedContent: FeedContent<FeedShopCollectionData>) {
        val feedData = feedContent.feedData
        if (feedData == null) {
            DefaultOnError.INSTANCE.accept(
                Exception(
                    resources.getString(
                        R.string.error_feed_data_null,
                        this.toString()
                    )
                )
            )
            return
        }
        shopCollectionData = feedContent
        title.postValue(feedData.title.orEmpty())
        subtitle.postValue(feedData.subtitle.orEmpty())
        // With 8 shops and shopsToShowInFeed of 5, SetShops carries the first 5 and the button
        // becomes visible. With 3 shops, all 3 are shown and the button stays hidden. If shops is
        // null, no SetShops is posted and the button is hidden.
        feedData.shops?.take(feedData.shopsToShowInFeed)
            ?.let { mActions.postValue(Action.SetShops(it)) }
        viewAllButtonVisible.postValue(
            feedData.shopsToShowInFeed < (feedData.shops?.size ?: 0)
        )
    }

    fun setFeedIndex(index: Int) {
        // Uses setValue, which LiveData allows only on the main thread, unlike the postValue calls
        // above.
        this.feedIndex.value = index
    }

    fun setFeedKey(feedKey: String) {
        this.feedKey.value = feedKey
    }

    fun setFeedLocation(feedLocation: String) {
        this.feedLocation = feedLocation
    }

    fun setAnalyticsLocation(analyticsLocation: ApplicationLocation) {
        this.analyticsLocation = analyticsLocation
    }

    fun setSearchString(searchString: String) {
        this.searchString = searchString
    }

    fun onItemClick(
        feedShop: FeedShop,
        position: Int,
    ) {
        // The click event is tracked before the launch action is posted, so navigation always
        // follows the tracking call.
        viewModelScope.launch {
            trackShopCardEvent(
                shopCardEventName = ShopCardEvent.Name.Clicked,
                feedShop = feedShop,
                position = position
            )
            feedShop.convertToShop().let { mActions.postValue(Action.LaunchShopMenuActivity(it)) }
        }
    }

    private suspend fun trackShopCardEvent(
        shopCardEventName: ShopCardEvent.Name,
        feedShop: FeedShop,
        position: Int
    ) {
        // Context that was never set falls back to empty strings for module key, title and feed
        // key, and to -1 for the position in feed.
        trackShopCardEventUseCase(
            params = TrackShopCardEventUseCase.Params(
                shop = feedShop,
                position = position,
                moduleType = FeedContentType.SHOP_COLLECTION_VERTICAL.value,
                moduleKey = shopCollectionData?.key.orEmpty(),
                moduleTitle = shopCollectionData?.feedData?.title.orEmpty(),
                feedKey = feedKey.value.orEmpty(),
                positionInFeed = feedIndex.value ?: -1,
                searchString = searchString,
                analyticsLocation = analyticsLocation,
                eventName = shopCardEventName
            )
        )
    }

    override fun onViewClick() {
        // Does nothing unless both feedData and its shops are present. ViewAll receives the full
        // shop list, not the capped one shown in the feed. positionInFeed is passed here as a
        // nullable value rather than -1.
        shopCollectionData?.feedData?.let { feedData ->
            feedData.shops?.let { shops ->
                trackClickedViewAllEventUseCase(
                    getTrackClickedViewAllEventParams(
                        shopCollectionData = shopCollectionData,
                        analyticsLocation = analyticsLocation,
                        feedKey = feedKey.value,
                        positionInFeed = feedIndex.value ?: -1
                    )
                )
                mActions.postValue(
                    Action.ViewAll(
                        ShopsListActivity.Companion.Args(
                            feedKey = feedKey.value.orEmpty(),
                            title = feedData.title.orEmpty(),
                            moduleKey = shopCollectionData?.key.orEmpty(),
                            positionInFeed = feedIndex.value,
                            searchString = searchString,
                            moduleType = FeedContentType.SHOP_COLLECTION_VERTICAL.value,
                            shopItems = shops,
                            location = analyticsLocation
                        )
                    )
                )
            }
        }
    }

    /**
     * Records an impression only; no action is posted.
     */
    fun onItemDisplayed(feedShop: FeedShop, position: Int) {
        viewModelScope.launch {
            trackShopCardEvent(
                shopCardEventName = ShopCardEvent.Name.Viewed,
                feedShop = feedShop,
                position = position
            )
        }
    }

    /**
     * There is nothing to release here. Tracking coroutines run in viewModelScope, which is
     * cancelled when the ViewModel is cleared.
     */
    override fun onDestroy() {
    }
}
