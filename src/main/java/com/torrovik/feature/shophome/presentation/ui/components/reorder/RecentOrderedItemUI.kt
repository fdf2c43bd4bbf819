/*
 * Turns a recently ordered coupon or single item into a display model with a title, subtitle,
 * price, image, orderable flag and a multiline selections text, and keeps the source item and its
 * list position for later actions. The public fromItem picks a private builder by subtype. Each
 * builder fills the shared constructor, deriving price and selections in its own way. The launch
 * and invoke member extensions are called with this model in scope; they read the stored item and
 * index to open details or report a click for the same entry.
 */
package com.torrovik.feature.shophome.presentation.ui.components.reorder

import android.content.Context
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import com.torrovik.analytics.core.ApplicationElement
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.usecases.TrackProductClickedEventUseCase
import com.torrovik.core.utils.extensions.ZERO
import com.torrovik.feature.reordering.domain.mappers.RecentItemMapper
import com.torrovik.feature.reordering.domain.model.RecentOrderedItem
import com.torrovik.feature.shop.domain.models.FullShopData
import com.torrovik.feature.shophome.presentation.launchers.RecentItemDetailsLauncher
import com.torrovik.feature.shopmenu.domain.models.menu.Menu
import java.math.BigDecimal

/**
 * UI model for displaying recent order items with proper AnnotatedString formatting.
 * Provides selections as AnnotatedString for proper multiline display in UI.
 */
