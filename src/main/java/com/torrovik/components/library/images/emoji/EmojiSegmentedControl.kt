/*
 * Renders a horizontal row of emoji segment buttons and tracks which one is checked. The public
 * composable keeps the item list in local state. On each click it replaces that list with the
 * result of CheckedListUtils.updateCheckedState, then calls the caller's listener. The private
 * composable lays out the current list in a LazyRow, one button per item.
 */
package com.torrovik.components.library.images.emoji

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.util.CheckedListUtils

@Composable
fun EmojiSegmentButtonControl(
    modifier: Modifier = Modifier,
    emojisList: List<EmojiSegmentedControlItem>,
    itemsPadding: PaddingValues = PaddingValues(start = SliceTheme.dimens.spacing16),
    elevateButtonOnlyIfChecked: Boolean = false,
    clickListener: (EmojiSegmentedControlItem) -> Unit
) {
    // Without a key, this state is seeded from emojisList only on first composition, so a
    // different emojisList passed later has no effect.
    val itemsList = remember { mutableStateOf(emojisList) }

    // Keyed on clickListener so a new listener gives a new lambda; itemsList is the same state
    // object throughout, so the lambda always reads its current value.
    val onEmojiChecked = remember(clickListener) {
        { emojiSegmentItem: EmojiSegmentedControlItem ->
            itemsList.value = with(CheckedListUtils) {
                itemsList.value.updateCheckedState(emojiSegmentItem)
            } as List<EmojiSegmentedControlItem>
            // The listener runs after the state update, so the new checked state is already stored
            // when it is called.
            clickListener(emojiSegmentItem)
        }
    }

    EmojiSegmentButtons(
        modifier = modifier,
        itemsPadding = itemsPadding,
        elevateButtonOnlyIfChecked = elevateButtonOnlyIfChecked,
        itemsList = itemsList.value,
        onEmojiChecked = onEmojiChecked
    )
}

@Composable
private fun EmojiSegmentButtons(
    modifier: Modifier,
    itemsPadding: PaddingValues,
    elevateButtonOnlyIfChecked: Boolean = false,
    itemsList: List<EmojiSegmentedControlItem>,
    onEmojiChecked: (EmojiSegmentedControlItem) -> Unit
) {
    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center
    ) {
        itemsIndexed(itemsList) { index, item ->
            // Spacing goes between buttons only, not before the first one
            if (index != 0) Spacer(modifier = Modifier.padding(itemsPadding))

            EmojiSegmentButton(
                item = item,
                size = item.size,
                isEnabled = item.isEnabled,
                isElevated = if (elevateButtonOnlyIfChecked) item.isElevated && item.isChecked else item.isElevated,
                isInverse = item.isInverse,
                onEmojiSelect = onEmojiChecked
            )
        }
    }
}
