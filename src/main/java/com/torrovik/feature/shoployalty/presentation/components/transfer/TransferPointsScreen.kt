/*
 * Renders the screen for transferring loyalty points to a chosen shop and connects it to a
 * Hilt-provided view model. The public entry point sets dark status bar text, then hands off to a
 * private overload that collects the view model's state and listens to its one-shot actions,
 * passing the navigation action to the caller's callback. A second, stateless overload switches on
 * the state to show content, loading or error. Loading reuses the content layout with placeholder
 * data and a shimmer, so the layout keeps its shape while data arrives. User taps become intents
 * sent back through the view model's onIntent.
 */
package com.torrovik.feature.shoployalty.presentation.components.transfer

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.ui.components.ThinDivider
import com.torrovik.core.ui.compose.utils.StatusBarTextEffect
import com.torrovik.core.ui.compose.utils.shapedShimmerEffect
import com.torrovik.feature.shoployalty.presentation.R
import kotlinx.coroutines.flow.collectLatest

/**
 * Fixed height for the shop list: a LazyColumn nested in a vertically scrolling Column must have a
 * bounded height, or Compose throws at measure time.
 */
private val itemsListHeight = 226.dp

@Composable
private fun TransferPointsScreenContent(
    onNavigateToShopLoyalty: () -> Unit,
    modifier: Modifier = Modifier,
    model: TransferPointsViewModel = hiltViewModel(),
) {
    // Collection follows the lifecycle, so state updates are not collected while the screen is
    // below the started state.
    val state by model.state.collectAsStateWithLifecycle()
    // Lets the long-lived effect below always call the newest callback without restarting when the
    // caller passes a new lambda.
    val currentOnNavigateToShopLoyalty by rememberUpdatedState(onNavigateToShopLoyalty)

    // Keyed on Unit, so collection starts once when this enters composition and is cancelled when
    // it leaves.
    LaunchedEffect(Unit) {
        model.actions.collectLatest { action ->
            when (action) {
                TransferPointsAction.NavigateToShopLoyalty -> currentOnNavigateToShopLoyalty()
            }
        }
    }

    // Delegates to the stateless overload, which can be previewed without a view model.
    TransferPointsScreenContent(
        state = state,
        onIntent = model::onIntent,
        modifier = modifier,
    )
}

@Composable
fun TransferPointsScreen(
    onNavigateToShopLoyalty: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Dark status bar text matches the white surface this screen fills.
    StatusBarTextEffect(darkText = true)
    TransferPointsScreenContent(
        onNavigateToShopLoyalty = onNavigateToShopLoyalty,
        modifier = modifier.fillMaxSize(),
    )
}

@Composable
private fun TransferPointsContent(
    isLoading: Boolean,
    content: TransferPointsState.Content,
    onIntent: (TransferPointsIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Null when not hosted in an activity, as in previews; terms clicks are then dropped.
    val activity = LocalActivity.current

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(SliceTheme.colors.surfaceWhite)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TransferPointsHeader(
            isLoading = isLoading,
            points = content.points,
        )

        ChooseShopSection(isLoading = isLoading)

        // Uses the fixed height so the list scrolls inside the outer scrolling column.
        LazyColumn(
            modifier = Modifier.height(itemsListHeight)
        ) {
            // Each shop is keyed by its uuid, so item state follows the shop when the list
            // changes; keys must be unique, because duplicate keys in a LazyColumn throw.
            content.shops.forEachIndexed { index, item ->
                item(key = item.uuid) {
                    Column {
                        TransferShopItem(
                            isLoading = isLoading,
                            shop = item,
                            isSelected = item.uuid == content.selectedShopUuid,
                            onClick = { onIntent(TransferPointsIntent.SelectShop(item.uuid)) },
                            modifier = Modifier.padding(horizontal = SliceTheme.dimens.spacing24),
                        )
                        // Dividers go only between items: with three shops, lastIndex is 2, so
                        // items 0 and 1 get a divider and item 2 does not.
                        if (index < content.shops.lastIndex) {
                            ThinDivider(
                                modifier = Modifier.padding(horizontal = SliceTheme.dimens.spacing24),
                            )
                        }
                    }
                }
            }
        }

        // The terms handler needs the activity together with the url, so the intent is sent only
        // when an activity is present.
        TransferPointsFooter(
            isLoading = isLoading,
            content = content,
            onTransferClick = { onIntent(TransferPointsIntent.TransferPoints) },
            onTermsClick = { url ->
                activity?.let { onIntent(TransferPointsIntent.ShowTermsAndConditions(it, url)) }
            },
        )
    }
}

