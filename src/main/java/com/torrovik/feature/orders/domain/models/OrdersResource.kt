/*
 * Pairs an optional orders list with an optional load error, and map routes each combination to
 * one suspend callback.
 */
package com.torrovik.feature.orders.domain.models

data class OrdersResource(
    val orders: List<Order>? = null,
    val error: Throwable? = null,
) {
    suspend fun map(
        isCleared: suspend () -> Unit,
        isErrorWithoutOrders: suspend (Throwable) -> Unit,
        isErrorWithOrders: suspend (List<Order>, Throwable) -> Unit,
        isOrders: suspend (List<Order>) -> Unit,
        isEmpty: suspend () -> Unit,
    ) = when {
        orders == null && error == null -> isCleared()
        orders == null && error != null -> isErrorWithoutOrders(error)
        // Placed before the non-null branches: an empty list without an error calls isEmpty, but
        // an empty list with an error goes to isErrorWithOrders.
        orders?.isEmpty() == true && error == null -> isEmpty()
        orders != null && error != null -> isErrorWithOrders(orders, error)
        orders != null && error == null -> isOrders(orders)
        else -> Unit
    }
}
