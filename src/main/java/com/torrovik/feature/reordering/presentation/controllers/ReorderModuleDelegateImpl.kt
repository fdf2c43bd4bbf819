package com.torrovik.feature.reordering.presentation.controllers

import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.feature.reordering.presentation.models.ReorderModule
import com.torrovik.feature.reordering.presentation.models.reordercard.ReorderCardState
import com.torrovik.feature.reordering.presentation.models.reordercard.ReorderListItemState
import com.torrovik.repositories.cart.CartRepository
import java.math.BigDecimal

/**
 * Keeps the reorder cards' buttons and item quantities in step with the order being added and
 * with the cart. A list item matches a cart item by uniqueId, and only in a cart of the item's
 * shop.
 */
class ReorderModuleDelegateImpl(
    private val cartRepository: CartRepository,
) : ReorderModuleDelegate {

    override fun getCardProducts(orderId: Long, reorderModule: ReorderModule?): List<ReorderListItemState> =
        reorderModule?.products?.get(orderId).orEmpty()

    /**
     * The card whose order is being added shows its add-all button in progress, and the other
     * cards' add-all buttons are disabled until it ends. With no order in progress, a card's
     * button follows its availability.
     */
    override fun updateCardButtonsState(reorderModule: ReorderModule): ReorderModule {
        val processingOrderId = reorderModule.orderingProcessId
        return reorderModule.copy(
            cards = reorderModule.cards.map { card ->
                card.copy(
                    addAllButtonState = when {
                        card.orderId == processingOrderId -> ButtonState.Processing
                        processingOrderId != null || !card.isAvailable -> ButtonState.Disabled
                        else -> ButtonState.Default
                    }
                )
            }
        )
    }

    override fun syncWithCart(reorderModule: ReorderModule): ReorderModule {
        val cart = cartRepository.cartStateFlow.value.cart
        val products = reorderModule.products.mapValues { (_, items) ->
            items.map { item ->
                val quantity = if (cart.shopId == item.shopId) {
                    cart.orderItems.filter { it.uniqueId == item.id }.sumOf { it.productQuantity }
                } else {
                    0
                }
                item.copy(quantity = quantity)
            }
        }
        return reorderModule.copy(
            products = products,
            cards = reorderModule.cards.map { card ->
                val addedItems = products[card.orderId].orEmpty().filter { it.quantity > 0 }
                card.copy(
                    hasAddedItems = addedItems.isNotEmpty(),
                    totalPrice = addedItems.fold(BigDecimal.ZERO) { total, item ->
                        total + item.price * item.quantity.toBigDecimal()
                    },
                )
            }
        )
    }

    /**
     * While a background task runs, the checkout buttons of the cards with items in the cart show
     * progress. Once it ends, with or without an error, they are reset and the order in progress
     * is cleared, which gives every add-all button back its own state.
     */
    override fun updateCheckoutButtonState(
        reorderModule: ReorderModule,
        throwable: Throwable?,
        isBackgroundTaskInInProgress: Boolean
    ): ReorderModule {
        val module = reorderModule.copy(
            orderingProcessId = reorderModule.orderingProcessId.takeIf { isBackgroundTaskInInProgress },
            cards = reorderModule.cards.map { card ->
                card.withCheckoutInProgress(isBackgroundTaskInInProgress && card.hasAddedItems)
            }
        )
        return updateCardButtonsState(module)
    }

    override fun updateCurrentOrderId(orderId: Long?, reorderModule: ReorderModule): ReorderModule =
        reorderModule.copy(orderingProcessId = orderId)

    override fun showLoadingProcessOnCheckout(orderId: Long?, reorderModule: ReorderModule): ReorderModule =
        reorderModule.copy(
            cards = reorderModule.cards.map { card ->
                if (card.orderId == orderId) card.withCheckoutInProgress(true) else card
            }
        )

    private fun ReorderCardState.withCheckoutInProgress(inProgress: Boolean) = copy(
        checkoutButtonInProgress = inProgress,
        checkoutButtonState = if (inProgress) ButtonState.Processing else ButtonState.Default,
    )
}
