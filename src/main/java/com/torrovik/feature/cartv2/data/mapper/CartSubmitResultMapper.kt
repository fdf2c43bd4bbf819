package com.torrovik.feature.cartv2.data.mapper

import com.torrovik.feature.cartv2.data.model.CartErrorResponse
import com.torrovik.feature.cartv2.data.model.CartResponseBody
import com.torrovik.feature.cartv2.domain.repository.CartSubmitResult
import kotlinx.serialization.json.Json
import retrofit2.HttpException
import retrofit2.Response

/**
 * Maps the cart submit HTTP response to a [CartSubmitResult], including parsing of the error body.
 */
internal object CartSubmitResultMapper {
    fun Response<CartResponseBody>.toSubmitResult(json: Json): CartSubmitResult {
        // response returned an http failure
        if (!isSuccessful) return toSubmitFailure(json)

        // A successful response without a body counts as a submit failure, not an empty cart.
        val cart = body()?.let { with(CartMapper) { it.toDomain() } }
        return cart ?: with(CartMapper) { IllegalStateException("Empty shopping cart response body").toCartSubmitFailure() }
    }

    private fun Response<*>.toSubmitFailure(json: Json): CartSubmitResult.Failure {
        val exception = HttpException(this)
        val errorResponse = parseErrorResponse(json)
        return when {
            // A validation failure needs both status 422 and the matching errorId. A 422 with
            // another errorId, or with an unparseable body, falls through to the generic failure.
            code() == HTTP_UNPROCESSABLE_ENTITY &&
                errorResponse?.errorId == CartErrorCodeConstants.CHECKOUT_VALIDATION_FAILED_ERROR_ID -> {
                // 422: checkout validation failure
                val affectedCodes = errorResponse?.problems?.mapNotNull { it.context?.code }.orEmpty()
                with(CartMapper) { exception.toCheckoutValidationFailure(affectedCodes) }
            }

            // other error codes
            else -> with(CartMapper) { exception.toCartSubmitFailure() }
        }
    }

    private fun Response<*>.parseErrorResponse(json: Json): CartErrorResponse? {
        // error body itself could not be accessed
        val rawErrorBody = runCatching { errorBody()?.string() }.getOrNull() ?: return null
        // structure of body not as expected
        return runCatching {
            json.decodeFromString(CartErrorResponse.serializer(), rawErrorBody)
        }.getOrNull()
    }

    private const val HTTP_UNPROCESSABLE_ENTITY = 422
}
