/*
 * Converts domain menu categories into the flat row list used by the shop menu screen, plus
 * helpers that derive search segments and collapsed sections from that list. Products that cannot
 * be ordered are removed first, and hidden or empty categories are dropped. Categories available
 * now, checked against the given clock and shipping type, are moved ahead of the others. Each
 * category row is followed by its product rows, and a shared counter gives each product its
 * category's index. The subtitle helper explains why a category is restricted or when it is open.
 */
package com.torrovik.feature.shopmenu.presentation.mappers

import android.content.res.Resources
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import com.torrovik.components.library.formelements.segmentedcontrol.SegmentedControlItem
import com.torrovik.core.domain.models.datetime.DayOfWeek
import com.torrovik.core.domain.models.datetime.TimeOfDay
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.feature.shopmenu.domain.models.menu.Category
import com.torrovik.feature.shopmenu.domain.models.menu.Product
import com.torrovik.feature.shopmenu.domain.models.menu.availability.Availability
import com.torrovik.feature.shopmenu.presentation.R
import com.torrovik.feature.shopmenu.presentation.models.ShopMenuCategory
import com.torrovik.feature.shopmenu.presentation.models.ShopMenuItem
import com.torrovik.feature.shopmenu.presentation.models.ShopMenuListItem
import java.util.Calendar

/**
 * A stateless singleton that FullShopDataMapper uses as a receiver inside with(...).
 */
object MenuDataMapper {
    fun prepareMenuData(
        categories: List<Category>,
        now: Calendar = Calendar.getInstance(),
        currentShippingType: ShippingType,
        resources: Resources,
    ): List<ShopMenuListItem> {
        // The sort is stable and false sorts before true. For example, categories [A closed, B
        // open] become [B, A], and within each group the original order is kept.
        val widgets = removeUnavailableProductsAndCategories(categories)
            .sortedWith(compareBy { !it.isAvailableNow(now, currentShippingType) })
            .flatMap {
                // Each category is followed directly by its own products. This order is what makes
                // the categoryIndex counter and the next-row check below correct.
                buildList<Any> {
                    add(it)
                    addAll(it.products)
                }
            }
        // categoryIndex starts at -1 so that the first category gets index 0. Every category has
        // at least one product, so index 0 of widgets is always a category.
        var categoryIndex = -1
        // Example: widgets [B, b1, A, a1, a2] give B index 0, b1 categoryIndex 0 and last, then A
        // index 1, a1 not last, and a2 last.
        return widgets.mapIndexedNotNull<Any, ShopMenuListItem> { index, widget ->
            when (widget) {
                is Category -> {
                    categoryIndex++
                    ShopMenuCategory(
                        id = widget.id,
                        index = categoryIndex,
                        name = widget.name,
                        subtitle = getCategoryAvailabilityDescription(now, resources, currentShippingType, widget.shippingType, widget.availabilities),
                        isFirstCategory = index == 0,
                        searchable = true,
                        isAvailableNow = widget.isAvailableNow(now, currentShippingType),
                    )
                }
                is Product -> {
                    // The product is the last one of its category when the list ends or a new category follows
                    val next = widgets.getOrNull(index + 1)
                    ShopMenuItem(
                        id = widget.id,
                        title = widget.name,
                        subtitle = widget.description,
                        price = widget.price,
                        image = widget.image,
                        categoryIndex = categoryIndex,
                        isLastItemInCategory = next == null || next is Category,
                        isBestSeller = widget.bestSeller,
                    )
                }
                else -> null
            }
        }
    }

    fun List<ShopMenuListItem>.getCategoryNames(): List<String> =
        filterIsInstance<ShopMenuCategory>()
            .map { it.name }

    /**
     * A title matches only when it equals preselectedTitle exactly. If nothing matches, no segment
     * is checked, and if titles are duplicated, every matching one is checked.
     */
    fun prepareSegmentedCategoriesList(
        categories: List<String>,
        preselectedTitle: String? = null,
    ): List<SegmentedControlItem> {
        return categories
            .mapIndexed { index, title ->
                SegmentedControlItem(
                    title = title,
                    isChecked = preselectedTitle?.let { title == it } ?: (index == 0),
                )
            }
    }

