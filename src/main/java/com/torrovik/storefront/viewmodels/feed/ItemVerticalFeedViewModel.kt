/*
 * A vertical feed item that only overrides application on BaseItemFeedViewModel.
 */
package com.torrovik.storefront.viewmodels.feed

import com.torrovik.storefront.StorefrontApplication

class ItemVerticalFeedViewModel(
    override val application: StorefrontApplication
) : BaseItemFeedViewModel(application)
