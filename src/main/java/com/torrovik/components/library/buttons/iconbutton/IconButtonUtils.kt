/*
 * Maps the icon button enums to theme values. Styles become Material ButtonColors, icon sizes
 * become icon and outer dimensions, and emoji sizes become card dimensions and an emoji size.
 * buttonContentColor calls buttonColors, so both functions always pick colors the same way for a
 * given style. Every function is marked @Composable, so it can only be called during composition.
 * The when expressions list every enum value with no else branch. Adding an enum value therefore
 * stops compilation until each mapping here handles it.
 */
package com.torrovik.components.library.buttons.iconbutton

import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Composable
import com.torrovik.components.library.buttons.floatingOverlayButtonColors
import com.torrovik.components.library.buttons.floatingSliceButtonColors
import com.torrovik.components.library.buttons.primaryShopButtonColors
import com.torrovik.components.library.buttons.primarySliceButtonColors
import com.torrovik.components.library.buttons.secondaryButtonColors
import com.torrovik.components.library.buttons.tertiaryButtonColors
import com.torrovik.components.library.images.emoji.EmojiSize
import com.torrovik.components.library.theme.CardDimens
import com.torrovik.components.library.theme.SliceTheme

/**
 * PrimaryBrand passes only pressed, and both Floating styles pass no state, so inverse has no
 * effect on their colors.
 */
@Composable
fun IconButtonStyle.buttonColors(
    inverse: Boolean,
    pressed: Boolean,
): ButtonColors = when (this) {
    IconButtonStyle.PrimaryBrand -> primarySliceButtonColors(pressed)
    // Primary uses the shop color function, while PrimaryBrand uses the slice one. Both are passed
    // pressed, but only Primary is passed inverse.
    IconButtonStyle.Primary -> primaryShopButtonColors(inverse, pressed)
    IconButtonStyle.Secondary -> secondaryButtonColors(inverse, pressed)
    IconButtonStyle.Tertiary -> tertiaryButtonColors(inverse, pressed)
    IconButtonStyle.Floating -> floatingSliceButtonColors()
    IconButtonStyle.FloatingOverlay -> floatingOverlayButtonColors()
}

/**
 * inverse and pressed choose the color set. enabled then chooses which content color of that set
 * is read.
 */
@Composable
fun IconButtonStyle.buttonContentColor(
    inverse: Boolean,
    pressed: Boolean,
    enabled: Boolean,
) = buttonColors(inverse, pressed).contentColor(enabled = enabled).value

/**
 * Returns the size of the icon drawn inside the button. iconButtonHeight returns the button's
 * outer size, read from the same per-size theme entry.
 */
@Composable
fun IconButtonSize.buttonIconSize() = when (this) {
    IconButtonSize.XSmall -> SliceTheme.dimens.iconButton.xSmall.iconSize
    IconButtonSize.Small -> SliceTheme.dimens.iconButton.small.iconSize
    IconButtonSize.Medium -> SliceTheme.dimens.iconButton.medium.iconSize
    IconButtonSize.Large -> SliceTheme.dimens.iconButton.large.iconSize
    IconButtonSize.XLarge -> SliceTheme.dimens.iconButton.xLarge.iconSize
}

/**
 * Returns the outer button size for the chosen entry. It is read from the same object as
 * buttonIconSize, so the two values stay paired for each size.
 */
@Composable
fun IconButtonSize.iconButtonHeight() = when (this) {
    IconButtonSize.XSmall -> SliceTheme.dimens.iconButton.xSmall.size
    IconButtonSize.Small -> SliceTheme.dimens.iconButton.small.size
    IconButtonSize.Medium -> SliceTheme.dimens.iconButton.medium.size
    IconButtonSize.Large -> SliceTheme.dimens.iconButton.large.size
    IconButtonSize.XLarge -> SliceTheme.dimens.iconButton.xLarge.size
}

/**
 * Returns the whole CardDimens entry rather than one dimension, so callers choose which of its
 * fields to use.
 */
@Composable
fun EmojiIconButtonSize.emojiButtonSize(): CardDimens = when (this) {
    EmojiIconButtonSize.Medium -> SliceTheme.dimens.emojiButton.medium
    EmojiIconButtonSize.Large -> SliceTheme.dimens.emojiButton.large
}

/**
 * The emoji is one step larger than the button size name. A Medium button shows a LARGE emoji, and
 * a Large button shows an X_LARGE emoji.
 */
@Composable
fun EmojiIconButtonSize.emojiSize(): EmojiSize = when (this) {
    EmojiIconButtonSize.Medium -> EmojiSize.LARGE
    EmojiIconButtonSize.Large -> EmojiSize.X_LARGE
}
