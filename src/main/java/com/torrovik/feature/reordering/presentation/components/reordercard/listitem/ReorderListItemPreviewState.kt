/*
 * Lists the named visual cases that the list-item preview renders, and each case overrides only
 * the fields it changes.
 */
package com.torrovik.feature.reordering.presentation.components.reordercard.listitem

import java.math.BigDecimal

enum class ReorderListItemPreviewState(
    val isAvailable: Boolean = true,
    val quantity: Int = 0,
    val title: String = "Standard Pizza",
    val subtitle: String = "Bechamel, Meatballs, Basil, Ricotta, Parm, Pec, Garlic Chips",
    val isStepperCollapsed: Boolean = true,
    val discountPrice: BigDecimal? = null,
    val emojiData: String = "U+1F355",
    val fallbackEmojiData: String? = null,
) {
    Default(),

    /**
     * Replaces the default "U+1F355" code with a string that is not in U+ form, and sets no
     * fallback.
     */
    NoEmoji(
        emojiData = "wrong",
    ),

    Truncated(
        title = VERY_LONG_TITLE,
        subtitle = VERY_LONG_SUBTITLE
    ),

    NoSubtitle(
        subtitle = ""
    ),

    /**
     * Uses the same non-code emoji string as NoEmoji but adds a fallback code, so the two cases
     * differ only in the fallback.
     */
    Fallback(
        emojiData = "wrong",
        fallbackEmojiData = "U+1F914",
    ),

    Expanded(isStepperCollapsed = false),

    /**
     * Sets quantity 3 with the stepper expanded, unlike Expanded, which keeps quantity 0.
     */
    ExpandedWithValue(quantity = 3, isStepperCollapsed = false),

    Discount(discountPrice = BigDecimal("10.99")),

    Unavailable(isAvailable = false);
}
