package com.torrovik.storefront.viewmodels.search

import androidx.lifecycle.MutableLiveData

import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.models.feed.FeedResponse
import com.torrovik.storefront.util.extension.default
import com.torrovik.storefront.viewmodels.BottomNavBaseFeedViewModel
import com.torrovik.storefront.viewmodels.general.GeneralViewModelFactory

class BottomNavSearchByProductCategoryViewModel(val application: StorefrontApplication) :
    BottomNavBaseFeedViewModel<FeedResponse>(application) {

    /**
     * This starts false, so the empty state stays hidden until a load reports no shops.
     */
    val noShopsFound = default(MutableLiveData<Boolean>(), false)

    /**
     * This only resets the loading, error and empty flags. postValue lets it run off the main
     * thread, and the values land later on the main thread.
     */
    override fun getFeedData() {
        isLoading.postValue(true)
        errorLoadingFeed.postValue(false)
        noShopsFound.postValue(false)
    }

    override fun presentData(data: FeedResponse) {
        TODO("Not yet implemented")
    }

    companion object {
        fun viewModelFactory(application: StorefrontApplication) = GeneralViewModelFactory {
            BottomNavSearchByProductCategoryViewModel(application)
        }
    }
}
