/*
 * Carries a reorder's shop and order ids, validity flag, and separate product and selection error
 * lists.
 */
package com.torrovik.feature.reordering.domain.model

data class ReorderOrderData(
    val shopId: Int?,
    val orderId: Long?,
    val isValid: Boolean,
    val productErrors: List<Error>,
    val selectionErrors: List<Error>,
) {
    data class Error(val id: Long, val code: String, val message: String)
}
