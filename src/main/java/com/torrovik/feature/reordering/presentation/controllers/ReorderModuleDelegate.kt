/*
 * Declares operations on a ReorderModule. Most of them take the current module and return a
 * ReorderModule, so callers should keep and pass on the returned value. getCardProducts accepts a
 * null module and returns card items for an order id.
 */
package com.torrovik.feature.reordering.presentation.controllers

import com.torrovik.feature.reordering.presentation.models.ReorderModule
import com.torrovik.feature.reordering.presentation.models.reordercard.ReorderListItemState

interface ReorderModuleDelegate {

    fun getCardProducts(orderId: Long, reorderModule: ReorderModule?): List<ReorderListItemState>

    fun updateCardButtonsState(reorderModule: ReorderModule): ReorderModule

    fun syncWithCart(reorderModule: ReorderModule): ReorderModule

    /**
     * The defaults let callers omit the error and the background-task flag unless one of them
     * applies.
     */
    fun updateCheckoutButtonState(
        reorderModule: ReorderModule,
        throwable: Throwable? = null,
        isBackgroundTaskInInProgress: Boolean = false
    ): ReorderModule

    fun updateCurrentOrderId(orderId: Long?, reorderModule: ReorderModule): ReorderModule

    fun showLoadingProcessOnCheckout(orderId: Long?, reorderModule: ReorderModule): ReorderModule
}