data class RecentOrderedItemUI(
    val title: String,
    val subtitle: String,
    val price: BigDecimal,
    val imageUrl: String?,
    val canBeOrdered: Boolean,
    val selections: AnnotatedString,
    private val recentOrderItem: RecentOrderedItem,
    private val index: Int,
) {
    /**
     * Computed once at construction from the data-class hash of every constructor property,
     * including the private source item and index, so two entries that differ only in position get
     * different ids.
     */
    val id: String = hashCode().toString()

    /**
     * Member extension, so it is reached as launcher.launch(...) inside a scope where this model
     * is the receiver. A coupon opens with its items expanded by count and converted through
     * RecentItemMapper, and ignores location. A single item opens with its own data and location.
     */
    fun RecentItemDetailsLauncher.launch(
        context: Context,
        location: ApplicationLocation,
        fullShopData: FullShopData,
        menu: Menu,
    ) {
        when (val item = recentOrderItem) {
            is RecentOrderedItem.Coupon -> this.launch(
                context = context,
                coupon = item.coupon,
                fullShopData = fullShopData,
                menu = menu,
                selectedItems = item.flattenedCouponItems().map { RecentItemMapper.convertToOrderItem(reorderItem = it) },
            )

            is RecentOrderedItem.Item -> this.launch(
                context = context,
                item = item.item,
                location = location,
            )
        }
    }

    /**
     * For a coupon only the coupon and location are reported, so element and index are dropped.
     * For a single item, index becomes the product position and hasPhoto is true whenever the item
     * has a current image.
     */
    fun TrackProductClickedEventUseCase.invoke(location: ApplicationLocation, element: ApplicationElement) {
        when (val item = recentOrderItem) {
            is RecentOrderedItem.Coupon -> this.invoke(
                coupon = item.coupon,
                location = location,
            )

            is RecentOrderedItem.Item -> this.invoke(
                data = TrackProductClickedEventUseCase.EventDataSet(
                    shopId = item.item.shopId,
                    productTypeId = item.item.productTypeId,
                    productId = item.item.productsId,
                    price = item.item.priceWithSelections,
                    hasPhoto = item.item.currentProductImage != null,
                    productPosition = index,
                ),
                location = location,
                element = element,
            )
        }
    }

    companion object {
        /**
         * Radix for reading the hexadecimal code point in parseEmoji.
         */
        private const val UNICODE_HEX_RADIX = 16

        /**
         * Keys written into selections by appendInlineContent. A composable that renders
         * selections has to supply inline content under these same ids, or the icons will not
         * appear.
         */
        const val LEFT_SELECTION_ICON_ID = "LEFT_SELECTION_ICON_ID"
        const val RIGHT_SELECTION_ICON_ID = "RIGHT_SELECTION_ICON_ID"
        const val WHOLE_SELECTION_ICON_ID = "WHOLE_SELECTION_ICON_ID"

        /**
         * Exhaustive over the two subtypes; each branch calls the overload for its smart-cast
         * type.
         */
        fun fromItem(item: RecentOrderedItem, index: Int): RecentOrderedItemUI = when (item) {
            is RecentOrderedItem.Coupon -> fromItem(recentOrderedItem = item, index = index)
            is RecentOrderedItem.Item -> fromItem(recentOrderedItem = item, index = index)
        }

        private fun fromItem(recentOrderedItem: RecentOrderedItem.Coupon, index: Int): RecentOrderedItemUI {
            val title = recentOrderedItem.coupon.name
            val subtitle = recentOrderedItem.coupon.description
            val price = run {
                // Extras are summed only when the coupon's parameters exist and chargeForExtras is
                // true; otherwise this is zero. The sum walks the raw items, so an item's count
                // does not multiply its extras, and a null selection price adds zero.
                val zero = recentOrderedItem.coupon.parameters
                    .takeIf { couponParameters ->
                        couponParameters?.chargeForExtras == true
                    }
                    ?.let {
                        recentOrderedItem.items.fold(initial = BigDecimal.ZERO) { acc, reorderItem ->
                            acc + reorderItem.selections.fold(initial = BigDecimal.ZERO) { acc1, selection ->
                                acc1 + (selection.currentPrice ?: ZERO)
                            }
                        }
                    }
                    ?: ZERO
                // Example: with extras priced 1.50, null and 0.75 and a discount amount of 10, the
                // price is 2.25 + 10 = 12.25.
                zero + recentOrderedItem.coupon.discountAmount
            }
            // The image of the first item that has one, or null if none do.
            val imageUrl = recentOrderedItem.items.find { it.currentProductImage != null }?.currentProductImage
            val canBeOrdered = recentOrderedItem.coupon.isValid
            // One line per flattened unit, so an item with count 2 is listed twice, and items with
            // a null or non-positive count are left out. The emoji prefix is added only when
            // parseEmoji succeeds.
            val selections = recentOrderedItem.flattenedCouponItems().joinToString("\n") {
                val emoji = it.emoji.parseEmoji()
                buildString {
                    if (emoji != null) {
                        append("$emoji ")
                    }
                    append(it.currentProductName)
                }
            }.let { AnnotatedString(text = it) }

            return RecentOrderedItemUI(
                title = title,
                subtitle = subtitle,
                price = price,
                imageUrl = imageUrl,
                canBeOrdered = canBeOrdered,
                selections = selections,
                recentOrderItem = recentOrderedItem,
                index = index,
            )
        }

        private fun fromItem(recentOrderedItem: RecentOrderedItem.Item, index: Int): RecentOrderedItemUI {
            val title = recentOrderedItem.item.currentProductName
            // A missing type name becomes an empty subtitle.
            val subtitle = recentOrderedItem.item.currentProductTypeName ?: ""
            val price = recentOrderedItem.item.priceWithSelections
            val imageUrl = recentOrderedItem.item.currentProductImage
            val canBeOrdered = recentOrderedItem.item.isValid

            // Create multiline annotated string with inline icons
            val selections = buildList<AnnotatedString?> {
                // Standard selections are listed with the whole-item ones, under the whole icon.
                val wholeSelectionNames = recentOrderedItem.item.wholeSelectionNames + recentOrderedItem.item.standardSelectionNames
                val leftSegmentNames = recentOrderedItem.item.leftSelectionNames
                val rightSegmentNames = recentOrderedItem.item.rightSelectionNames

                // Lines appear in a fixed order: left, right, whole, then removals. Empty groups
                // add null and are filtered out. The rest are joined with "\n" only between
                // entries, so there is no trailing newline, and an item with no selections gets
                // empty text.
                add(leftSegmentNames.annotatedStringWithInlineIcon(LEFT_SELECTION_ICON_ID))
                add(rightSegmentNames.annotatedStringWithInlineIcon(RIGHT_SELECTION_ICON_ID))
                add(wholeSelectionNames.annotatedStringWithInlineIcon(WHOLE_SELECTION_ICON_ID))
                // Removals get a text prefix instead of an icon, and they are comma-joined.
                add(recentOrderedItem.item.removableSelectionNames.takeIf { it.isNotEmpty() }?.let { removeList ->
                    buildAnnotatedString {
                        append("Remove: ")
                        append(removeList.joinToString(", "))
                    }
                })
            }.filterNotNull()
                .foldIndexed(AnnotatedString.Builder()) { position, builder, item ->
                    builder.apply { if (position > 0) append("\n"); append(item) }
                }.toAnnotatedString()

            return RecentOrderedItemUI(
                title = title,
                subtitle = subtitle,
                price = price,
                imageUrl = imageUrl,
                canBeOrdered = canBeOrdered,
                selections = selections,
                recentOrderItem = recentOrderedItem,
                index = index,
            )
        }

        /**
         * Strips a "U+" prefix and reads the rest as a hexadecimal code point; toChars gives a
         * surrogate pair above U+FFFF. Text that is not hexadecimal, or an invalid code point,
         * throws inside runCatching and gives null.
         */
        private fun String.parseEmoji(): String? = runCatching {
            String(Character.toChars(removePrefix("U+").toInt(UNICODE_HEX_RADIX)))
        }.getOrNull()

        /**
         * Repeats each item count times; null or non-positive counts drop the item.
         */
        private fun RecentOrderedItem.Coupon.flattenedCouponItems() = this.items.mapNotNull { item ->
            val count = item.count
            if (count != null && count > 0) {
                List(count) { item }
            } else {
                null
            }
        }.flatten()

        // Helper function to process selections with inline icons
        internal fun List<String>.annotatedStringWithInlineIcon(iconId: String): AnnotatedString? {
            // An empty list gives null so callers can skip the line. Otherwise it builds the
            // placeholder, a space and the comma-joined names. For example, ["Ham", "Olives"] with
            // the left id becomes [icon] Ham, Olives.
            return takeIf { it.isNotEmpty() }?.let { groupList ->
                AnnotatedString.Builder()
                    .also { copy ->
                        copy.appendInlineContent(iconId)
                        copy.append(" ")
                        copy.append(groupList.joinToString(", "))
                    }
                    .toAnnotatedString()
            }
        }
    }
}
