/*
 * Holds one emoji option of a segmented control. ClickableControlItem lets callers toggle its
 * checked state through copyObj. The companion's parse builds an item from EmojiData.
 */
package com.torrovik.components.library.images.emoji

import com.torrovik.components.library.buttons.iconbutton.EmojiIconButtonSize
import com.torrovik.components.library.util.ClickableControlItem

data class EmojiSegmentedControlItem(
    val id: String? = null,
    val emoji: String,
    val lottieAnimation: Int = 0,
    val isBeyondBounds: Boolean = false,
    val size: EmojiIconButtonSize = EmojiIconButtonSize.Large,
    val isEnabled: Boolean = true,
    val isElevated: Boolean = false,
    val isInverse: Boolean = false,
    override val isChecked: Boolean = false,
) : ClickableControlItem {
    /**
     * Returns a new instance that differs only in isChecked, and this one stays unchanged.
     */
    override fun copyObj(isChecked: Boolean): ClickableControlItem {
        return copy(isChecked = isChecked)
    }
    companion object {
        /**
         * Only emoji, lottieAnimation and isBeyondBounds come from emojiData. id stays null, size
         * stays Large, isEnabled stays true and the other flags stay false.
         */
        fun parse(emojiData: EmojiData) =
            EmojiSegmentedControlItem(
                emoji = emojiData.data,
                lottieAnimation = emojiData.lottieAnimation,
                isBeyondBounds = emojiData.isBeyondBounds
            )
    }
}
