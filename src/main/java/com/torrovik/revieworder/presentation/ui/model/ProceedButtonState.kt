package com.torrovik.revieworder.presentation.ui.model

/**
 * State of the review screen's proceed button, following the cart calculator: Completed and Error
 * carry the button label, Loading has none.
 */
sealed class ProceedButtonState {
    data class Completed(val text: String) : ProceedButtonState()
    data class Error(val text: String) : ProceedButtonState()
    data object Loading : ProceedButtonState()
}
