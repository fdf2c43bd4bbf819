/*
 * Base for bottom-navigation feed screens whose data has type T. Subclasses implement getFeedData
 * to fetch and presentData to display, while this class decides when fetching happens. A
 * RefreshHandler is reset on create and checked when the view is created and on every start.
 * Cached data is presented directly when no refresh is needed, and otherwise onStart fetches.
 * Order-option changes and the reload button also lead to getFeedData. Failures set either the
 * no-shops flag or the generic error flag.
 */
package com.torrovik.storefront.viewmodels

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.data.repositories.feed.FeedRepository
import com.torrovik.core.exceptions.GeocodeException
import com.torrovik.core.usecases.TrackOnViewedMSSWithLoyaltySummaryRxUseCase
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.remote.models.feed.FeedResponse
import com.torrovik.remote.models.shop.ShippingType
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.util.RefreshHandler
import com.torrovik.storefront.util.extension.default_
import com.torrovik.storefront.viewmodels.general.BaseFragmentViewModel
import com.torrovik.storefront.viewmodels.util.OrderOptionsChangeListener
import com.torrovik.storefront.widget.ReloadableNetworkErrorView

abstract class BottomNavBaseFeedViewModel<T>(
    application: StorefrontApplication,
    featureFlagManager: FeatureFlagManager,
    private val trackOnViewedMSSWithLoyaltySummaryUseCase: TrackOnViewedMSSWithLoyaltySummaryRxUseCase
) : BaseFragmentViewModel(application),
    ReloadableNetworkErrorView.OnReloadClickListener {
    val cartManager: CartManager get() = app.cartManager
    val userManager: UserManager get() = app.userManager
    private val _noShopsFound: MutableLiveData<Boolean> = MutableLiveData(false)
    var refreshHandler = RefreshHandler<T>(
        featureFlagManager,
        app.userRepository,
        safeViewModelScope
    )
    /**
     * This listener is built with the cart manager and disposableContainer, and its callback
     * reloads the feed through getFeedData.
     */
    val orderOptionsChangeListener =
        OrderOptionsChangeListener(cartManager, disposableContainer) {
            getFeedData()
        }
    val isLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>().default_(false)
    val errorLoadingFeed: MutableLiveData<Boolean> = MutableLiveData<Boolean>().default_(false)
    val analytics: Analytics get() = app.analytics
    val noShopsFound: LiveData<Boolean> get() = _noShopsFound
    val feedRepository: FeedRepository get() = app.feedRepository

    var mActions: MutableLiveData<Action> = MutableLiveData()
    val actions: LiveData<Action>
        get() = mActions

    protected fun isDelivery() = cartManager.shippingType == ShippingType.DELIVERY

    protected fun updateNoShopFound(noShopFound: Boolean) {
        _noShopsFound.postValue(noShopFound)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        refreshHandler.reset()
    }

    protected fun trackOnViewMSSWithLoyaltySummary(
        feedResponse: FeedResponse,
        location: ApplicationLocation
    ) {
        trackOnViewedMSSWithLoyaltySummaryUseCase(feedResponse, location, 1)
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        // Reuse cached data when no refresh is needed; otherwise reset the handler
        if (!refreshHandler.isRefreshNeeded()) {
            // With no refresh needed, a cached value is presented and the method returns; with no
            // cache, the handler is reset instead. When a refresh is needed, nothing happens here
            // and onStart does the fetch.
            refreshHandler.cachedData?.let {
                presentData(it)
                return
            }
            refreshHandler.reset()
        }
    }

    override fun onStart() {
        super.onStart()
        // This check runs on every start, so returning to the screen refetches whenever the
        // handler reports that a refresh is needed.
        if (refreshHandler.isRefreshNeeded()) {
            getFeedData()
        }
    }

    override fun onReloadClick() {
        getFeedData()
    }

    protected fun mapFeedError(throwable: Throwable) {
        // A GeocodeException is shown as the no-shops state rather than as a load error. Either
        // flag stays true until resetErrorStates or updateNoShopFound changes it.
        if (throwable is GeocodeException) {
            _noShopsFound.postValue(true)
        } else {
            errorLoadingFeed.postValue(true)
        }
    }

    /**
     * Subclasses that override this to clear their own error state should call super, so both base
     * flags are reset.
     */
    protected open fun resetErrorStates() {
        errorLoadingFeed.postValue(false)
        _noShopsFound.postValue(false)
    }

    abstract fun getFeedData()

    abstract fun presentData(data: T)

    /**
     * GenerateFeedModules and GenerateFeedSearchModules each carry the FeedResponse a subclass
     * builds modules from. None carries nothing to build.
     */
    sealed class Action {
        object None : Action()
        data class GenerateFeedModules(
            var feedResponse: FeedResponse
        ) : Action()
        data class GenerateFeedSearchModules(
            var feedSearchResponse: FeedResponse
        ) : Action()
    }
}
