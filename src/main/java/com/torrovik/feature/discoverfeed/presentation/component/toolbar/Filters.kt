/*
 * Draws the discover feed's filter toolbar from a ScreenState. A crossfade switches between three
 * shimmer placeholders while loading and a scrolling row of filter chips once loaded; the other
 * states draw nothing inside the padded background. Taps do not change anything here: they are
 * sent to the caller through execute as FilterClicked or ClearFilters. The caller's updated
 * ScreenState then comes back as the new selection. FiltersRow also scrolls the chip row whenever
 * the state supplies a new scrollToIndex.
 */
package com.torrovik.feature.discoverfeed.presentation.component.toolbar

import android.annotation.SuppressLint
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ChipDefaults
import androidx.compose.material.FilterChip
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.torrovik.components.library.animations.shimmerLoadingEffect
import com.torrovik.components.library.buttons.iconbutton.IconButtonSize
import com.torrovik.components.library.buttons.iconbutton.IconButtonStyle
import com.torrovik.components.library.buttons.iconbutton.SliceIconButton
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.discoverfeed.presentation.R
import com.torrovik.feature.discoverfeed.presentation.command.ClearFilters
import com.torrovik.feature.discoverfeed.presentation.command.FilterClicked
import com.torrovik.feature.discoverfeed.presentation.command.UIAction
import com.torrovik.feature.discoverfeed.presentation.model.UIFilter
import com.torrovik.feature.discoverfeed.presentation.state.FiltersState
import com.torrovik.feature.discoverfeed.presentation.state.ScreenState
import com.torrovik.feature.discoverfeed.presentation.state.key
import com.torrovik.feature.discoverfeed.presentation.theme.DiscoverFeedTheme

/**
 * Number of shimmer placeholders LoadingRow draws.
 */
private const val LOADING_FILTERS_CHIPS_NUM = 3
/**
 * Used as both the lazy key and the content type of the clear button item. It shares the LazyRow
 * key space with the filter ids, and lazy list keys must be unique.
 */
private const val CLEAR_BUTTON_KEY = "CLEAR_BUTTON_KEY"
/**
 * Names this crossfade in Compose animation tooling.
 */
private const val FILTERS_CROSSFADE_LABEL = "FILTERS_CROSSFADE_LABEL"

/**
 * The content lambda reads screenState from the enclosing scope instead of the key Crossfade
 * passes in, which this suppression silences.
 */
@SuppressLint("UnusedCrossfadeTargetStateParameter")
@Composable
internal fun Filters(
    screenState: ScreenState,
    execute: (UIAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // A fade runs only when key changes. State changes that keep the same key recompose in
    // place without a transition.
    Crossfade(
        targetState = screenState.key,
        modifier = Modifier
            .fillMaxWidth()
            .background(SliceTheme.colors.surfaceWhite)
            .padding(
                horizontal = 0.dp,
                vertical = SliceTheme.dimens.spacing8,
            )
            .then(modifier),
        label = FILTERS_CROSSFADE_LABEL,
    ) {
        // Both branches that draw something also check a filtersEnabled flag. When it is false,
        // the row is skipped, but the vertical padding and background from the Crossfade modifier
        // still take space.
        when (screenState) {
            is ScreenState.Loading -> {
                if (screenState.filtersEnabled) {
                    LoadingRow()
                }
            }

            is ScreenState.Loaded -> {
                if (screenState.filtersState.filtersEnabled) {
                    FiltersRow(screenState.filtersState, execute)
                }
            }

            is ScreenState.Initial -> Unit
            is ScreenState.Empty -> Unit
            is ScreenState.Error -> Unit
        }
    }
}

/**
 * Has a fixed height of spacing48, so the placeholder row does not depend on the chip size.
 */
@Composable
private fun LoadingRow(
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = Modifier
            .padding(
                horizontal = SliceTheme.dimens.spacing24,
                vertical = 0.dp,
            )
            .height(
                SliceTheme.dimens.spacing48
            )
            .then(modifier),
        horizontalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing8),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        repeat(LOADING_FILTERS_CHIPS_NUM) {
            // CornerSize(50) is a percentage, so each placeholder becomes a fully rounded pill.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(CornerSize(50)))
                    .size(
                        width = DiscoverFeedTheme.dimens.loadingFilterChipWidth,
                        height = DiscoverFeedTheme.dimens.loadingFilterChipHeight,
                    )
                    .shimmerLoadingEffect(
                        true,
                        SliceTheme.colors.surfaceInset,
                        SliceTheme.colors.surfaceWhite,
                    ),
            )
        }
    }
}

