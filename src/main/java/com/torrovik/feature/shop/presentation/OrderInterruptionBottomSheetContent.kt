/*
 * Renders the order-interruption bottom sheet, which shows a shop header, a content block and one
 * or two buttons. The public entry asks the view model to map an OrderInterruptionState into a UI
 * state. It registers create and dispose callbacks with the view model and passes one action
 * callback down to a stateless layout. Every action first closes the sheet and then forwards the
 * action to the view model along with the context, delegate and state. Preview functions drive the
 * stateless layout directly with fixed or provider-built UI states.
 */
package com.torrovik.feature.shop.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.patterns.cards.ShopCardModel
import com.torrovik.components.library.patterns.cards.ShopThumbnailSize
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.managers.analytic.event.ShopCardEventInfo
import com.torrovik.core.ui.components.DraggingBarComponent
import com.torrovik.core.ui.compose.utils.testingSemantics
import com.torrovik.core.ui.models.bottomsheet.BottomSheetDelegate
import com.torrovik.feature.shop.presentation.components.OrderInterruptionContentComponent
import com.torrovik.feature.shop.presentation.components.OrderInterruptionShopInfoComponent
import java.math.BigDecimal

/**
 * The view model defaults to hiltViewModel(), which is scoped to the nearest ViewModelStoreOwner,
 * so callers or tests can pass their own instance instead.
 */
@Composable
fun OrderInterruptionBottomSheetContent(
    bottomSheetDelegate: BottomSheetDelegate,
    orderInterruptionState: OrderInterruptionState,
    location: ApplicationLocation,
    close: () -> Unit,
    viewModel: OrderInterruptionBottomSheetViewModel = hiltViewModel(),
) {
    SliceAppTheme {
        val context = LocalContext.current
        // Keyed only on orderInterruptionState, so mapping reruns when that state changes by
        // equality and not on every recomposition. A different viewModel with the same state does
        // not remap.
        val uiState = remember(orderInterruptionState) {
            viewModel.mapUIState(orderInterruptionState)
        }

        // The effect body runs after composition commits, so onCreate is called once the sheet's
        // first composition succeeds, not while it is being built.
        OnCreateOnDisposeDisposableEffect(
            state = orderInterruptionState,
            location = location,
            model = viewModel,
        )

        // Every captured value is a key, so the lambda is rebuilt when any of them changes and
        // never calls a stale close or reports an old state. A stable lambda also lets
        // BottomSheetContent keep its remembered primary-click handler across recompositions.
        val onAction = remember(
            close,
            viewModel,
            context,
            bottomSheetDelegate,
            orderInterruptionState,
        ) {
            {
                    // close() runs before handleAction for every action, including shop-card and
                    // tertiary clicks, so the sheet is dismissed before the view model reacts.
                    action: OrderInterruptionAction ->
                close()
                viewModel.handleAction(
                    context = context,
                    bottomSheetDelegate = bottomSheetDelegate,
                    action = action,
                    orderInterruptionState = orderInterruptionState,
                )
            }
        }

        BottomSheetContent(
            uiState = uiState,
            onAction = onAction,
        )
    }
}

@Composable
private fun OnCreateOnDisposeDisposableEffect(
    state: OrderInterruptionState,
    location: ApplicationLocation,
    model: OrderInterruptionBottomSheetViewModel,
) {
    // Keyed only on model, so a new state or location does not rerun onCreate or onDispose. The
    // onDispose closure keeps the state from the composition that started the effect, so dispose
    // reports that first state even if a newer one was passed later.
    DisposableEffect(model) {
        model.onCreate(
            location = location,
            orderInterruptionState = state,
        )

        // This runs when the sheet leaves composition or when model changes. On a change, the old
        // model gets onDispose before the new model gets onCreate.
        onDispose {
            model.onDispose(orderInterruptionState = state)
        }
    }
}

/**
 * Stateless layout: everything it shows comes from uiState, and every interaction goes out through
 * onAction, so previews can render it without a view model.
 */
