/*
 * Supplies sample header data for the FeedHeader preview: three header variants, each paired with
 * the same module info.
 */
package com.torrovik.feature.mssfeed.presentation.ui.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.torrovik.feature.mssfeed.presentation.models.FeedHeaderModel
import com.torrovik.feature.mssfeed.presentation.models.FeedModuleInfo
import com.torrovik.remote.models.feed.FeedContentType

class FeedHeaderModelPreviewParameterProvider : PreviewParameterProvider<FeedHeaderPreviewModel> {

    /**
     * Built once per provider instance and reused by every entry, so only the header model differs
     * between previews. The content type is REORDER, and the positional values are not read by
     * FeedHeader except through onModuleView.
     */
    private val feedModuleInfo = FeedModuleInfo(
        FeedContentType.REORDER, "", "", "", "", 2, 2, 2, "", 1, 1, 1, emptyList(), 1, 1, 1, 1, 1, 1, ""
    )

    /**
     * The three entries cover a header with all fields set, one with a null subtitle and label,
     * and one with long strings in all three text fields.
     */
    override val values = sequenceOf(
        FeedHeaderPreviewModel(
            FeedHeaderModel(
                id = "1",
                title = "Local Pickup",
                subtitle = "Skip the delivery fees & the wait",
                label = "Try it out"
            ),
            feedModuleInfo,
        ),
        FeedHeaderPreviewModel(
            FeedHeaderModel(
                id = "2",
                title = "Local Pickup",
                subtitle = null,
                label = null
            ),
            feedModuleInfo,
        ),
        FeedHeaderPreviewModel(
            FeedHeaderModel(
                id = "3",
                title = "Longer Title Preview Example",
                subtitle = "Longer Subtitle Preview Example",
                label = "Longer Label Preview Example"
            ),
            feedModuleInfo,
        )
    )
}
