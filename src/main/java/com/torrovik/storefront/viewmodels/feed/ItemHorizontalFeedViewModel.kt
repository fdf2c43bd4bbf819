package com.torrovik.storefront.viewmodels.feed

import com.torrovik.storefront.StorefrontApplication

class ItemHorizontalFeedViewModel(private val application: StorefrontApplication) : BaseItemFeedViewModel(application) {
    /**
     * Returns the application typed as StorefrontApplication, the instance passed in.
     */
    override fun getApplication(): StorefrontApplication = application
}
