/*
 * Renders the shop loyalty screen from a view model's state. The public entry sets the status bar
 * text style and test tags. A Hilt-backed overload collects state and sheet state with lifecycle
 * awareness, drains actions, and passes everything to a state-driven overload. That overload draws
 * the toolbar and picks the success, loading or error content. Success with progress shown builds
 * a lazy list of points, a title, and per-milestone sticky headers with reward rows; loading
 * reuses the same list with a placeholder and shimmer. User taps travel back to the model as
 * intents through onIntent.
 */
package com.torrovik.feature.shoployalty.presentation

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.ui.components.ThinDivider
import com.torrovik.core.ui.compose.utils.shapedShimmerEffect
import com.torrovik.core.ui.compose.utils.StatusBarTextEffect
import com.torrovik.core.ui.compose.utils.testingSemantics
import com.torrovik.feature.shoployalty.presentation.components.ShopLoyaltyToolbar
import com.torrovik.feature.shoployalty.presentation.components.nextmilestone.MilestoneUI
import com.torrovik.feature.shoployalty.presentation.components.nextmilestone.UnlockNextMilestoneCard
import com.torrovik.feature.shoployalty.presentation.components.points.PointsLabel
import com.torrovik.feature.shoployalty.presentation.components.points.YourPoints
import com.torrovik.feature.shoployalty.presentation.components.reward.RewardItem
import com.torrovik.feature.shoployalty.presentation.components.shop.ShopOptOutContent
import kotlinx.coroutines.flow.collectLatest

/**
 * Background for the points block while loading, used in place of the theme background.
 */
val yourPointsLoadingColor = Color(0xFFCCCCC8)

@Composable
fun ShopLoyaltyScreen(modifier: Modifier = Modifier) {
    StatusBarTextEffect(darkText = false)

    // Setting testTagsAsResourceId in the semantics block lets UI tests find this root's tags,
    // such as items_list, as resource ids.
    ShopLoyaltyScreenContent(
        modifier = modifier
            .fillMaxSize()
            .testingSemantics(false) { testTagsAsResourceId = true }
            .testTag("shop_loyalty_root"),
    )
}

@Composable
private fun ShopLoyaltyScreenContent(
    modifier: Modifier = Modifier,
    model: ShopLoyaltyViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED, so state
    // updates are not drawn in the background.
    val state by model.state.collectAsStateWithLifecycle()
    val sheetState by model.sheetState.collectAsStateWithLifecycle()

    // Keyed on Unit, so the collector starts once when this enters composition and is cancelled
    // when it leaves; collectLatest cancels an unfinished handleAction when a newer action
    // arrives.
    LaunchedEffect(Unit) {
        model.actions.collectLatest(::handleAction)
    }

    // Named arguments select the overload that takes a nullable state and onIntent.
    ShopLoyaltyScreenContent(
        state = state,
        onIntent = model::onIntent,
        modifier = modifier,
    )

    // Delegated properties can't be smart-cast, hence the !! after the null check; the sheets are
    // emitted after the content.
    if (sheetState != null) {
        ShopLoyaltySheets(
            sheetState = sheetState!!,
            onIntent = model::onIntent,
        )
    }
}

// Actions are ignored on this screen.
@Suppress("UNUSED_PARAMETER")
private suspend fun handleAction(action: ShopLoyaltyAction) {
}

