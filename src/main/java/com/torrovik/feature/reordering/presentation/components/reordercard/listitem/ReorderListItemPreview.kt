/*
 * Renders ReorderListItem in Compose previews, once for each preview state the provider supplies.
 * The preview maps each state's fields onto a full ReorderListItemState. Ids, a 15.00 price and an
 * open shop are fixed, so only the visual inputs change between previews. The two long constants
 * supply text for the truncation case.
 */
package com.torrovik.feature.reordering.presentation.components.reordercard.listitem

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.feature.reordering.presentation.components.reordercard.reorderCardConfig
import com.torrovik.feature.reordering.presentation.models.reordercard.ReorderListItemState
import java.math.BigDecimal

/**
 * A triple-quoted raw string keeps its line breaks and the leading spaces on each line because no
 * trimIndent is applied, and the Truncated state uses it as given.
 */
@Suppress("MaxLineLength")
internal const val VERY_LONG_TITLE = """
    Pizza from st.Donald and his family, it is not 
    a pizza it is a story of them, and it should be 
    very interesting to try it."""

@Suppress("MaxLineLength")
internal const val VERY_LONG_SUBTITLE = """
    Bechamel, Meatballs, Basil, Ricotta, Parm, Pec, 
    Garlic Chips, extra pepperoni, extra cheese, extra 
    meat, extra mushrooms, extra pepperoni, extra cheese, 
    extra meat, extra mushrooms."""

/**
 * The parameter provider produces all nine enum entries, so this function appears as nine separate
 * previews.
 */
@Preview
@Composable
private fun ReorderListItemPreview(
    @PreviewParameter(ReorderListItemStateProvider::class)
    state: ReorderListItemPreviewState,
) {
    SliceAppTheme {
        // Position 0 and an empty onAction lambda are used because previews render only one item
        // and ignore every user action.
        ReorderListItem(
            state = reorderedFoodItemModelDefault(
                currentItemQuantity = state.quantity,
                title = state.title,
                subtitle = state.subtitle,
                emojiData = state.emojiData,
                fallbackEmojiData = state.fallbackEmojiData,
                discountPrice = state.discountPrice,
                isAvailable = state.isAvailable,
                isStepperCollapsed = state.isStepperCollapsed
            ),
            position = 0,
            reorderCardConfig = reorderCardConfig(),
            onAction = { },
        )
    }
}

/**
 * The caller passes every argument, so the defaults here apply only if it is called elsewhere.
 * Because the price is fixed at 15.00, the Discount state shows 10.99 against 15.00.
 */
private fun reorderedFoodItemModelDefault(
    currentItemQuantity: Int = 0,
    title: String,
    subtitle: String,
    emojiData: String = "U+1F355",
    fallbackEmojiData: String? = null,
    discountPrice: BigDecimal? = null,
    isAvailable: Boolean = true,
    isStepperCollapsed: Boolean = true,
) = ReorderListItemState(
    id = 45323,
    productId = 45687,
    categoryId = 222,
    productTypeId = 666,
    orderId = 1,
    shopId = 987,
    isShopOpen = true,
    title = title,
    subtitle = subtitle,
    quantity = currentItemQuantity,
    price = BigDecimal("15.00"),
    discountPrice = discountPrice,
    isAvailable = isAvailable,
    emoji = emojiData,
    emojiDefaultRes = fallbackEmojiData,
    isStepperCollapsed = isStepperCollapsed
)
