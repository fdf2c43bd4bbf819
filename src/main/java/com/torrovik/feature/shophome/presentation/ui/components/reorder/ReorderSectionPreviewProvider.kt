/*
 * Supplies sample reorder states for Compose previews of the reorder section. Cards and product
 * items are built once as fields, grouped into per-order product maps, wrapped in a ReorderModule,
 * and exposed through values as two Success states and one Error state. Each value gives its own
 * preview rendering.
 */
package com.torrovik.feature.shophome.presentation.ui.components.reorder

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.torrovik.feature.reordering.presentation.models.ReorderModule
import com.torrovik.feature.reordering.presentation.models.reordercard.ReorderCardState
import com.torrovik.feature.reordering.presentation.models.reordercard.ReorderListItemState
import java.math.BigDecimal
import kotlin.collections.asSequence

class ReorderSectionPreviewProvider : PreviewParameterProvider<ReorderViewModel.ReorderState> {

    /**
     * Two cards for the same shop. Their orderId values 1 and 2 match the keys of both product
     * maps below, and positionInModule follows list order.
     */
    private val reorderCards: List<ReorderCardState> = listOf(
        ReorderCardState(
            shopId = 345,
            orderId = 1,
            shopName = "shop name",
            date = "Thursday, 7/12",
            positionInModule = 0
        ),
        ReorderCardState(
            shopId = 345,
            orderId = 2,
            shopName = "shop name",
            date = "Wednesday, 6/12",
            positionInModule = 1
        )
    )

    /**
     * Base item that the other four products copy. They all share its id, productId, orderId 1,
     * shopId and quantity 0 unless they override them.
     */
    private val product1: ReorderListItemState = ReorderListItemState(
        id = 1,
        productId = 123,
        categoryId = null,
        productTypeId = 321,
        orderId = 1,
        shopId = 345,
        isShopOpen = true,
        title = "Peperoni Pizza",
        subtitle = "Large, Extra Cheese",
        quantity = 0,
        price = BigDecimal.valueOf(16),
        emoji = "U+1F355"
    )

    private val product2: ReorderListItemState = product1.copy(
        title = "Grilled Chicken Wrap Specialty",
        subtitle = "Sandwich",
        price = BigDecimal.valueOf(9),
        emoji = "U+1F96A",
    )

    /**
     * Sets isAvailable to false and also empties the emoji, so one item covers both cases.
     */
    private val product3: ReorderListItemState = product1.copy(
        title = "Some unavailable",
        isAvailable = false,
        emoji = "",
    )

    /**
     * A discountPrice of 1 against the inherited price of 16 gives a discounted-item case. The
     * subtitle is emptied as well.
     */
    private val product4: ReorderListItemState = product1.copy(
        title = "Some with discount",
        subtitle = "",
        discountPrice = BigDecimal.ONE,
    )

    /**
     * Adds a fifth entry, so the five-item list is longer than the two-item list.
     */
    private val product5: ReorderListItemState = product1.copy(
        title = "Only visible when scrolling",
    )

    /**
     * Order 1 gets all five items and order 2 gets only two.
     */
    private val productsMap: Map<Long, List<ReorderListItemState>> = mapOf(
        1L to listOf(
            product1,
            product2,
            product3,
            product4,
            product5
        ),
        2L to listOf(
            product1,
            product2
        )
    )

    /**
     * Holds the same items with the list lengths swapped, so the long list sits under the second
     * card.
     */
    private val productsMap2: Map<Long, List<ReorderListItemState>> = mapOf(
        1L to listOf(
            product1,
            product2
        ),
        2L to listOf(
            product1,
            product2,
            product3,
            product4,
            product5
        )
    )

    /**
     * Starts with products set to productsMap. The second Success state replaces only products
     * through copy.
     */
    private val reorderModule: ReorderModule = ReorderModule(
        type = "",
        key = "",
        position = 0,
        title = "",
        subtitle = "subtitle",
        orderingProcessId = null,
        isViewAllVisible = true,
        cards = reorderCards,
        products = productsMap
    )

    /**
     * Previews come out in this order: the first map, the swapped map, then an Error holding a
     * fixed Throwable.
     */
    override val values: Sequence<ReorderViewModel.ReorderState> = listOf(
        ReorderViewModel.ReorderState.Success(
            reorderModule = reorderModule
        ),
        ReorderViewModel.ReorderState.Success(
            reorderModule = reorderModule.copy(products = productsMap2)
        ),
        ReorderViewModel.ReorderState.Error(
            error = Throwable("Preview exception")
        )
    ).asSequence()
}
