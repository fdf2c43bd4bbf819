/*
 * Defines the closed set of user events a reorder card can emit, each carrying the data needed to
 * handle it. A handler can match them exhaustively with when, and the two data objects carry no
 * payload.
 */
package com.torrovik.feature.reordering.presentation.components.reordercard

import androidx.activity.ComponentActivity
import com.torrovik.feature.reordering.presentation.models.ViewMenuClickLocation
import com.torrovik.feature.reordering.presentation.models.reordercard.ReorderCardState
import com.torrovik.feature.reordering.presentation.models.reordercard.ReorderListItemState

public sealed class ReorderCardAction {

    /**
     * card defaults to null and isEndCard to false, so only positionInModule has to be supplied.
     */
    public data class CardViewed(
        public val card: ReorderCardState? = null,
        public val positionInModule: Int,
        public val isEndCard: Boolean = false,
    ) : ReorderCardAction()

    public data class ProductTapped(
        public val item: ReorderListItemState,
    ) : ReorderCardAction()

    public data class StepperTapped(
        public val item: ReorderListItemState,
    ) : ReorderCardAction()

    public data class ProductNavigation(
        public val item: ReorderListItemState,
    ) : ReorderCardAction()

    public data class AddAllToCart(
        public val shopId: Int,
        public val orderId: Long,
    ) : ReorderCardAction()

    public data class OpenMenu(
        public val modulePosition: Int,
        public val card: ReorderCardState,
        public val clickOnLocation: ViewMenuClickLocation,
    ) : ReorderCardAction()

    /**
     * categoryId is nullable, so alternatives can be requested without a category.
     */
    public data class ViewAlternatives(
        public val shopId: Int,
        public val categoryId: Int?,
    ) : ReorderCardAction()

    /**
     * Holds a ComponentActivity reference, so an instance should not be kept in state that
     * outlives that activity.
     */
    public data class Checkout(
        public val activity: ComponentActivity,
        public val shopId: Int,
        public val orderId: Long,
    ) : ReorderCardAction()

    public data object ViewAllOrders : ReorderCardAction()

    public data object Retry : ReorderCardAction()
}
