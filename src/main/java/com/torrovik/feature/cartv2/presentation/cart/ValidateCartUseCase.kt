/*
 * Submits a cart to the remote repository and then makes the local cart match what the backend
 * accepted. invoke waits for submitCart, reconciles, and returns the submit result unchanged.
 * Reconciliation only acts on a Success result: it compares submitted and accepted item ids, logs
 * any ids that were dropped along with the response's structured errors, and removes those ids
 * locally.
 */
package com.torrovik.feature.cartv2.presentation.cart

import com.torrovik.feature.cartv2.domain.model.CartSubmitRequest
import com.torrovik.feature.cartv2.domain.model.StructuredError
import com.torrovik.feature.cartv2.domain.repository.CartLocalRepository
import com.torrovik.feature.cartv2.domain.repository.CartRepository
import com.torrovik.feature.cartv2.domain.repository.CartSubmitResult
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.logWithSource

class ValidateCartUseCase(
    private val cartRepository: CartRepository,
    private val cartLocalRepository: CartLocalRepository,
) {

    /**
     * Reconciliation finishes before the result is returned, so callers see a local cart that is
     * already pruned.
     */
    suspend operator fun invoke(request: CartSubmitRequest): CartSubmitResult {
        val result = cartRepository.submitCart(request)
        refreshLocalCartIfNecessary(request, result)
        return result
    }

    private suspend fun refreshLocalCartIfNecessary(
        request: CartSubmitRequest,
        cartSubmitResult: CartSubmitResult,
    ) {
        if (cartSubmitResult !is CartSubmitResult.Success) return

        // Order and reward ids go into one set, so an id that moves between the two lists still
        // counts as accepted.
        val submittedUuids = (
            request.orderItems.map { it.id } +
                request.rewardItems.map { it.id }
            ).toSet()
        val acceptedUuids = (
            cartSubmitResult.orderValidations.orderItems.map { it.id } +
                cartSubmitResult.orderValidations.rewardItems.map { it.id }
            ).toSet()

        // Nothing was dropped by the backend when every submitted id was accepted
        if (acceptedUuids.containsAll(submittedUuids)) return

        // Example: submitted {a, b, c} and accepted {a, c, d} give {b}; the extra id d is ignored,
        // never added locally.
        val droppedUuids = submittedUuids - acceptedUuids
        // With the default ", " separator this produces an empty string when the backend sent no
        // structured errors.
        val errors = cartSubmitResult.orderValidations.structuredErrors.joinToString { it.toLogString() }
        logWithSource {
            level = Level.WARNING
            message = getMessageWithLogSource("Backend dropped submitted cart items, removing them locally")
            attributes = mapOf(
                KEY_DROPPED_ITEM_UUIDS to droppedUuids.joinToString { it.toString() },
                KEY_STRUCTURED_ERRORS to errors,
            )
        }

        // Past the early return this set always holds at least one id.
        cartLocalRepository.removeItems(droppedUuids)
    }

    private fun StructuredError.toLogString(): String =
        "code=$code message=$message severity=$severity properties=$properties"

    companion object {
        const val KEY_DROPPED_ITEM_UUIDS = "cart_v2_dropped_item_uuids"
        const val KEY_STRUCTURED_ERRORS = "cart_v2_structured_errors"
    }
}
