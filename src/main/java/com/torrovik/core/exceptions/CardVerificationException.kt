/*
 * Wraps a cause as a StorefrontException and tags it with a TriggerType, where each constant
 * carries a fixed, path-like trigger string.
 */
package com.torrovik.core.exceptions

/**
 * Unlike the base class, errorMessage and errorCode are required here, so code is never null.
 */
class CardVerificationException(
    throwable: Throwable,
    val triggerType: TriggerType,
    errorMessage: ErrorMessage,
    errorCode: Int,
) : StorefrontException(
    throwable = throwable,
    errorMessage = errorMessage,
    code = errorCode
) {
    @Suppress("unused")
    enum class TriggerType(val trigger: String) {
        CARD_VERIFICATION_EXCEPTION_THREE_LEFT("orders/verify-expr/3-attempts-remaining"),
        CARD_VERIFICATION_EXCEPTION_TWO_LEFT("orders/verify-expr/2-attempts-remaining"),
        CARD_VERIFICATION_EXCEPTION_ONE_LEFT("orders/verify-expr/1-attempt-remaining"),
        CARD_DELETION_EXCEPTION("orders/verify-expr/card-deleted"),
        CARD_VERIFICATION_UNKNOWN_ERROR_CODE(""),
    }
}
