/*
 * Pairs a kind of form submission failure with an optional message; the kind comes from a fixed
 * set of four error types.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result

/**
 * One error of a submitted form.
 */
data class FormError(
    val errorType: ErrorType,
    val message: String?,
) {
    enum class ErrorType {
        InvalidFormResponse,
        FormRequestExpired,
        ApiResultErrorCode,
        InternalServerError,
    }
}