@Composable
@Suppress("MultipleEmitters")
private fun BottomSheetContent(
    uiState: OrderInterruptionUIState,
    onAction: (OrderInterruptionAction) -> Unit,
) {
    SliceAppTheme {
        // Keyed on uiState so a click always fires the action of the current primaryButton, not
        // one captured from an earlier state.
        val onPrimaryClick = remember(onAction, uiState) {
            { onAction(uiState.primaryButton.action) }
        }

        // verticalScroll comes before background and navigationBarsPadding, so the background and
        // the bottom inset sit inside the scrolled content. The last button can therefore be
        // scrolled clear of the navigation bar.
        Column(
            modifier = Modifier
                .testingSemantics(false) { testTagsAsResourceId = true }
                .testTag("bottom_sheet")
                .verticalScroll(rememberScrollState())
                .background(SliceTheme.colors.background)
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            DraggingBarComponent()
            Spacer(Modifier.height(SliceTheme.dimens.spacing16))
            OrderInterruptionShopInfoComponent(
                avatarUrl = uiState.shopLogo,
                shopTitle = uiState.shopTitle,
                subtitle = uiState.shopSubtitle,
            )
            Spacer(Modifier.height(SliceTheme.dimens.spacing16))
            Divider(
                color = SliceTheme.colors.divider,
                thickness = 1.dp,
            )
            // Shop-card clicks are wrapped in ClickedShopCard and go through onAction like the
            // buttons, so they also close the sheet first.
            OrderInterruptionContentComponent(
                content = uiState.content,
                onShopClick = { shop -> onAction(OrderInterruptionAction.ClickedShopCard(shop = shop)) },
            )
            Spacer(Modifier.height(SliceTheme.dimens.spacing16))
            // The label is upper-cased with Kotlin's locale-invariant uppercase(), so "See more
            // shops" shows as "SEE MORE SHOPS". The tertiary label is shown unchanged.
            SliceTextButton(
                text = uiState.primaryButton.text.uppercase(),
                state = ButtonState.Default,
                style = ButtonStyle.PrimaryShop,
                size = ButtonSize.Default,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = SliceTheme.dimens.spacing24,
                        vertical = 0.dp,
                    ),
                onClick = onPrimaryClick,
            )

            // When tertiaryButton is null, neither its spacer nor its button is emitted, and the
            // primary button is followed directly by the closing spacer.
            uiState.tertiaryButton?.let { tertiaryButton ->
                Spacer(Modifier.height(SliceTheme.dimens.spacing8))
                // Unlike the primary button, this click lambda is not remembered, so it is
                // recreated on each recomposition of this block.
                SliceTextButton(
                    text = tertiaryButton.text,
                    state = ButtonState.Default,
                    style = ButtonStyle.Tertiary,
                    size = ButtonSize.Default,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = SliceTheme.dimens.spacing24,
                            vertical = 0.dp,
                        ),
                    onClick = { onAction(tertiaryButton.action) },
                )
            }

            Spacer(Modifier.height(SliceTheme.dimens.spacing24))
        }
    }
}

/**
 * Takes the first value from the provider's sequence; this fails if that provider yields no
 * values.
 */
@Composable
private fun InfoContentTwoButtonsPreview() {
    SliceAppTheme {
        BottomSheetContent(
            uiState = OrderInterruptionUIStatePreviewProvider.InfoContentAndTwoButtons().values.first(),
            onAction = {},
        )
    }
}

@Composable
private fun ShopsContentOneButtonPreview() {
    // One ShopCardEventInfo instance is shared by both cards below, since ShopCardUiModel requires
    // one even though previews send no analytics.
    val event = ShopCardEventInfo(
        ApplicationLocation.OrderInterruptionScreen,
        "",
        "",
        0,
        "",
        "",
        "",
        "",
        0,
        BigDecimal.ZERO,
        BigDecimal.ZERO,
        false,
        false,
        false,
        false,
        null,
        null,
    )
    SliceAppTheme {
        // Both cards use shopId "1" and differ only in discountAndDeals, so the preview shows a
        // card with a deal line and one without. With tertiaryButton null, it also shows the
        // single-button layout.
        BottomSheetContent(
            uiState = OrderInterruptionUIState(
                shopLogo = "",
                shopTitle = "We’re currently closed",
                shopSubtitle = "Open on Mon, 11:00 AM",
                content = OrderInterruptionUIState.Content.Shops(
                    title = "Hungry now?",
                    subtitle = "Nearby shops available now.",
                    shops = listOf(
                        ShopCardUiModel(
                            model = ShopCardModel(
                                shopId = "1",
                                imageUrl = "",
                                size = ShopThumbnailSize.Ratio(1.5f),
                                shopName = "Brother's pizzeria",
                                discountAndDeals = "10% off",
                                displayRating = BigDecimal.valueOf(4.5),
                                shouldDisplayRating = true,
                                shopInfoList = listOf(
                                    ShopCardModel.ShopInfo(info = "16-19 min"),
                                    ShopCardModel.ShopInfo(info = "\$2.99 delivery"),
                                ),
                                bannerHeader = null,
                                bannerMessage = null,
                            ),
                            eventInfo = event,
                            color = null,
                        ),
                        ShopCardUiModel(
                            model = ShopCardModel(
                                shopId = "1",
                                imageUrl = "",
                                size = ShopThumbnailSize.Ratio(1.5f),
                                shopName = "Brother's pizzeria",
                                discountAndDeals = null,
                                displayRating = BigDecimal.valueOf(4.5),
                                shouldDisplayRating = true,
                                shopInfoList = listOf(
                                    ShopCardModel.ShopInfo(info = "16-19 min"),
                                    ShopCardModel.ShopInfo(info = "\$2.99 delivery"),
                                ),
                                bannerHeader = null,
                                bannerMessage = null,
                            ),
                            eventInfo = event,
                            color = null,
                        ),
                    ),
                ),
                primaryButton = OrderInterruptionUIState.ButtonConfig(
                    text = "See more shops",
                    action = OrderInterruptionAction.SeeMoreShops,
                ),
                tertiaryButton = null,
            ),
            onAction = {},
        )
    }
}

/**
 * The caller supplies a function rather than a finished state, so the state is built here from
 * Params holding the current context's resources, letting the preview text come from string
 * resources.
 */
@Composable
private fun ShopFirstPreview(
    uiState: (OrderInterruptionUIStatePreviewProvider.Params) -> OrderInterruptionUIState,
) {
    // The theme wraps the context lookup so the resources come from the same composition that
    // renders the sheet.
    SliceAppTheme {
        val context = LocalContext.current
        BottomSheetContent(
            uiState = uiState(
                OrderInterruptionUIStatePreviewProvider.Params(context.resources),
            ),
            onAction = {},
        )
    }
}