@Composable
private fun ChooseShopSection(
    isLoading: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = SliceTheme.dimens.spacing24,
                vertical = SliceTheme.dimens.spacing16,
            ),
        verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing8),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.transfer_points_choose_shop_title),
            modifier = Modifier.shapedShimmerEffect(isLoading = isLoading),
            color = SliceTheme.colors.content,
            style = SliceTheme.typography.itemLabel17,
            textAlign = TextAlign.Center,
        )

        Text(
            text = stringResource(R.string.transfer_points_choose_shop_description),
            modifier = Modifier.shapedShimmerEffect(isLoading = isLoading),
            color = SliceTheme.colors.content,
            style = SliceTheme.typography.body15,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
private fun TransferPointsFooter(
    isLoading: Boolean,
    content: TransferPointsState.Content,
    onTransferClick: () -> Unit,
    onTermsClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Order decides the result: loading wins, then an ongoing transfer, then enablement. For
    // example, isLoading false, isTransferring true and isTransferEnabled false give Processing,
    // not Disabled.
    val buttonState = when {
        isLoading -> ButtonState.Disabled
        content.isTransferring -> ButtonState.Processing
        content.isTransferEnabled -> ButtonState.Default
        else -> ButtonState.Disabled
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(
                horizontal = SliceTheme.dimens.spacing24,
                vertical = SliceTheme.dimens.spacing16,
            ),
        verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing12),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        SliceTextButton(
            text = stringResource(R.string.transfer_points_button),
            state = buttonState,
            style = ButtonStyle.PrimaryShop,
            size = ButtonSize.Default,
            modifier = Modifier.fillMaxWidth(),
            onClick = onTransferClick,
        )
        // Gives the terms link text its url through onTermsClick, so the footer adds no activity
        // handling of its own.
        TransferTermsText(onTermsUseClick = onTermsClick)
    }
}

@Composable
private fun TransferPointsScreenContent(
    state: TransferPointsState,
    onIntent: (TransferPointsIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(SliceTheme.colors.surfaceWhite),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The when covers the Content, Loading and Error cases of the state.
        when (state) {
            is TransferPointsState.Content -> TransferPointsContent(
                isLoading = false,
                content = state,
                onIntent = onIntent,
            )

            // Loading draws the real layout with placeholder content and shimmer. Intents are a
            // no-op here, so taps on placeholder shops do nothing, and the footer button is
            // disabled anyway because isLoading is true.
            TransferPointsState.Loading -> TransferPointsContent(
                isLoading = true,
                content = TransferPointsStatePreviewProvider.loadingPlaceholder,
                onIntent = {},
            )

            // Error replaces the whole layout; retrying only sends the Retry intent, and the view
            // model decides what happens next.
            TransferPointsState.Error -> TransferPointsErrorContent(
                onRetry = { onIntent(TransferPointsIntent.Retry) },
            )
        }
    }
}

/**
 * Renders one preview per state the provider supplies, with no view model and ignored intents.
 */
@Preview
@Composable
private fun TransferPointsScreenPreview(
    @PreviewParameter(TransferPointsStatePreviewProvider::class) state: TransferPointsState,
) {
    SliceAppTheme {
        TransferPointsScreenContent(
            state = state,
            onIntent = {},
        )
    }
}
