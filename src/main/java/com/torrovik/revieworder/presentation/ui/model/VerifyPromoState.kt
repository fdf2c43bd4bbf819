/*
 * Models a promo-code check as idle, loading, failed or succeeded, with display text per outcome.
 */
package com.torrovik.revieworder.presentation.ui.model

sealed class VerifyPromoState {
    data object Idle : VerifyPromoState()
    data object Loading : VerifyPromoState()
    /**
     * The two promo failures carry a title, text and action label; validation errors carry only
     * text.
     */
    sealed class Error : VerifyPromoState() {
        data class ValidationError(val text: String) : Error()
        data class PromoCodeInactive(
            val title: String,
            val text: String,
            val action: String,
        ) : Error()
        data class PromoCodeNotValid(
            val title: String,
            val text: String,
            val action: String,
        ) : Error()
    }
    data class Success(val text: String) : VerifyPromoState()
}
