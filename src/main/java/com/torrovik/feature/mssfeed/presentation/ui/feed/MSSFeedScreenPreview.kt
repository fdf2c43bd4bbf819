/*
 * Compose previews that show feed screen states inside the app theme. Two previews show the
 * loading view and the network-error view, each in a light and a dark variant. A helper takes any
 * MSSFeedUIState and draws the view for that state, passing empty callbacks so nothing happens on
 * tap.
 */
package com.torrovik.feature.mssfeed.presentation.ui.feed

import android.content.res.Configuration
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.ui.components.KeepLocalThrivingLoader
import com.torrovik.feature.mssfeed.presentation.models.MSSFeedUIState
import com.torrovik.feature.mssfeed.presentation.ui.components.AddressRequiredViewContent

/**
 * The two Preview annotations give two renderings of the same content; the second sets night mode
 * through UI_MODE_NIGHT_YES.
 */
@Composable
@Preview(name = "Loading - Light", showBackground = true)
@Preview(
    name = "Loading - Dark",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
)
private fun LoadingContentPreview() {
    SliceAppTheme {
        LoadingView()
    }
}

/**
 * Same light and dark pair; the retry callback is empty, so tapping retry does nothing.
 */
@Composable
@Preview(name = "Network Error - Light", showBackground = true)
@Preview(
    name = "Network Error - Dark",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
)
private fun NetworkErrorViewContentPreview() {
    SliceAppTheme {
        NetworkErrorViewContent(
            onRetryClicked = {},
        )
    }
}

@Composable
private fun ManualAddressPreview(
    state: MSSFeedUIState,
) {
    SliceAppTheme {
        // Surface fills the frame with the theme background, so each state is drawn on app colours
        // rather than the default preview background.
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = SliceTheme.colors.background,
        ) {
            // Each state maps to one view. Success passes on its module data and bottom padding,
            // and KeepLocalThrivingLoading passes its city.
            when (state) {
                is MSSFeedUIState.Success -> FeedResultsContent(
                    shopModules = state.shopModules,
                    reorderModule = state.reorderModule,
                    loyaltyModule = state.loyaltyModule,
                    onEditLocationClicked = {},
                    onShopClicked = { _, _ -> },
                    onShopContentViewed = {},
                    onAdClicked = { _, _ -> },
                    onReorderableFilterClicked = {},
                    onOREDSectionViewed = {},
                    contentBottomPadding = state.contentBottomPadding,
                )

                is MSSFeedUIState.Empty -> EmptyViewContent(
                    onEditLocationClicked = {},
                    onResetToInitialLocationClicked = {},
                )

                is MSSFeedUIState.NoAddress -> AddressRequiredViewContent(
                    onAddAddressClicked = {},
                )

                is MSSFeedUIState.Error -> NetworkErrorViewContent(
                    onRetryClicked = {},
                )

                is MSSFeedUIState.KeepLocalThrivingLoading -> KeepLocalThrivingLoader(
                    city = state.city,
                )

                // Initial is matched by equality rather than by type and draws nothing, so only
                // the background surface is shown.
                MSSFeedUIState.Initial -> Unit
            }
        }
    }
}
