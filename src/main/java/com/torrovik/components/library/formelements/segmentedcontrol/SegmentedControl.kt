/*
 * Builds a segmented control by resolving styling for each SegmentedControlItemType (title
 * typography, item shape, checked-item padding and an optional pill-shaped background) and handing
 * it, with the caller's settings, to SegmentedControlImpl. The two public overloads differ only in
 * how colors are chosen. One picks the inverse or primary palette from a boolean. The other takes
 * a palette that defaults to brand colors. itemsTitleStyle and itemsShape list every type with no
 * else branch, so adding a type means extending those whens.
 */
package com.torrovik.components.library.formelements.segmentedcontrol

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.torrovik.components.library.decorator.SliceBorders
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme

/**
 * This overload takes only the isInverse flag for color, so callers cannot pass a custom palette.
 * Its scrollOffset defaults to a literal 0.dp rather than the theme spacing value.
 */
@Composable
fun SegmentedControl(
    itemModels: List<SegmentedControlItem>,
    itemsType: SegmentedControlItemType,
    isInverse: Boolean,
    modifier: Modifier = Modifier,
    scrollToItem: Int? = null,
    scrollOffset: Dp = 0.dp,
    itemsPadding: PaddingValues = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
    contentPadding: PaddingValues = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
    onCheckedChange: (SegmentedControlItem) -> Unit = {},
) {
    val colors = if (isInverse) {
        SegmentedControlDefaults.inverseColors()
    } else {
        SegmentedControlDefaults.primaryColors()
    }
    val itemsTitleStyle = itemsTitleStyle(itemsType)
    val itemsShape = itemsShape(itemsType)
    val checkedPadding = checkedPadding(itemsType)
    // The background is appended after the caller's modifiers. Caller padding or size therefore
    // sits outside the pill, not inside it.
    val modifierWithBackground = modifier.wrappingBackground(itemsType, colors)

    SegmentedControlImpl(
        itemModels = itemModels,
        itemsType = itemsType,
        titleStyle = itemsTitleStyle,
        itemShape = itemsShape,
        itemsPadding = itemsPadding,
        contentPadding = contentPadding,
        checkedPadding = checkedPadding,
        modifier = modifierWithBackground,
        scrollToItem = scrollToItem,
        scrollOffset = scrollOffset,
        colors = colors,
        onCheckedChange = onCheckedChange
    )
}

/**
 * This overload takes an explicit palette, falling back to brand colors. Its scrollOffset default
 * comes from the theme's spacing0.
 */
@Composable
fun SegmentedControl(
    itemModels: List<SegmentedControlItem>,
    itemsType: SegmentedControlItemType,
    modifier: Modifier = Modifier,
    scrollToItem: Int? = null,
    scrollOffset: Dp = SliceTheme.dimens.spacing0,
    itemsPadding: PaddingValues = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
    contentPadding: PaddingValues = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
    colors: SegmentedControlColors = SegmentedControlDefaults.brandColors(),
    onCheckedChange: (SegmentedControlItem) -> Unit = {},
) {
    val itemsTitleStyle = itemsTitleStyle(itemsType)
    val itemsShape = itemsShape(itemsType)
    val checkedPadding = checkedPadding(itemsType)
    val modifierWithBackground = modifier.wrappingBackground(itemsType, colors)

    SegmentedControlImpl(
        itemModels = itemModels,
        itemsType = itemsType,
        titleStyle = itemsTitleStyle,
        itemShape = itemsShape,
        itemsPadding = itemsPadding,
        contentPadding = contentPadding,
        checkedPadding = checkedPadding,
        modifier = modifierWithBackground,
        scrollToItem = scrollToItem,
        scrollOffset = scrollOffset,
        colors = colors,
        onCheckedChange = onCheckedChange
    )
}

/**
 * composed gives the block a composition scope, so the color state's value and the theme shape can
 * be read here even though a plain Modifier extension is not composable.
 */
private fun Modifier.wrappingBackground(
    itemsType: SegmentedControlItemType,
    colors: SegmentedControlColors
): Modifier = composed {
    // Only the two toggle types get a wrapping background, using the palette's wrapping color and
    // a fully rounded shape.
    if (itemsType == SegmentedControlItemType.TOGGLE ||
       itemsType == SegmentedControlItemType.FULL_WIDTH_TOGGLE) {
        background(
            color = colors.wrappingBackgroundColor().value,
            shape = SliceBorders.fullyRoundedBorderShape()
        )
    } else {
        // Every other type returns the receiver unchanged, so the caller's chain passes through
        // with no background added.
        this
    }
}

@Composable
private fun itemsTitleStyle(type: SegmentedControlItemType) =
    when (type) {
        SegmentedControlItemType.DEFAULT,
        SegmentedControlItemType.TIPS_WITH_AMOUNT,
        SegmentedControlItemType.TOGGLE,
        SegmentedControlItemType.FULL_WIDTH_TOGGLE -> SliceTheme.typography.itemLabel17
        // MENU is the only type with the smaller 15 label. All other types share itemLabel17.
        SegmentedControlItemType.MENU -> SliceTheme.typography.itemLabel15
    }

@Composable
private fun itemsShape(type: SegmentedControlItemType): RoundedCornerShape {
    return when (type) {
        SegmentedControlItemType.DEFAULT,
        SegmentedControlItemType.MENU,
        SegmentedControlItemType.TOGGLE,
        SegmentedControlItemType.FULL_WIDTH_TOGGLE -> SliceBorders.fullyRoundedBorderShape()
        // TIPS_WITH_AMOUNT is the only type whose corners come from a fixed theme radius. Every
        // other type is fully rounded.
        SegmentedControlItemType.TIPS_WITH_AMOUNT ->
            RoundedCornerShape(SliceTheme.dimens.segmentedInput.tipsWithAmountBorderRadius)
    }
}

/**
 * The toggle types inset the checked item by toggleCheckedPadding. Every other type falls through
 * the else branch to spacing0, so a new type gets zero padding unless it is listed here.
 */
@Composable
private fun checkedPadding(type: SegmentedControlItemType) =
    when (type) {
        SegmentedControlItemType.TOGGLE,
        SegmentedControlItemType.FULL_WIDTH_TOGGLE ->
            SliceTheme.dimens.segmentedInput.toggleCheckedPadding
        else -> SliceTheme.dimens.spacing0
    }

@Suppress("UnusedPrivateMember")
@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
@Composable
private fun MenuPreview() {
    SliceAppTheme {
    }
}
