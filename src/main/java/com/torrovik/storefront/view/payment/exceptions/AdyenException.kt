/*
 * Sealed error hierarchy whose single case reports a failed 3DS verification message.
 */
package com.torrovik.storefront.view.payment.exceptions

sealed class AdyenException : Throwable() {
    data class ErrorDuring3DSVerification(override val message: String) : AdyenException()
}
