/*
 * Draws a set of selectable segments from a list of item models and reports taps through
 * onCheckedChange. With FULL_WIDTH_TOGGLE the segments share one fixed Row at equal widths. Every
 * other type uses a horizontally scrolling LazyRow, which can animate to a requested index. Each
 * segment's look is taken from item.isChecked, so the caller must pass updated models after a tap
 * before the selection changes on screen. ItemText's start padding depends on whether an icon sits
 * before the text.
 */
package com.torrovik.components.library.formelements.segmentedcontrol

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.torrovik.components.library.theme.SliceTheme

@Suppress("LongMethod")
@Composable
fun SegmentedControlImpl(
    itemModels: List<SegmentedControlItem>,
    itemsType: SegmentedControlItemType,
    titleStyle: TextStyle,
    itemShape: RoundedCornerShape,
    itemsPadding: PaddingValues,
    contentPadding: PaddingValues,
    checkedPadding: Dp = SliceTheme.dimens.spacing0,
    modifier: Modifier,
    scrollToItem: Int?,
    scrollOffset: Dp,
    colors: SegmentedControlColors,
    onCheckedChange: (SegmentedControlItem) -> Unit,
) {
    // Both layout branches use this helper. It puts a Spacer before every item except the first,
    // so n items get n-1 gaps, each sized by itemsPadding.
    @Composable
    fun generateItem(index: Int, item: SegmentedControlItem, itemModifier: Modifier) {
        if (index != 0) {
            Spacer(modifier = Modifier.padding(itemsPadding))
        }
        SegmentedControlItem(
            item = item,
            style = titleStyle,
            type = itemsType,
            shape = itemShape,
            colors = colors,
            isChecked = item.isChecked,
            onCheckedChange = onCheckedChange,
            modifier = itemModifier.padding(vertical = checkedPadding),
        )
    }
    // TIPS_WITH_AMOUNT segments get a fixed theme height. All other types size to their content.
    val itemModifier = if (itemsType == SegmentedControlItemType.TIPS_WITH_AMOUNT) Modifier.height(SegmentedControlDefaults.tipsWithAmountHeight) else Modifier.wrapContentHeight()
    // This shadows the parameter. The container gets checkedPadding horizontally and each item
    // gets it vertically, so the spacing0 default adds space on neither axis.
    val modifier = modifier.padding(horizontal = checkedPadding)
    // weight(1f) on every item splits the Row's width left after the spacers equally. For example,
    // three items each take one third.
    if (itemsType == SegmentedControlItemType.FULL_WIDTH_TOGGLE) {
        Row(modifier = modifier) {
            itemModels.forEachIndexed { index, item ->
                generateItem(
                    index,
                    item,
                    itemModifier.weight(1f)
                )
            }
        }
    } else {
        val state = rememberLazyListState()

        val localDensity = LocalDensity.current
        // animateScrollToItem takes its offset in pixels, so the Dp value is converted with the
        // current density. toInt truncates any fraction.
        val scrollOffsetPx = with(localDensity) { scrollOffset.toPx().toInt() }

        // The effect is keyed only on scrollToItem. It reruns only when the index changes, so
        // passing the same index again does not scroll again, and a change in scrollOffset alone
        // starts no scroll. A null index skips scrolling.
        LaunchedEffect(scrollToItem) {
            scrollToItem?.let {
                state.animateScrollToItem(scrollToItem, scrollOffsetPx)
            }
        }

        LazyRow(
            modifier = modifier,
            state = state,
            contentPadding = contentPadding,
        ) {
            itemsIndexed(itemModels) { index, item ->
                generateItem(index, item, itemModifier)
            }
        }
    }
}

@Suppress("LongMethod")
@Composable
private fun SegmentedControlItem(
    item: SegmentedControlItem,
    style: TextStyle,
    type: SegmentedControlItemType,
    shape: RoundedCornerShape,
    colors: SegmentedControlColors,
    isChecked: Boolean,
    onCheckedChange: (SegmentedControlItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on the icon, so the flag is recomputed only when the item's icon changes.
    val isIcon = remember(item.icon) { item.icon != null }
    // The click uses this remembered source with indication set to null, so a tap shows no ripple.
    // Only the background colour shows the checked state.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {
                    onCheckedChange(item)
                }
            )
            .background(
                color = colors.itemBackgroundColor(isChecked).value,
                shape = shape
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon carries the 18-unit start inset itself. ItemText then uses a smaller start
        // inset, so the text sits closer to the icon.
        item.icon?.let { iconRes ->
            val iconMod = Modifier
                .padding(start = SliceTheme.dimens.spacing18)
                .padding(vertical = SliceTheme.dimens.spacing6)
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = iconMod,
                tint = colors.iconTint(isChecked).value
            )
        }
        // With a subtitle, title and subtitle are stacked and centred. The 6-unit vertical padding
        // is split into top on the title and bottom on the subtitle, so the pair is framed like a
        // single-line title.
        if (item.subtitle != null) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                ItemText(
                    text = item.title,
                    isIcon = isIcon,
                    textStyle = style.copy(color = colors.labelColor(isChecked).value),
                    modifier = Modifier.padding(top = SliceTheme.dimens.spacing6)

                )

                // The subtitle always uses body12 and ignores titleStyle. It shares only the
                // checked or unchecked label colour.
                ItemText(
                    text = item.subtitle,
                    isIcon = isIcon,
                    textStyle = SliceTheme.typography.body12.copy(colors.labelColor(isChecked).value),
                    modifier = Modifier.padding(bottom = SliceTheme.dimens.spacing6)

                )
            }
        } else {
            ItemText(
                text = item.title,
                isIcon = isIcon,
                textStyle = style.copy(color = colors.labelColor(isChecked).value),
                modifier = Modifier.padding(vertical = SliceTheme.dimens.spacing6)
            )
        }
    }
}

@Composable
private fun ItemText(
    text: String,
    isIcon: Boolean,
    textStyle: TextStyle,
    modifier: Modifier = Modifier,
) {
    // For example, with an icon the text gets start 6 and end 18. Without one it gets 18 on both
    // sides, so plain segments are symmetric.
    val startPadding = if (isIcon) SliceTheme.dimens.spacing6 else SliceTheme.dimens.spacing18
    Text(
        text = text,
        modifier = modifier
            .padding(start = startPadding, end = SliceTheme.dimens.spacing18),
        style = textStyle
    )
}
