/*
 * Loads and presents the home feed, then reports analytics for it. getFeedData chains several
 * steps: the current address, the feed request, the market metrics use case, the loyalty use case,
 * and then the user's recent orders. It hands the resulting pair to presentData, which trims the
 * feed and either flags that no shop was found or posts the feed modules. Each outcome, success or
 * failure, is stored in _screenTrackHelper, which is built with track as its callback and logs on
 * the io dispatcher. trackViewMySliceModule logs a separate event per viewed module, built from
 * the module's data type.
 */
package com.torrovik.storefront.viewmodels

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.viewModelScope
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.domain.models.Outcome
import com.torrovik.core.managers.analytic.event.ViewedMySliceModuleEvent
import com.torrovik.core.usecases.IdentifyMarketMetricsRxUseCase
import com.torrovik.core.usecases.InitLoyaltyFeedViewRxUseCase
import com.torrovik.core.usecases.TrackFeedLoadingExceptionUseCase
import com.torrovik.core.usecases.TrackOnViewedMSSWithLoyaltySummaryRxUseCase
import com.torrovik.core.util.ScreenTrackHelper
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.core.utils.extensions.disposedBy
import com.torrovik.feature.reordering.data.models.FeedRecentReorderDataResponse
import com.torrovik.remote.models.feed.FeedAnnouncementCardData
import com.torrovik.remote.models.feed.FeedContent
import com.torrovik.remote.models.feed.FeedContentType
import com.torrovik.remote.models.feed.FeedRecentReorderData
import com.torrovik.remote.models.feed.FeedResponse
import com.torrovik.remote.models.feed.FeedRewardsData
import com.torrovik.remote.models.feed.FeedShopCollectionData
import com.torrovik.remote.models.feed.ShopWithProductsCollectionData
import com.torrovik.remote.models.feed.extension.numberOfOpenedShopsShown
import com.torrovik.remote.models.feed.extension.numberOfShopsShown
import com.torrovik.remote.models.feed.extension.shopsShown
import com.torrovik.remote.models.order.Order
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.launch

