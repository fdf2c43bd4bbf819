/*
 * Turns a promo code tag into a flow of verification states for the review-order screen.
 * verifyPromo emits Loading, prepares the cart and validates the tag against it. An active code
 * emits Success, is set on the current cart and is sent through refreshCart. Inactive, missing or
 * failed lookups emit separate error states built from string resources.
 */
package com.torrovik.revieworder.presentation.ui.usecase

import android.content.res.Resources
import com.torrovik.feature.revieworder.presentation.R
import com.torrovik.remote.models.order.OrderSubmission
import com.torrovik.repositories.cart.CartRepository
import com.torrovik.repositories.promocode.PromoRepository
import com.torrovik.revieworder.presentation.ui.model.VerifyPromoState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PromoCodeUseCase(
    private val resources: Resources,
    private val cartRepository: CartRepository,
    private val promoRepository: PromoRepository,
) {

    internal suspend fun verifyPromo(tag: String): Flow<VerifyPromoState> =
        flow {
            emit(VerifyPromoState.Loading)
            // An exception from preparing the cart reaches the flow's collector instead of
            // becoming an error state.
            val cart = cartRepository.prepareCartForOrder()

            // Only the validation request itself is guarded; failures there mean the code is not valid.
            runCatching {
                promoRepository.validatePromoCodeSuspend(tag, cart)
            }.fold(
                onSuccess = { promoCodeResult ->
                    val promoCodeData = promoCodeResult.promoCode
                    if (promoCodeData != null) {
                        if (promoCodeData.isActive) {
                            // An active code with a null tag still succeeds, with an empty string.
                            val verifiedPromoCode = promoCodeData.tag.orEmpty()
                            emit(VerifyPromoState.Success(verifiedPromoCode))

                            // The code is set on the cart from the state flow's current value, not
                            // on the prepared cart, and that same object is passed to updateCart.
                            val cartState = cartRepository.cartStateFlow.value
                            val copyCart = cartState.cart
                            copyCart.promoCode = promoCodeData
                            cartRepository.updateCart(copyCart)

                            val orderSubmission = OrderSubmission().apply {
                                order = copyCart
                                includeOrderFee = cartRepository.hasServiceFee
                            }
                            // Success has already been emitted here, so collectors see it before
                            // the refresh with the promo code and fee flag finishes.
                            cartRepository.refreshCart(orderSubmission)
                        } else {
                            emit(promoCodeInactive())
                        }
                    } else {
                        // A result without promo data yields a single-message ValidationError
                        // instead of a title, message and button.
                        val message =
                            resources.getString(R.string.error_promo_code_not_found)
                        emit(VerifyPromoState.Error.ValidationError(message))
                    }
                },
                onFailure = {
                    emit(promoCodeNotValid())
                },
            )
        }

    private fun promoCodeInactive(): VerifyPromoState {
        val title: String =
            resources.getString(R.string.error_promo_code_inactive_title)
        val message: String =
            resources.getString(R.string.error_promo_code_inactive_message)
        val confirm =
            resources.getString(R.string.so_sad_button_text)
        return VerifyPromoState.Error.PromoCodeInactive(title, message, confirm)
    }

    /**
     * Uses the same strings as promoCodeInactive, so the two cases differ only in their state
     * subtype.
     */
    private fun promoCodeNotValid(): VerifyPromoState {
        val title: String =
            resources.getString(R.string.error_promo_code_inactive_title)
        val message: String =
            resources.getString(R.string.error_promo_code_inactive_message)
        val confirm: String =
            resources.getString(R.string.so_sad_button_text)
        return VerifyPromoState.Error.PromoCodeNotValid(title, message, confirm)
    }
}
