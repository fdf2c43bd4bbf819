/*
 * Renders the available-rewards section: a header row with the title and, only on success, a
 * trailing action, followed by a body that is either a horizontal list of rewards or an error
 * panel. AvailableRewards passes the state to Header and fills Header's content slot with the
 * Success or Error body, chosen by the same state. Each reward is drawn by the caller's
 * itemContent, so one section works with different item designs, as the cart and feed previews
 * show. Every user action leaves through onIntent.
 */
package com.torrovik.feature.shoployalty.presentation.components.available

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.torrovik.components.library.link.LinkSize
import com.torrovik.components.library.link.LinkState
import com.torrovik.components.library.link.LinkStyle
import com.torrovik.components.library.link.SliceLink
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.ui.components.error.ErrorState
import com.torrovik.core.ui.components.error.ErrorStateComponent
import com.torrovik.feature.shoployalty.presentation.components.cart.CartRewardItem
import com.torrovik.feature.shoployalty.presentation.components.feed.FeedRewardItem
import com.torrovik.feature.shoployalty.presentation.R
import com.torrovik.feature.shoployalty.presentation.components.reward.RewardItemUI

/**
 * The title is held to one line; together with softWrap false and the ellipsis, a long translation
 * is cut short instead of making the header taller.
 */
private const val HEADER_MAX_LINES = 1

/**
 * The caller's modifier goes on Header's outer Column, with bottom padding of spacing12 added
 * after it. The body follows the state: Error turns a retry tap into the OnRetry intent, and
 * Success hands its items to the lazy row.
 */
@Composable
fun AvailableRewards(
    state: AvailableRewardsState,
    onIntent: (AvailableRewardIntent) -> Unit,
    itemContent: @Composable (RewardItemUI) -> Unit,
    modifier: Modifier = Modifier,
) {
    Header(
        state = state,
        onIntent = onIntent,
        modifier = modifier.padding(bottom = SliceTheme.dimens.spacing12),
    ) {
        when (state) {
            is AvailableRewardsState.Error -> Error(onRetry = { onIntent(AvailableRewardIntent.OnRetry) })
            is AvailableRewardsState.Success -> Success(items = state.items, itemContent = itemContent)
        }
    }
}

/**
 * Stacks the title row above the content slot with spacing12 between them. Because the title has
 * weight(1f), the trailing link or note keeps its natural width and the title is the part that
 * shrinks and ellipsizes.
 */
@Composable
private fun Header(
    state: AvailableRewardsState,
    onIntent: (AvailableRewardIntent) -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing12),
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing8),
            verticalAlignment = Alignment.Top,
            modifier = Modifier.padding(horizontal = SliceTheme.dimens.spacing20),
        ) {
            Text(
                text = stringResource(R.string.available_rewards_title).uppercase(),
                style = SliceTheme.typography.headline14,
                maxLines = HEADER_MAX_LINES,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                modifier = Modifier.weight(1f),
            )

            // In the Error state the right side of the row stays empty, and retry is offered only
            // in the body.
            if (state is AvailableRewardsState.Success) {
                // anyItemCanBeRedeemed chooses between the view-all link, which sends the ViewAll
                // intent, and an italic note shown in its place.
                if (state.anyItemCanBeRedeemed) {
                    SliceLink(
                        label = stringResource(R.string.available_rewards_view_all),
                        state = LinkState.Default,
                        style = LinkStyle.Primary,
                        size = LinkSize.Default,
                        onClick = { onIntent(AvailableRewardIntent.ViewAll) },
                    )
                } else {
                    Text(
                        text = stringResource(R.string.available_rewards_no_points),
                        style = SliceTheme.typography.body12,
                        fontStyle = FontStyle.Italic,
                    )
                }
            }
        }

        content()
    }
}

/**
 * Items are keyed by id, so Compose can keep each item's state and the row's position when the
 * list changes; ids must be unique within the list, because LazyRow rejects duplicate keys. An
 * empty list gives an empty row, while the header still shows its link or note.
 */
@Composable
private fun Success(
    items: List<RewardItemUI>,
    itemContent: @Composable (RewardItemUI) -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = SliceTheme.dimens.spacing24),
        horizontalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing12),
    ) {
        items(items = items, key = { it.id }) { itemContent(it) }
    }
}

/**
 * Builds the error panel from localized title and retry strings and uses the same horizontal
 * padding as the header row, so both line up.
 */
@Composable
private fun Error(onRetry: () -> Unit, modifier: Modifier = Modifier) {
    ErrorStateComponent(
        errorState = ErrorState(
            text = stringResource(R.string.available_rewards_error_title),
            button = stringResource(R.string.available_rewards_error_retry)
        ),
        onRetry = onRetry,
        modifier = modifier.padding(horizontal = SliceTheme.dimens.spacing20)
    )
}

/**
 * Shows each state from AvailableRewardsPreviewProvider in light and dark themes on a fixed white
 * background, with cart items and no-op callbacks.
 */
@PreviewLightDark
@Composable
private fun CartPreview(@PreviewParameter(AvailableRewardsPreviewProvider::class) state: AvailableRewardsState) {
    SliceAppTheme {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .background(Color.White)
                .padding(vertical = SliceTheme.dimens.spacing24),
        ) {
            AvailableRewards(
                state = state,
                onIntent = {},
                itemContent = { CartRewardItem(it, Color(23, 114, 62), {}) },
            )
        }
    }
}

/**
 * Same set-up as the cart preview, but with feed items and the same accent colour, so the two item
 * designs can be compared inside the section.
 */
@PreviewLightDark
@Composable
private fun FeedPreview(@PreviewParameter(AvailableRewardsPreviewProvider::class) state: AvailableRewardsState) {
    SliceAppTheme {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .background(Color.White)
                .padding(vertical = SliceTheme.dimens.spacing24),
        ) {
            AvailableRewards(
                state = state,
                onIntent = {},
                itemContent = { FeedRewardItem(it, Color(23, 114, 62), {}) },
            )
        }
    }
}
