/*
 * Shows a fixed-height placeholder for the info sheet while its content loads. A Box sized by the
 * sheet's loading dimension holds a Loader, so the sheet keeps a stable height until other content
 * replaces it.
 */
package com.torrovik.feature.loyalty.presentation.infomodal.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.torrovik.components.library.progressindicators.loader.Loader
import com.torrovik.feature.loyalty.presentation.theme.LoyaltyFeatureDimens
import com.torrovik.feature.loyalty.presentation.theme.LoyaltyInfoSheetDimens

@Composable
internal fun InfoModalSheetLoadingContent(
    modifier: Modifier = Modifier,
) {
    // contentAlignment is TopStart, but the Loader's own align modifier overrides it and centres
    // the Loader.
    Box(
        modifier = modifier
            .height(height = LoyaltyInfoSheetDimens.loadingContainerSize),
        contentAlignment = Alignment.TopStart,
    ) {
        // The caller's modifier applies to the Box only; the Loader is centred inside it.
        Loader(
            modifier = Modifier
                .align(alignment = Alignment.Center),
            size = LoyaltyFeatureDimens.loaderIconSize,
        )
    }
}
