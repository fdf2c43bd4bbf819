/*
 * Tracks whether a cart meets its minimum spend and, if it does not, builds a message saying how
 * much more to spend. updateWithCompleteState keeps only the minimum-order and
 * minimum-reward-redemption validation errors. It sets isMinimumSpent from whether any such error
 * remains, then formats the shortfall of the larger minimum into the given string resource.
 * clearMinimumSpent resets both LiveData values. Both methods set value directly, so they must be
 * called on the main thread.
 */
package com.torrovik.storefront.delegates.cart

import android.content.res.Resources
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import com.torrovik.remote.models.cart.CartState
import com.torrovik.remote.models.cart.validation.MinimumOrderNotMetProperties
import com.torrovik.remote.models.cart.validation.MinimumRewardRedemptionOrderUnmetProperties
import com.torrovik.remote.models.cart.validation.StructuredError
import com.torrovik.remote.models.cart.validation.StructuredErrorCode
import java.math.BigDecimal

class MinimumSpendDelegate(
    private val resources: Resources,
    @StringRes private val minimumOrderMessageResId: Int,
) {
    /**
     * Null when there is no minimum error or when the computed shortfall is zero or negative.
     */
    val minimumOrderTotalDifference: MutableLiveData<String?> = MutableLiveData()
    val isMinimumSpent: MutableLiveData<Boolean> = MutableLiveData(true)

    fun updateWithCompleteState(cartState: CartState) {
        val validationErrors = cartState.validationErrors.orEmpty()
        val minimumOrderErrors = validationErrors.filter { isStructuredErrorMinimumOrderError(it) }
        isMinimumSpent.value = minimumOrderErrors.isEmpty()
        minimumOrderTotalDifference.value = getMinimumOrderTotalDifferenceString(minimumOrderErrors)
    }

    // Back to the initial state: minimum counted as spent, no difference message.
    fun clearMinimumSpent() {
        isMinimumSpent.value = true
        minimumOrderTotalDifference.value = null
    }

    fun hasMinimumBeenSpent(): Boolean {
        // A null value counts as not spent.
        return isMinimumSpent.value ?: false
    }

    private fun getMinimumOrderTotalDifferenceString(minimumOrderErrors: List<StructuredError<*>>): String? {
        return when {
            minimumOrderErrors.isEmpty() -> null
            else -> {
                val remainingAmount = getRemainingAmountToSpend(minimumOrderErrors)
                // A zero or negative shortfall gives no message. For example, a minimum of 15 with
                // a subtotal of 15 gives 0 and returns null.
                if (remainingAmount > BigDecimal.ZERO) {
                    // The BigDecimal is passed as a format argument, so how it looks depends on
                    // the resource's format specifier.
                    val differenceAmountString = resources.getString(minimumOrderMessageResId, remainingAmount)
                    differenceAmountString
                } else {
                    null
                }
            }
        }
    }

    private fun getRemainingAmountToSpend(minimumOrderErrors: List<StructuredError<*>>): BigDecimal {
        // Only the first error with each code is used. If its properties are not of the expected
        // type, the safe cast makes that error count as absent.
        val minimumOrderError = minimumOrderErrors
            .firstOrNull { it.code == StructuredErrorCode.MINIMUM_ORDER_UNMET }
            ?.properties as? MinimumOrderNotMetProperties
        val minimumRewardRedemptionOrderUnmetError = minimumOrderErrors.firstOrNull {
            it.code == StructuredErrorCode.MINIMUM_REWARD_REDEMPTION_ORDER_UNMET
        }?.properties as? MinimumRewardRedemptionOrderUnmetProperties
        // When both errors exist, the one with the larger minimum wins. For example, an order
        // minimum of 20 and a redemption minimum of 25 picks the redemption pair, and with a
        // subtotal of 18 the result is 7. Equal minimums also pick the redemption pair.
        val (firstAmount, secondAmount) = when {
            minimumOrderError != null &&
                minimumRewardRedemptionOrderUnmetError != null -> {
                val minimumOrderErrorAmount = minimumOrderError.minimumAmount
                val minimumRewardRedemptionOrderUnmetErrorAmount =
                    minimumRewardRedemptionOrderUnmetError.minimumAmount

                if (minimumOrderErrorAmount > minimumRewardRedemptionOrderUnmetErrorAmount) {
                    minimumOrderNotMetPropertiesToPair(minimumOrderError)
                } else {
                    minimumRewardRedemptionOrderUnmetPropertiesToPair(minimumRewardRedemptionOrderUnmetError)
                }
            }
            minimumOrderError != null -> {
                minimumOrderNotMetPropertiesToPair(minimumOrderError)
            }
            minimumRewardRedemptionOrderUnmetError != null -> {
                minimumRewardRedemptionOrderUnmetPropertiesToPair(minimumRewardRedemptionOrderUnmetError)
            }
            else -> BigDecimal.ZERO to BigDecimal.ZERO
        }
        return firstAmount.subtract(secondAmount)
    }

    private fun isStructuredErrorMinimumOrderError(error: StructuredError<*>): Boolean {
        return error.code == StructuredErrorCode.MINIMUM_ORDER_UNMET ||
            error.code == StructuredErrorCode.MINIMUM_REWARD_REDEMPTION_ORDER_UNMET
    }

    private fun minimumOrderNotMetPropertiesToPair(
        errorProperties: MinimumOrderNotMetProperties,
    ): Pair<BigDecimal, BigDecimal> {
        return errorProperties.minimumAmount to errorProperties.subtotal
    }

    private fun minimumRewardRedemptionOrderUnmetPropertiesToPair(
        errorProperties: MinimumRewardRedemptionOrderUnmetProperties,
    ): Pair<BigDecimal, BigDecimal> {
        return errorProperties.minimumAmount to errorProperties.subtotal
    }

    /**
     * getInstance only wraps the constructor, so each call builds a new delegate with its own
     * LiveData.
     */
    companion object {
        fun getInstance(resources: Resources, @StringRes minimumOrderMessageResId: Int): MinimumSpendDelegate {
            return MinimumSpendDelegate(resources, minimumOrderMessageResId)
        }
    }
}
