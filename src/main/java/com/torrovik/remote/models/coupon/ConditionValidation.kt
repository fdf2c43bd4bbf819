/*
 * Pairs a validity flag with an optional failure message; VALID is a shared passing result with no
 * message.
 */
package com.torrovik.remote.models.coupon

class ConditionValidation(
    val isValid: Boolean,
    val invalidMessage: String?
) {
    companion object {
        val VALID: ConditionValidation = ConditionValidation(true, null)
    }
}
