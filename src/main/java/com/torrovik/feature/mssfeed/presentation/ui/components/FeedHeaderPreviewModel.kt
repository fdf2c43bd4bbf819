/*
 * Pairs a header model with its module info as one preview parameter.
 */
package com.torrovik.feature.mssfeed.presentation.ui.components

import com.torrovik.feature.mssfeed.presentation.models.FeedHeaderModel
import com.torrovik.feature.mssfeed.presentation.models.FeedModuleInfo

data class FeedHeaderPreviewModel(
    val feedHeaderModel: FeedHeaderModel,
    val feedModuleInfo: FeedModuleInfo,
)
