/*
 * Supplies two fixed display models to Compose previews. Both wrap one shared sample domain item
 * and are built directly through the constructor rather than through fromItem, so their selections
 * text is written by hand. Together they cover long wrapping titles with plain emoji lines, and a
 * non-orderable entry whose lines use the inline icon ids.
 */
package com.torrovik.feature.shophome.presentation.ui.components.reorder

import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.torrovik.feature.reordering.domain.model.RecentOrderedItem
import com.torrovik.feature.reordering.domain.model.RecentReorderItem
import java.math.BigDecimal

class RecentOrderedItemUIPreviewProvider : PreviewParameterProvider<RecentOrderedItemUI> {

    /**
     * Sample domain item shared by both previews, so launch and click tracking would act on the
     * same data for either entry. The positional arguments follow the domain constructor's order.
     */
    private val recentOrderItem = RecentReorderItem(
        333L,
        432,
        2,
        234,
        "",
        "",
        "",
        "",
        "",
        null,
        BigDecimal.TEN,
        null,
        false,
        true,
        "",
        priceWithSelections = BigDecimal.TEN,
        selections = emptyList(),
        errors = emptyList(),
        bundleItems = emptyList(),
        categoryId = 666,
        categoryName = "Hot",
        count = 1,
    )

    /**
     * A two-slot array is filled in place and then narrowed with filterNotNull into a non-null
     * list.
     */
    private val recentOrderedItems = arrayOfNulls<RecentOrderedItemUI>(size = 2)
        .run {
            // Plain text with no inline content, so it previews the coupon-style layout of emoji
            // lines under long text.
            this[0] = RecentOrderedItemUI(
                title = "Peperoni Pizza long long long long long name",
                subtitle = "Large long long long long subtitle",
                price = BigDecimal(16),
                imageUrl = null,
                canBeOrdered = true,
                selections = AnnotatedString(text = "\uD83C\uDF7D 12\" BBQ Chicken\n\uD83C\uDF7D 16\" BBQ Chicken\n\uD83C\uDF55 12\" Veggie Special\n\uD83C\uDF55 16\" Veggie Special"),
                recentOrderItem = RecentOrderedItem.Item(recentOrderItem),
                index = 0,
            )
            // Starts each line with an inline icon id. A preview only shows the icons if it
            // provides inline content for these ids. Unlike fromItem output, the text ends with a
            // newline.
            this[1] = RecentOrderedItemUI(
                title = "Margherita",
                subtitle = "Large 16\"",
                price = BigDecimal(25.99),
                imageUrl = null,
                canBeOrdered = false,
                selections = buildAnnotatedString {
                    appendInlineContent(RecentOrderedItemUI.LEFT_SELECTION_ICON_ID)
                    append(" Black Olives, Peppers\n")
                    appendInlineContent(RecentOrderedItemUI.RIGHT_SELECTION_ICON_ID)
                    append(" Sausage\n")
                    appendInlineContent(RecentOrderedItemUI.WHOLE_SELECTION_ICON_ID)
                    append(" Pepperoni, Mushrooms\n")
                },
                recentOrderItem = RecentOrderedItem.Item(recentOrderItem),
                index = 1,
            )
            this
        }
        .filterNotNull()

    /**
     * Previews receive the entries in array order, index 0 first.
     */
    override val values: Sequence<RecentOrderedItemUI> = recentOrderedItems.asSequence()
}
