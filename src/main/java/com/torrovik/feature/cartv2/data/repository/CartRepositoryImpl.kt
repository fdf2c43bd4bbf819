/*
 * Sends cart submissions and order placements to the API. The mapper objects turn domain requests
 * into network bodies, and turn the replies back into domain results.
 */
package com.torrovik.feature.cartv2.data.repository

import com.torrovik.feature.cartv2.data.api.CartApiService
import com.torrovik.feature.cartv2.data.mapper.CartMapper
import com.torrovik.feature.cartv2.data.mapper.CartSubmitResultMapper
import com.torrovik.feature.cartv2.data.mapper.OrderMapper
import com.torrovik.feature.cartv2.domain.model.CartSubmitRequest
import com.torrovik.feature.cartv2.domain.model.PlacedOrder
import com.torrovik.feature.cartv2.domain.repository.CartRepository
import com.torrovik.feature.cartv2.domain.repository.CartSubmitResult
import kotlinx.serialization.json.Json
import java.util.concurrent.CancellationException

class CartRepositoryImpl(
    private val apiService: CartApiService,
    private val json: Json
): CartRepository {

    /**
     * The body mapping and the network call both run inside runCatching. Any error from either one
     * becomes a CartSubmitResult failure instead of an exception. A CancellationException is
     * rethrown so that coroutine cancellation still ends the caller.
     */
    override suspend fun submitCart(request: CartSubmitRequest): CartSubmitResult = runCatching {
            val body = with(CartMapper) { request.toCartRequestBody() }
            apiService.submitCart(body)
        }.fold(
            onSuccess = { response ->
                with(CartSubmitResultMapper) { response.toSubmitResult(json) }
            },
            onFailure = { error ->
                if (error is CancellationException) throw error
                with(CartMapper) { error.toCartSubmitFailure() }
            },
        )

    /**
     * Unlike submitCart, this catches nothing, so network and mapping errors reach the caller.
     */
    override suspend fun placeOrder(request: CartSubmitRequest): PlacedOrder {
        val body = with(CartMapper) { request.toOrderRequestBody() }

        return with(OrderMapper) { apiService.placeOrder(body).toDomain() }
            }
}
