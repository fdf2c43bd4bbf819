/*
 * Builds the composable row for one date-picker list entry, found by index in a fixed list. Each
 * row has a themed fixed height, full width and horizontal padding, and centres its content
 * vertically. A click reports the item to the callback, and the item's own composable lambda draws
 * the content.
 */
package com.torrovik.components.library.formelements

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.torrovik.components.library.theme.SliceTheme

private class DatePickerListItemContent(
    private val items: List<Any?>,
    private val onItemClicked: (Any?) -> Unit,
    private val itemContent: @Composable Any?.() -> Unit
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, itemIndex: Int) {
        // An index outside items throws, so the list must match the lazy list's item count.
        val item = items[itemIndex]
        // Remembered so the interaction source survives recomposition; the null indication below
        // draws no click effect.
        val interactionSource = remember { MutableInteractionSource() }
        Column(
            modifier = Modifier
                .height(SliceTheme.dimens.datePicker.itemHeight)
                .fillMaxWidth()
                .padding(horizontal = SliceTheme.dimens.spacing16)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                ) {
                    onItemClicked(item)
                },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
            content = { item.itemContent() },
        )
    }
}