@Composable
private fun ShopLoyaltyScreenContent(
    state: ShopLoyaltyState?,
    onIntent: (ShopLoyaltyIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // A null state draws nothing, not even the toolbar.
    val currentState = state ?: return
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(
                color = SliceTheme.colors.surfaceWhite,
            )
            .imePadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Background comes before statusBarsPadding, so the state's color also fills the area
        // under the status bar.
        ShopLoyaltyToolbar(
            modifier = Modifier
                .background(
                    color = currentState.color,
                )
                .statusBarsPadding(),
        )

        when (currentState) {
            is ShopLoyaltyState.Success -> ShopLoyaltyScreenContent(
                success = currentState,
                onIntent = onIntent,
            )
            is ShopLoyaltyState.Loading -> {
                // This list state lives only in the Loading branch; on Success a fresh one comes
                // from the default parameter, so the loading scroll position is not carried over.
                val lazyListState = rememberLazyListState()

                // The placeholder Success gives the shimmer the same shape as real content, and
                // the no-op onIntent makes taps do nothing.
                LoyaltyContent(
                    isLoading = true,
                    state = lazyListState,
                    success = ShopLoyaltyStatePreviewProvider.loadingPlaceholder,
                    onIntent = {},
                )
            }
            is ShopLoyaltyState.Error -> ShopLoyaltyErrorContent(onIntent = onIntent)
        }
    }
}

@Composable
private fun MilestoneHeader(
    isLoading: Boolean,
    color: Color,
    ui: MilestoneUI,
    state: LazyListState,
) {
    // Elevated once this milestone's header has reached the top of the list.
    val stickyHeaderElevated by remember {
        // derivedStateOf recomposes the header only when the boolean flips, not on every scroll
        // frame. The lookup key must match the stickyHeader key: for a 500-point milestone both
        // are "500". An offset of 0 or less means the header is pinned at the top. A header not
        // among the visible items gives false.
        derivedStateOf {
            state.layoutInfo.visibleItemsInfo
                .firstOrNull { it.key == ui.points.toString() }
                ?.let { it.offset <= 0 } == true
        }
    }
    // Animates between 0 dp and 4 dp rather than jumping when the header pins or unpins.
    val elevation by animateDpAsState(
        targetValue = if (stickyHeaderElevated) 4.dp else 0.dp,
        label = "stickyHeaderElevation",
    )

    // Shared base for both header variants. The shadow is unclipped and set before the background,
    // so it draws outside the white header. Each variant adds its own vertical padding after this.
    val headerModifier = Modifier
        .fillMaxWidth()
        .shadow(elevation = elevation, clip = false)
        .background(SliceTheme.colors.surfaceWhite)
        .padding(horizontal = SliceTheme.dimens.spacing24)

    // Copied to a local so the null check smart-casts it.
    val pointsToUnlock = ui.pointsToUnlock
    if (pointsToUnlock != null) {
        UnlockNextMilestoneCard(
            points = ui.points.toInt(),
            pointsToUnlock = pointsToUnlock.toInt(),
            modifier = headerModifier
                .padding(vertical = SliceTheme.dimens.spacing12)
                .shapedShimmerEffect(isLoading),
        )
    } else {
        // With no pointsToUnlock, the header shows only the current points label instead of the
        // unlock card.
        PointsLabel(
            color = color,
            currentPoints = ui.points,
            modifier = headerModifier
                .padding(vertical = SliceTheme.dimens.spacing16)
                .shapedShimmerEffect(isLoading),
        )
    }
}

@Composable
private fun ShopLoyaltyScreenContent(
    success: ShopLoyaltyState.Success,
    onIntent: (ShopLoyaltyIntent) -> Unit,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
) {
    // When progress is hidden, the opt-out content is shown, and BrowseMenu is the only intent it
    // can send.
    if (success.showLoyaltyProgress) {
        LoyaltyContent(
            isLoading = false,
            state = state,
            success = success,
            onIntent = onIntent,
            modifier = modifier,
        )
    } else {
        ShopOptOutContent(
            shopName = success.shopName,
            shopLogo = success.shopLogo,
            modifier = modifier,
            onBrowseMenu = { onIntent(ShopLoyaltyIntent.BrowseMenu) },
        )
    }
}

