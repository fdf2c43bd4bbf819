/*
 * Backs one horizontal row of shops in a feed. setFeedContent fills the title, the subtitle, a
 * capped shop list and the view-all flag. Item clicks and displays record shop-card analytics on
 * viewModelScope, and clicks then request navigation. All one-shot UI commands go out through
 * actions as Action values. Feed index, key, search string and analytics location come from
 * setters that the host calls before user events arrive; unset values reach analytics as -1, "" or
 * null.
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

class FeedShopHorizontalCollectionViewModel(
    private val resources: Resources,
    private val trackClickedViewAllEventUseCase: TrackClickedViewAllEventUseCase,
    private val trackShopCardEventUseCase: TrackShopCardEventUseCase
) : SliceViewModel(), ViewModel, DataBindingAdapters.OnViewClickListener {

    /**
     * LiveData keeps its last value, so a new observer receives the most recent Action until
     * onStop replaces it with None.
     */
    private val mActions = MutableLiveData<Action>()
    val title = MutableLiveData<String>().default_("")
    val subtitle = MutableLiveData<String>().default_("")
    /**
     * Starts visible and is hidden by setFeedContent once every shop fits in the row.
     */
    val viewAllButtonVisible = MutableLiveData<Boolean>().default_(true)

    var shopCollectionData: FeedContent<FeedShopCollectionData>? = null
    private var analyticsLocation: ApplicationLocation = ApplicationLocation.HomeMainScreen
    /**
     * Index and key are set directly on the main thread, so a read right after sees the new value,
     * or null while unset. Readers fall back to -1 and "".
     */
    private val feedIndex = MutableLiveData<Int>()
    private val feedKey = MutableLiveData<String>()
    private var searchString: String? = null
    private var feedLocation = ""

    val actions: LiveData<Action>
        get() = mActions

    fun onStop() {
        // Sets the value synchronously, so this must run on the main thread; a postValue still
        // pending from another method can land after it and overwrite None.
        mActions.value = Action.None
    }

    fun setFeedContent(feedContent: FeedContent<FeedShopCollectionData>) {
        val feedData = feedContent.feedData
        // Null feed data is reported and ignored, so shopCollectionData and the LiveData keep
        // whatever the previous content set.
        if (feedData == null) {
            DefaultOnError.INSTANCE.accept(Exception(resources.getString(R.string.error_feed_data_null, this.toString())))
            return
        }

        shopCollectionData = feedContent

        // postValue lets this run off the main thread; observers see the values on a later
        // main-loop pass.
        title.postValue(feedData.title ?: "")
        subtitle.postValue(feedData.subtitle ?: "")

        feedData.shops?.let {
            val numItemsToShow = feedData.shopsToShowInFeed
            // With 10 shops and shopsToShowInFeed 4, SetShops carries the first 4; take returns
            // the whole list when the count exceeds its size. Null shops post nothing.
            mActions.postValue(Action.SetShops(it.take(numItemsToShow)))
        }

        val shopsSize = feedData.shops?.size ?: 0
        // The 4-of-10 case shows the button; 10 of 10, or null shops (size 0), hides it.
        viewAllButtonVisible.postValue(feedData.shopsToShowInFeed < shopsSize)
    }

    fun setFeedIndex(index: Int) {
        feedIndex.value = index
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

    fun onItemClick(feedShop: FeedShop, position: Int) {
        // Navigation is posted only after the tracking call returns; if it throws, the launch ends
        // before the post.
        viewModelScope.launch {
            trackShopCardEvent(ShopCardEvent.Name.Clicked, feedShop, position)
            mActions.postValue(Action.LaunchShopMenuActivity(feedShop.convertToShop()))
        }
    }
    fun onItemDisplayed(feedShop: FeedShop, position: Int) {
        viewModelScope.launch {
            trackShopCardEvent(ShopCardEvent.Name.Viewed, feedShop, position)
        }
    }

    private suspend fun trackShopCardEvent(name: ShopCardEvent.Name, feedShop: FeedShop, position: Int) {
        // Arguments are positional and must follow the Params constructor order.
        val params = TrackShopCardEventUseCase.Params(
            feedShop,
            position,
            FeedContentType.SHOP_COLLECTION_HORIZONTAL.value,
            shopCollectionData?.key ?: "",
            shopCollectionData?.feedData?.title ?: "",
            searchString,
            feedKey.value ?: "",
            feedIndex.value ?: -1,
            analyticsLocation,
            name
        )
        trackShopCardEventUseCase(params)
    }

    override fun onViewClick() {
        // Without shops nothing is tracked or posted. The full list goes to the next screen, not
        // the truncated row.
        shopCollectionData?.feedData?.shops?.let {
            trackClickedViewAllEventUseCase(
                getTrackClickedViewAllEventParams(
                    shopCollectionData,
                    analyticsLocation,
                    feedKey.value,
                    feedIndex.value ?: -1
                )
            )
            mActions.postValue(
                Action.ViewAll(
                    ShopsListActivity.Companion.Args(
                        feedKey.value ?: "",
                        shopCollectionData?.feedData?.title ?: "",
                        shopCollectionData?.key ?: "",
                        feedIndex.value,
                        searchString,
                        FeedContentType.SHOP_COLLECTION_HORIZONTAL.value,
                        it,
                        analyticsLocation
                    )
                )
            )
        }
    }

    override fun onDestroy() {
    }

    /**
     * Commands for the observing view: None clears, SetShops fills the row, ViewAll opens the full
     * list, LaunchShopMenuActivity opens one shop.
     */
    sealed class Action {
        data object None : Action()
        data class SetShops(val shops: List<FeedShop>) : Action()
        data class ViewAll(val args: ShopsListActivity.Companion.Args) : Action()
        data class LaunchShopMenuActivity(val shop: Shop) : Action()
    }
}
