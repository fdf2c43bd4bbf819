/*
 * Draws the discover feed header: a title built from the item count, a subtitle naming the
 * selected sort, and a sort icon that opens a dropdown of the available sorts. Header holds a
 * local expanded flag. The icon toggles it, and dismissing the menu or picking an item sets it
 * back to false. Picking an item also sends SortClicked through execute, so the sort change itself
 * happens wherever that action is handled. DropdownItem draws one row, with a chevron for the
 * selected sort or a same-size gap otherwise.
 */
package com.torrovik.feature.discoverfeed.presentation.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.torrovik.components.library.images.icon.IconSize
import com.torrovik.components.library.images.icon.SliceIcon
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.titles.SectionTitle
import com.torrovik.core.ui.compose.utils.rippleClickable
import com.torrovik.feature.discoverfeed.domain.model.Sort
import com.torrovik.feature.discoverfeed.presentation.R
import com.torrovik.feature.discoverfeed.presentation.command.SortClicked
import com.torrovik.feature.discoverfeed.presentation.command.UIAction
import com.torrovik.feature.discoverfeed.presentation.state.SortsState
import com.torrovik.feature.discoverfeed.presentation.state.getSelectedSortName
import com.torrovik.feature.discoverfeed.presentation.state.isSelectedSort
import com.torrovik.feature.discoverfeed.presentation.theme.DiscoverFeedTheme

@Composable
internal fun Header(count: Int, sortsState: SortsState, execute: (UIAction) -> Unit) {
    Box(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The open or closed menu state lives only in this composable, not in SortsState. It
        // survives recomposition but resets to closed if Header leaves the composition.
        var expanded by remember { mutableStateOf(false) }

        // The count fills the header string's format argument, and the subtitle takes whatever
        // name SortsState reports as selected.
        SectionTitle(
            title = stringResource(R.string.discover_feed_header, count),
            subtitle = stringResource(
                R.string.discover_feed_subheader,
                sortsState.getSelectedSortName()
            )
        )
        // wrapContentSize with TopEnd pins this inner box's content to the top-right corner over
        // the title. This also makes the box the anchor the dropdown opens from.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentSize(Alignment.TopEnd)
        ) {
            // The padding leaves out the end side, so the icon sits against the right edge.
            // Because the click toggles the flag, a second tap closes an open menu.
            SliceIcon(
                resId = R.drawable.ic_sort_icon,
                size = IconSize.Small,
                contentDescription = stringResource(R.string.discover_feed_sort_icon_description),
                modifier = Modifier
                    .padding(
                        start = SliceTheme.dimens.spacing8,
                        top = SliceTheme.dimens.spacing8,
                        bottom = SliceTheme.dimens.spacing8
                    )
                    .rippleClickable(bounded = false, onClick = { expanded = !expanded })
            )
            // onDismissRequest only closes the menu and leaves the selection unchanged.
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
            ) {
                // Rows follow the order of sortsState.sorts, and an empty list gives an empty
                // menu. Each click sends the action first, then closes the menu.
                sortsState.sorts.forEach { sort ->
                    DropdownMenuItem(onClick = {
                        execute.invoke(SortClicked(sort))
                        expanded = false
                    }) {
                        DropdownItem(sort, sortsState.isSelectedSort(sort))
                    }
                }
            }
        }
    }
}

@Composable
private fun DropdownItem(sort: Sort, isSelected: Boolean) {
    // Only one branch runs per row, so a row shows either the chevron or the gap.
    if (isSelected) {
        SliceIcon(
            resId = R.drawable.ic_chevron,
            size = IconSize.XSmall,
            contentDescription = stringResource(R.string.discover_feed_selected_sort_description)
        )
    } else {
        // The gap is sized from the theme's extra-small icon dimension to hold the chevron's
        // place.
        Spacer(
            modifier = Modifier.size(
                size = SliceTheme.dimens.icon.xSmall
            )
        )
    }
    // DropdownMenuItem lays its content out in a row, so the label follows the chevron or gap.
    Text(
        text = sort.displayName,
        modifier = Modifier
            .padding(
                start = SliceTheme.dimens.spacing8
            )
    )
}

@PreviewLightDark
@Composable
private fun HeaderPreview() {
    // execute does nothing here, so picking a sort in the preview only closes the menu.
    DiscoverFeedTheme {
        // Here selectedSort 0 picks the first sort.
        Header(
            count = 10,
            sortsState = SortsState(
                sortsEnabled = true,
                sorts = listOf(
                    Sort(id = "Best", displayName = "Best Restaurant", shopIds = emptySet()),
                    Sort(id = "Sale", displayName = "Deal Restaurant", shopIds = emptySet()),
                    Sort(id = "Popular", displayName = "Popular Order", shopIds = emptySet())
                ),
                selectedSort = 0
            ),
            execute = {}
        )
    }
}