@Composable
private fun LoyaltyContent(
    isLoading: Boolean,
    state: LazyListState,
    success: ShopLoyaltyState.Success,
    onIntent: (ShopLoyaltyIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Scrolling is disabled while the loading placeholder is shown.
    LazyColumn(
        state = state,
        userScrollEnabled = !isLoading,
        modifier = modifier
            .fillMaxWidth()
            .testTag("items_list"),
    ) {
        // Fixed items take their keys from ScreenListKey, apart from the milestone-points keys
        // used for sticky headers.
        item(key = ScreenListKey.yourPoints.toString()) {
            YourPoints(
                isLoading = isLoading,
                yourPoints = success.yourPoints,
                onIntent = onIntent,
                modifier = Modifier
                    .background(
                        color = if (isLoading) {
                            yourPointsLoadingColor
                        } else {
                            SliceTheme.colors.background
                        },
                    )
                    .padding(
                        horizontal = SliceTheme.dimens.spacing24,
                        vertical = SliceTheme.dimens.spacing16,
                    ),
            )
        }
        item(key = ScreenListKey.rewardsTitle.toString()) {
            RewardsTitle(isLoading = isLoading)
        }
        // Each map entry adds one sticky header plus its reward rows, so the map's iteration order
        // decides the order of the groups.
        for ((key, values) in success.rewardsByMilestone) {
            stickyHeader(key = key.points.toString()) {
                MilestoneHeader(
                    isLoading = isLoading,
                    color = success.color,
                    ui = key,
                    state = state,
                )
            }
            // Keys combine the milestone and the reward, because LazyColumn needs keys that are
            // unique across the whole list.
            items(
                items = values,
                key = { item -> ScreenListKey.reward(key, item).toString() },
            ) { reward ->
                RewardItem(
                    isLoading = isLoading,
                    item = reward,
                    onClick = { onIntent(ShopLoyaltyIntent.ViewReward(reward)) },
                    modifier = Modifier.padding(
                        horizontal = SliceTheme.dimens.spacing24,
                    ),
                )
                // A divider follows every reward, including the last one in a group.
                ThinDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = SliceTheme.dimens.spacing24,
                            vertical = SliceTheme.dimens.spacing12,
                        ),
                )
            }
        }

        // Appended after all milestone groups, so it always closes the list.
        item(key = ScreenListKey.bottomSpace.toString(), content = ComposableSingletonsShopLoyaltyScreenKt.lambda_1)
    }
}

@Composable
fun RewardsTitle(
    isLoading: Boolean,
    modifier: Modifier = Modifier,
) {
    // Kotlin's uppercase() is locale-invariant; the title shimmers while loading like the other
    // rows.
    Text(
        text = stringResource(R.string.rewards_list_title).uppercase(),
        style = SliceTheme.typography.headline18,
        modifier = modifier
            .padding(
                start = SliceTheme.dimens.spacing24,
                end = SliceTheme.dimens.spacing24,
                top = SliceTheme.dimens.spacing30,
                bottom = SliceTheme.dimens.spacing8,
            )
            .shapedShimmerEffect(isLoading),
    )
}

// region Previews

@Composable
private fun Preview(state: ShopLoyaltyState) {
    // Wrapped in SliceAppTheme because the content reads SliceTheme colors, dimens and typography.
    SliceAppTheme {
        ShopLoyaltyScreenContent(state = state, onIntent = {})
    }
}

@Composable
private fun ScrolledPreview() {
    // Starts at index 4, past the points block at 0 and the title at 1, to show the list
    // mid-scroll with a milestone header pinned.
    val state = rememberLazyListState(initialFirstVisibleItemIndex = 4)

    SliceAppTheme {
        // Takes the third preview value; the cast throws if that value is not Success.
        val success = ShopLoyaltyStatePreviewProvider()
            .values
            .toList()[2] as ShopLoyaltyState.Success

        Column(
            modifier = Modifier
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ShopLoyaltyScreenContent(
                success = success,
                onIntent = {},
                state = state,
            )
        }
    }
}

// endregion
