/*
 * Shows a loader centred in the enclosing box while loyalty-card data is loading, at the feature's
 * loader size.
 */
package com.torrovik.feature.loyalty.presentation.loyaltycard.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.torrovik.components.library.progressindicators.loader.Loader
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.feature.loyalty.presentation.theme.LoyaltyFeatureDimens

@Composable
fun BoxScope.LoyaltyCardLoadingContent(
    modifier: Modifier = Modifier
) {
    // align needs the BoxScope receiver; inside BaseCard this centres the loader in the inner card
    // box.
    Loader(
        modifier = modifier
            .align(Alignment.Center),
        size = LoyaltyFeatureDimens.loaderIconSize
    )
}

@Preview
@Composable
private fun LoyaltyCardLoadingContentPreview() {
    SliceAppTheme {
        // The Box supplies the BoxScope receiver that the extension function requires.
        Box { LoyaltyCardLoadingContent() }
    }
}
