/*
 * Horizontal feed item model whose behaviour comes entirely from BaseItemFeedViewModel.
 */
package com.torrovik.storefront.viewmodels.feed

import com.torrovik.storefront.StorefrontApplication

class ItemHorizontalFeedViewModel(
    override val application: StorefrontApplication
) : BaseItemFeedViewModel(application)
