/*
 * Outcome of a cart submission: Success holds the receipt and order validations, while Failure
 * holds the error plus flags for unrecoverable errors and missing items.
 */
package com.torrovik.feature.cartv2.domain.repository

import com.torrovik.feature.cartv2.domain.model.OrderValidations
import com.torrovik.feature.cartv2.domain.model.Receipt

sealed interface CartSubmitResult {
    data class Success(val receipt: Receipt, val orderValidations: OrderValidations) : CartSubmitResult
    data class Failure(
        val error: Throwable,
        val isUnrecoverable: Boolean,
        val hasMissingItems: Boolean,
    ) : CartSubmitResult
}