    /**
     * Returns a Compose state list of the indices of categories that are not available now, which
     * is what lets the screen observe changes to it.
     */
    fun prepareCollapsedMenuItemsIndices(menuListItem: List<ShopMenuListItem>): SnapshotStateList<Int> =
        menuListItem
            .filterIsInstance<ShopMenuCategory>()
            .filter { !it.isAvailableNow }
            .map { it.index }
            .toMutableStateList()

    private fun getCategoryAvailabilityDescription(
        now: Calendar,
        resources: Resources,
        currentShippingType: ShippingType,
        allowedShippingType: ShippingType?,
        availabilities: List<Availability>,
    ): String? {
        // Converts to a 12-hour clock. Hour 0 becomes 12 am, 12 becomes 12 pm and 13:05 becomes
        // "1:05 pm". Minutes are padded to two digits, but hours are not.
        fun formatTimeOfDay(timeOfDay: TimeOfDay): String {
            fun getPadded(padded: Int): String = if (padded < 10) "0$padded" else "$padded"

            val (hours, part) =
                when {
                    timeOfDay.hours == 12 -> 12 to "pm"
                    timeOfDay.hours > 12 -> timeOfDay.hours - 12 to "pm"
                    timeOfDay.hours == 0 -> 12 to "am"
                    else -> timeOfDay.hours to "am"
                }

            return "$hours:${getPadded(timeOfDay.minutes)} $part"
        }

        // A shipping-type restriction takes precedence over the time windows. When the category
        // has no shipping type, neither branch matches.
        if (currentShippingType != allowedShippingType && allowedShippingType == ShippingType.PICKUP) {
            return resources.getString(R.string.category_available_for_pick_up_only)
        } else if (currentShippingType != allowedShippingType && allowedShippingType == ShippingType.DELIVERY) {
            return resources.getString(R.string.category_available_for_delivery_only)
        }

        // A category with no time windows and no restriction gets no subtitle.
        if (availabilities.isEmpty()) return null
        // The day is found by matching Calendar.DAY_OF_WEEK against the DayOfWeek values.
        val currentDayOfWeek = DayOfWeek.values().find { it.value == now.get(Calendar.DAY_OF_WEEK) }

        // Checks three cases in order. First, a window today that covers now gives the available
        // text. Next, the other windows today are joined into the unavailable-now text. Otherwise,
        // the distinct days that do have windows, sorted, give the unavailable-today text.
        return availabilities
            .filter { it.dayOfWeek == currentDayOfWeek && it.startTime <= now && it.endTime >= now }
            .map { resources.getString(R.string.category_available, formatTimeOfDay(it.startTime), formatTimeOfDay(it.endTime)) }
            .getOrNull(0)
            ?: availabilities
                .filter { it.dayOfWeek == currentDayOfWeek }
                .takeIf { it.isNotEmpty() }
                ?.joinToString { formatTimeOfDay(it.startTime) + " - " + formatTimeOfDay(it.endTime) }
                ?.let { resources.getString(R.string.category_unavailable_now, it) }
                ?: resources.getString(R.string.category_unavailable_today, availabilities.map { it.dayOfWeek }.distinct().sorted().joinToString())
    }

    /**
     * Products are filtered before the emptiness check, so a category whose products are all
     * unavailable disappears too.
     */
    private fun removeUnavailableProductsAndCategories(categories: List<Category>): List<Category> =
        categories
            .map { category ->
                category.copy(products = category.products.filter { isProductAvailable(it) })
            }.filter { !it.hidden && it.products.isNotEmpty() }

    private fun Category.isAvailableNow(
        now: Calendar,
        currentShippingType: ShippingType,
    ): Boolean {
        val currentDayOfWeek = DayOfWeek.values().find { it.value == now.get(Calendar.DAY_OF_WEEK) }
        // No shipping type means any shipping type is allowed, and no windows means the category
        // is always open. Otherwise one window today must cover now.
        return (shippingType == null || shippingType == currentShippingType) &&
            (availabilities.isEmpty() || availabilities.any { it.dayOfWeek == currentDayOfWeek && it.startTime <= now && it.endTime >= now })
    }

    /**
     * A product with no product types is dropped, because any over an empty list is false.
     */
    private fun isProductAvailable(product: Product): Boolean =
        !product.unavailable && product.productTypes.any { !it.unavailable }
}