@Composable
private fun FiltersRow(
    state: FiltersState,
    execute: (UIAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The list state is remembered, so the scroll position survives recompositions as long as the
    // Crossfade key stays the same.
    val listState = rememberLazyListState()
    val scrollToIndex = state.scrollToIndex
    LazyRow(
        state = listState,
        modifier = modifier,
        contentPadding = PaddingValues(
            horizontal = SliceTheme.dimens.spacing24,
            vertical = 0.dp,
        ),
        horizontalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing8),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The clear button appears only while at least one filter is selected, and it is the first
        // item. Its animateItem modifier makes the chips slide when it appears or disappears.
        if (state.filters.any { it.selected }) {
            item(
                key = CLEAR_BUTTON_KEY,
                contentType = CLEAR_BUTTON_KEY,
            ) {
                SliceIconButton(
                    icon = R.drawable.acl_ic_close,
                    contentDescription = stringResource(R.string.discover_feed_clear_filters_description),
                    style = IconButtonStyle.Secondary,
                    size = IconButtonSize.XSmall,
                    true,
                    modifier = Modifier.animateItem(),
                    onClick = { execute(ClearFilters) },
                )
            }
        }
        // The chips are keyed by filter id, so a chip keeps its identity and animates when the
        // list reorders. Two filters with the same id would break the key uniqueness LazyRow
        // requires.
        items(
            count = state.filters.count(),
            key = { state.filters[it].filter.id },
            contentType = { UIFilter::class.java },
        ) {
            Chip(
                filter = state.filters[it],
                execute = execute,
                modifier = Modifier.animateItem(),
            )
        }
    }
    // The effect restarts only when the index value changes, so the same index twice in a row
    // scrolls once, and null does nothing. The index counts the clear button when it is shown. For
    // example, with a selection present, index 2 targets filters[1].
    LaunchedEffect(scrollToIndex) {
        state.scrollToIndex?.let {
            listState.animateScrollToItem(it)
        }
    }
}

/**
 * Sends the whole UIFilter in FilterClicked and leaves toggling its selection to whoever handles
 * the action.
 */
@Composable
internal fun Chip(
    filter: UIFilter,
    execute: (UIAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    FilterChip(
        selected = filter.selected,
        colors = ChipDefaults.filterChipColors(
            backgroundColor = SliceTheme.colors.surfaceInset,
            contentColor = SliceTheme.colors.content,
            leadingIconColor = SliceTheme.colors.content,
            selectedBackgroundColor = SliceTheme.colors.actionPrimarySlice,
            selectedContentColor = SliceTheme.colors.content,
            selectedLeadingIconColor = SliceTheme.colors.content,
        ),
        onClick = { execute(FilterClicked(filter)) },
        modifier = modifier,
        leadingIcon = filter.icon?.let {
            {
                // The leading icon slot is filled only when filter.icon is non-null. Otherwise
                // leadingIcon is null and the chip has no icon.
                Icon(
                    painter = painterResource(it),
                    contentDescription = stringResource(R.string.discover_feed_filter_icon_description),
                    modifier = Modifier
                        .padding(
                            start = 4.dp,
                        )
                        .size(SliceTheme.dimens.icon.xSmall),
                )
            }
        },
    ) {
        // The text colour is set to content here, so the label looks the same whether the chip is
        // selected or not.
        Text(
            text = filter.filter.displayName,
            style = SliceTheme.typography.body15,
            color = SliceTheme.colors.content,
        )
    }
}
