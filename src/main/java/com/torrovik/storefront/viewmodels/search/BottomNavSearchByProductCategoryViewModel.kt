/*
 * Backs a bottom-navigation feed screen for searching by product category. It passes the
 * application's feature flag manager and loyalty tracking use case to BottomNavBaseFeedViewModel.
 */
package com.torrovik.storefront.viewmodels.search


import com.torrovik.storefront.StorefrontApplication
import com.torrovik.remote.models.feed.FeedResponse
import com.torrovik.storefront.viewmodels.BottomNavBaseFeedViewModel
import com.torrovik.storefront.viewmodels.general.GeneralViewModelFactory

class BottomNavSearchByProductCategoryViewModel(val application: StorefrontApplication) :
    BottomNavBaseFeedViewModel<FeedResponse>(application, application.featureFlagManager, application.trackOnViewedMSSWithLoyaltySummaryUseCase) {

    /**
     * Sets loading to true and clears the error and no-shop flags. postValue makes this callable
     * off the main thread, and observers get the values later.
     */
    override fun getFeedData() {
        isLoading.postValue(true)
        errorLoadingFeed.postValue(false)
        updateNoShopFound(false)
    }

    override fun presentData(data: FeedResponse) {
        TODO("Not yet implemented")
    }

    companion object {
        /**
         * The factory lambda builds each instance around the given application.
         */
        fun viewModelFactory(application: StorefrontApplication) = GeneralViewModelFactory {
            BottomNavSearchByProductCategoryViewModel(application)
        }
    }
}