class BottomNavHomeViewModel(
    application: StorefrontApplication,
    private val trackFeedLoadingExceptionUseCase: TrackFeedLoadingExceptionUseCase,
    private val initLoyaltyFeedViewUseCase: InitLoyaltyFeedViewRxUseCase,
    private val identifyMarketMetricsUseCase: IdentifyMarketMetricsRxUseCase,
    trackOnViewedMSSWithLoyaltySummaryUseCase: TrackOnViewedMSSWithLoyaltySummaryRxUseCase,
    private val dispatchersProvider: DispatchersProvider
) : BottomNavBaseFeedViewModel<Pair<FeedResponse, List<Order>>>(application, application.featureFlagManager, trackOnViewedMSSWithLoyaltySummaryUseCase) {

    /**
     * The helper is built with track as its callback; the screen receives it only as a
     * LifecycleObserver through screenTrackHelper.
     */
    val _screenTrackHelper: ScreenTrackHelper<Outcome<FeedResponse>> = ScreenTrackHelper(this::track)

    val screenTrackHelper: LifecycleObserver = _screenTrackHelper

    override fun presentData(data: Pair<FeedResponse, List<Order>>) {
        val (feed, orders) = data
        // This snapshot is taken before the removals below, so both flags see the unfiltered list;
        // a null list counts as empty and leads to updateNoShopFound(true).
        val feedContent = feed.feedContent ?: arrayListOf()

        // Example: content holding only a REORDER entry, with no orders, gives false for both
        // flags, so no modules are posted.
        val hasFeedShopsToShow = hasFeedShopsToShow(feedContent)
        val hasRecentOrdersToShow = hasRecentOrdersToShow(feedContent, orders)

        // The removals assign feed.feedContent itself, so they also change the
        // FeedResponse that is later passed to the screen tracker.
        if (!hasRecentOrdersToShow) {
            // remove RECENT_REORDER when there are no past orders to show
            feed.feedContent = feed.feedContent?.filterNot { it.type == FeedContentType.REORDER }
        }
        // remove greeting
        feed.feedContent = feed.feedContent?.filterNot { it.type == FeedContentType.GREETING }

        // Example: a REORDER entry plus any other entry with zero orders keeps the other entry,
        // drops REORDER and generates modules.
        if (!hasRecentOrdersToShow && !hasFeedShopsToShow) {
            updateNoShopFound(true)
        } else {
            mActions.postValue(Action.GenerateFeedModules(feed))
            isLoading.postValue(false)
            resetErrorStates()
        }
    }

    /**
     * Requires both a REORDER entry in the feed and at least one order; either alone is not
     * enough.
     */
    private fun hasRecentOrdersToShow(feed: List<FeedContent<*>>, orders: List<Order>): Boolean {
        val recentReorder = feed.firstOrNull { it.type == FeedContentType.REORDER }
        return recentReorder != null && orders.isNotEmpty()
    }

    private fun hasFeedShopsToShow(feed: List<FeedContent<*>>): Boolean {
        // Any entry whose type is not REORDER counts, including GREETING and entries with a null
        // type.
        return feed.any { it.type != FeedContentType.REORDER }
    }

    /**
     * The spinner and error states are reset before the request, and doFinally clears the spinner
     * however the chain ends.
     */
    override fun getFeedData() {
        isLoading.postValue(true)
        resetErrorStates()

        val disposable = userManager.getCurrentAddressWithCompleteDetails()
            .flatMap {
                feedRepository.getFeed(it.longitude, it.latitude, isDelivery())
            }.flatMap {
                identifyMarketMetricsUseCase(it)
            }.flatMap {
                initLoyaltyFeedViewUseCase(it)
            }.flatMap {
                // The order request is blocked on inside the chain, on whatever thread the
                // upstream emits on. Its errors become an empty list, so a failed order fetch
                // still shows the feed, just without the reorder module.
                Single.just(it to app.orderRepository.getOrdersPerPage()
                    .map { response -> response.orders.orEmpty() }
                    .onErrorResumeNext { Single.just(arrayListOf()) }
                    .blockingGet())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // doFinally runs on success, on error and on disposal.
                isLoading.postValue(false)
            }
            .subscribe(
                {
                    // presentData runs first, so the response handed to the tracker already has
                    // its modules removed.
                    presentData(it)

                    _screenTrackHelper.setData(Outcome.Success(it.first))

                    // The refresh handler receives the full pair, orders included.
                    refreshHandler.setRefreshExecuted(it)
                },
                {
                    // Maps the error to the view model's error state before the failure is
                    // recorded for tracking.
                    mapFeedError(it)
                    
                    _screenTrackHelper.setData(Outcome.Failed(it))
                }
            )

        // Ties the subscription to disposableContainer so it is disposed along with the other
        // subscriptions held there.
        disposable.disposedBy(disposableContainer)
    }

    private fun track(feedResponse: Outcome<FeedResponse>) {
        // Runs on the io dispatcher inside viewModelScope, so tracking ends when the view model is
        // cleared.
        viewModelScope.launch(dispatchersProvider.io) {
            // Wrap any exception in nested try catch in order to ensure analytics event praparations don't raise an exceptions.
            try {
                when (feedResponse) {
                    is Outcome.Failed -> trackFeedLoadingExceptionUseCase(
                        feedResponse.throwable,
                        ApplicationLocation.HomeMainScreen,
                        null,
                        true
                    )
                    is Outcome.Success -> {
                        trackOnViewMSSWithLoyaltySummary(feedResponse.value, ApplicationLocation.HomeMainScreen)
                    }
                    // A loading outcome has nothing to report, so the coroutine simply returns.
                    Outcome.Loading -> return@launch
                }
            } catch (e: Throwable) { }
        }
    }

    fun trackViewMySliceModule(
        feedContent: FeedContent<*>,
        feedKey: String,
        position: Int,
        location: String
    ) {
        // Modules whose data is a reorder response are never logged here.
        if (feedContent.feedData is FeedRecentReorderDataResponse) return

        // A null type or key is sent as an empty string, and feedVersion is always 1.
        analytics.logEvent(
            ViewedMySliceModuleEvent(
                feedContent.type?.value ?: "",
                feedContent.key ?: "",
                getModuleTitle(feedContent),
                feedKey,
                getNumberOfItems(feedContent),
                getNumberOfShopsShown(feedContent),
                getNumberOfOpenedShopsShown(feedContent),
                getShopsShownInModule(feedContent),
                positionInFeed = position,
                location = location,
                feedVersion = 1,
            )
        )
    }

    /**
     * Titled data types fall back to an empty string when the title is null; reorder and rewards
     * modules take fixed string resources instead.
     */
    @Suppress("ComplexMethod")
    private fun getModuleTitle(content: FeedContent<*>): String = when (val feedData = content.feedData) {
        is ShopWithProductsCollectionData -> feedData.title ?: ""
        is FeedAnnouncementCardData -> feedData.title ?: ""
        is FeedShopCollectionData -> feedData.title ?: ""
        is FeedRecentReorderData -> app.resources.getString(R.string.your_last_order)
        is FeedRewardsData -> app.resources.getString(R.string.slice_rewards)
        else -> ""
    }

    /**
     * Counts the shops in the module's list; other data types, or a null list, give null.
     */
    private fun getNumberOfItems(content: FeedContent<*>): Int? = when (val feedData = content.feedData) {
        is FeedShopCollectionData -> feedData.shops?.size
        is ShopWithProductsCollectionData -> feedData.shops?.size
        else -> null
    }

    /**
     * Shop collections use the numberOfShopsShown extension, while product collections read their
     * own shopsToShow field.
     */
    private fun getNumberOfShopsShown(content: FeedContent<*>): Int? {
        return when (val feedData = content.feedData) {
            is FeedShopCollectionData -> feedData.numberOfShopsShown
            is ShopWithProductsCollectionData -> feedData.shopsToShow
            else -> null
        }
    }

    /**
     * Both collection types use a numberOfOpenedShopsShown extension; every other data type gives
     * null.
     */
    private fun getNumberOfOpenedShopsShown(content: FeedContent<*>): Int? {
        return when (val feedData = content.feedData) {
            is FeedShopCollectionData -> feedData.numberOfOpenedShopsShown
            is ShopWithProductsCollectionData -> feedData.numberOfOpenedShopsShown
            else -> null
        }
    }

    /**
     * Returns the shopsShown extension's string for the two collection types and null for
     * everything else.
     */
    private fun getShopsShownInModule(content: FeedContent<*>): String? {
        return when (val feedData = content.feedData) {
            is FeedShopCollectionData -> feedData.shopsShown
            is ShopWithProductsCollectionData -> feedData.shopsShown
            else -> null
        }
    }
}
