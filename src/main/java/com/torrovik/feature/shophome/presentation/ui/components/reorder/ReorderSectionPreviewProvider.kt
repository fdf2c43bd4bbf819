package com.torrovik.feature.shophome.presentation.ui.components.reorder

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.torrovik.feature.reordering.presentation.models.ReorderModule
import com.torrovik.feature.reordering.presentation.models.reordercard.ReorderCardState
import com.torrovik.feature.reordering.presentation.models.reordercard.ReorderListItemState
import java.math.BigDecimal
import kotlin.collections.asSequence

/**
 * Supplies preview states for the reorder section, one preview per element of values.
 */
class ReorderSectionPreviewProvider : PreviewParameterProvider<ReorderViewModel.ReorderState> {

    /**
     * Two cards whose orderId values 1 and 2 match the keys of productsMap and productsMap2.
     */
    private val reorderCards: List<ReorderCardState> = listOf(
        ReorderCardState(
            shopId = 345,
            orderId = 1,
            shopName = "shop name",
            orderDate = "Thursday, 7/12",
            isVisibleOnScreen = true,
            position = 0
        ),
        ReorderCardState(
            shopId = 345,
            orderId = 2,
            shopName = "shop name",
            orderDate = "Wednesday, 6/12",
            isVisibleOnScreen = true,
            position = 1
        )
    )

    private val product1: ReorderListItemState = ReorderListItemState(
        containerId = 1,
        containerPosition = 111,
        leftOfGroup = 666,
        orderId = 1,
        productId = 123,
        productCount = 321,
        isVisibleOnScreen = true,
        productName = "Peperoni Pizza",
        productDescription = "Large, Extra Cheese",
        quantity = 0,
        productPrice = BigDecimal.valueOf(16),
        backgroundEmojiCode = "U+1F355"
    )

    /**
     * Each variant copies product1 and overrides only what it shows, so the rest, such as ids and
     * quantity, stays the same.
     */
    private val product2: ReorderListItemState = product1.copy(
        productName = "Grilled Chicken Wrap Specialty",
        productDescription = "Sandwich",
        productPrice = BigDecimal.valueOf(9),
        backgroundEmojiCode = "U+1F96A",
    )

    private val product3: ReorderListItemState = product1.copy(
        productName = "Some unavailable",
        isAvailable = false,
        backgroundEmojiCode = "",
    )

    private val product4: ReorderListItemState = product1.copy(
        productName = "Some with discount",
        productDescription = "",
        discount = BigDecimal.ONE,
    )

    /**
     * Starts hidden, for the case of an item that is only visible after scrolling.
     */
    private val product5: ReorderListItemState = product1.copy(
        isVisibleOnScreen = false,
        productName = "Only visible when scrolling",
    )

    /**
     * Order 1 has all five products and order 2 has only two.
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
     * The reverse of productsMap, so the second preview puts the long list under order 2.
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

    private val reorderModule: ReorderModule = ReorderModule(
        title = "",
        description = "",
        shopId = 0,
        shopName = "",
        subtitle = "subtitle",
        seeMoreArrowUrl = null,
        isOneToOne = true,
        recentOrders = reorderCards,
        productsMap = productsMap
    )

    /**
     * Three previews in order: success with productsMap, success with productsMap2, then the error
     * state.
     */
    override val values: Sequence<ReorderViewModel.ReorderState> = listOf(
        ReorderViewModel.ReorderState.Success(
            reorderModule = reorderModule
        ),
        ReorderViewModel.ReorderState.Success(
            reorderModule = reorderModule.copy(productsMap = productsMap2)
        ),
        ReorderViewModel.ReorderState.Error(
            error = Throwable("Preview exception")
        )
    ).asSequence()
}
