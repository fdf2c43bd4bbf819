/*
 * Turns the cart state and the user's loyalty data into optional reward banner messages for the
 * cart and menu screens. One shared flow combines the repository's cart state with successful
 * loyalty data. When the calculator has completed and the user is enrolled, it picks a redeem
 * message or an earn message. The cart flow also hides that message while the cart has no items.
 * Both flows are shared through stateIn in a private scope, start lazily and begin as absent.
 */
package com.torrovik.feature.loyalty.presentation

import android.content.res.Resources
import com.torrovik.core.R
import com.torrovik.core.domain.models.Outcome
import com.torrovik.core.util.extensions.containsRewardItem
import com.torrovik.core.util.extensions.copy
import com.torrovik.core.util.extensions.getCartItems
import com.torrovik.core.util.extensions.flattenedNumberOfItems
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.core.utils.extensions.roundHalfUp
import com.torrovik.core.utils.extensions.withoutFractionalPart
import com.torrovik.core.utils.optional.Optional
import com.torrovik.feature.loyalty.domain.Loyalty
import com.torrovik.feature.loyalty.domain.LoyaltyToasts
import com.torrovik.feature.loyalty.domain.model.LoyaltyData
import com.torrovik.feature.loyalty.domain.model.messaging.BannerType
import com.torrovik.feature.loyalty.domain.model.messaging.Message
import com.torrovik.remote.models.cart.Cart
import com.torrovik.remote.models.cart.CartState
import com.torrovik.remote.models.cart.calculator.CartCalculator
import com.torrovik.remote.models.cart.validation.MinimumRewardRedemptionOrderUnmetProperties
import com.torrovik.remote.models.cart.validation.StructuredErrorCode
import com.torrovik.repositories.cart.CartRepository
import com.torrovik.utils.logger.core.Logger
import java.math.BigDecimal
import kotlin.math.abs
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn

class LoyaltyToastsImpl(
    private val loyalty: Loyalty,
    private val resources: Resources,
    private val cartRepository: CartRepository,
    dispatchersProvider: DispatchersProvider,
) : LoyaltyToasts {
    /**
     * Logs any exception that escapes a coroutine launched in toastScope, including the stateIn
     * sharing coroutines, through Logger.
     */
    private val uncaughtExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Logger.logError(throwable)
    }

    /**
     * Hosts both stateIn shares on the default dispatcher, with the logging handler attached.
     */
    private val toastScope = CoroutineScope(dispatchersProvider.default + uncaughtExceptionHandler)

    /**
     * Reads the repository's current cart on each access, so callers always see the latest
     * snapshot rather than one captured earlier.
     */
    private val cart: Cart
        get() = cartRepository.cartStateFlow.value.cart

    private val calculator: CartCalculator
        get() = cartRepository.cartCalculator

    /**
     * Re-evaluates whenever either source emits. The loyalty side only emits after a successful
     * outcome, so nothing is produced until loyalty data has loaded once. A calculator error, a
     * non-enrolled user or any state other than Completed gives absent.
     */
    private val commonMessageFlow =
        combine(cartRepository.cartStateFlow, getSuccessLoyaltyDataFlow()) { cartState, loyaltyData ->
            if (cartState.state is CartCalculator.CalculatorState.Error) {
                Optional.absent()
            } else if (loyalty.isUserEnrolled() && cartState.state == CartCalculator.CalculatorState.Completed) {
                val currentCart = cartState.cart.copy()
                val message = updateToastMessages(currentCart, cartState, loyaltyData)

                Optional.fromNullable(message)
            } else {
                Optional.absent()
            }
        }.stateIn(toastScope, SharingStarted.Lazily, Optional.absent())

    // No cart message is shown while the cart is empty
    private val _cartMessagesFlow = combine(
        commonMessageFlow,
        cartRepository.cartStateFlow.map { it.cart.getCartItems().isEmpty() },
    ) { message, isCartEmpty ->
        if (isCartEmpty) Optional.absent() else message
    }.stateIn(toastScope, SharingStarted.Lazily, Optional.absent())

    /**
     * The cart screen sees the common message only while the cart has items.
     */
    override val cartMessagesFlow: Flow<Optional<Message>> = _cartMessagesFlow

    /**
     * The menu gets the unfiltered message, so it can show text even for an empty cart.
     */
    override val menuMessagesFlow: Flow<Optional<Message>> = commonMessageFlow

    private fun getSuccessLoyaltyDataFlow(): Flow<LoyaltyData> {
        // Drops failures, loading states and null values, so downstream code only receives
        // successful loyalty data.
        return loyalty.loyaltyDataFlow.mapNotNull { (it as? Outcome.Success<*>)?.value as LoyaltyData? }
    }

    override fun getRedeemItemMessage(shopId: Int): Flow<Optional<Message>> {
        // The emitted loyalty data is ignored; each emission just triggers a fresh check for the
        // given shop.
        return getSuccessLoyaltyDataFlow().map {
            val message = updateRedeemItemMessageSubject(shopId)
            Optional.fromNullable(message)
        }
    }

    fun updateToastMessages(
        currentCart: Cart,
        cartState: CartState,
        loyaltyData: LoyaltyData,
    ): Message? {
        val loyaltyReward = loyalty.hasReward

        // A held reward takes precedence, so earn progress is never shown while a reward is
        // available.
        return if (loyaltyReward) {
            getToastMessageForRedeemableReward(currentCart, cartState)
        } else if (loyalty.isUserEnrolled()) {
            getToastMessageForEarningReward(currentCart, loyaltyData.minCreditForPoint)
        } else {
            null
        }
    }

    private fun getToastMessageForEarningReward(cart: Cart, minOrderValue: BigDecimal): Message? {
        // Without a selected shop no earn message can be built.
        val shop = cartRepository.shop ?: return null

        val minOrderValueWithoutFractionalPart = minOrderValue.withoutFractionalPart()

        // The inner check uses > 0, so a negative item count also yields no message.
        val message: String? = if (cart.flattenedNumberOfItems != 0) {
            if (!shop.isLoyaltyEnabled) {
                resources.getString(R.string.rewards_shop_not_in_rewards_message)
            } else if (cart.flattenedNumberOfItems > 0) {
                // Example: an items cost of 7.25 against a threshold of 10 gives a difference of
                // -2.75. That is below zero, so the missing amount "2.75" is shown with the
                // threshold.
                val difference = calculator.itemsCost.subtract(minOrderValueWithoutFractionalPart)
                val differenceComparedToZero = difference.compareTo(BigDecimal.ZERO)
                if (differenceComparedToZero >= 0) {
                    resources.getString(R.string.rewards_order_qualifies_for_point_message)
                } else {
                    // The absolute value passes through Double. roundHalfUp(2) then limits the
                    // shown amount to two decimals.
                    val modifiedCreditDifference = BigDecimal(abs(difference.toDouble()))
                    resources.getString(
                        R.string.rewards_missing_amount_until_point_message,
                        modifiedCreditDifference.roundHalfUp(2).toString(),
                        minOrderValueWithoutFractionalPart,
                    )
                }
            } else {
                null
            }
        } else {
            null
        }

        // Computed regardless of the message, but it only matters when a message exists.
        val bannerType = if (!shop.isLoyaltyEnabled) {
            BannerType.NON_QUALIFYING_SHOP
        } else {
            BannerType.EARN
        }

        return message?.let {
            Message(it, R.drawable.ic_pizza_point, bannerType)
        }
    }

    private fun getToastMessageForRedeemableReward(
        cart: Cart,
        cartState: CartState,
    ): Message? {
        // Shop eligibility is checked against the cart's own shop id.
        val isRedeemRewardAvailable = loyalty.isShopEligibleForRedemption(cart.shopId)
        val hasRewardItem = cart.containsRewardItem

        val validationError =
            cartState.validationErrors?.find {
                it.code == StructuredErrorCode.MINIMUM_REWARD_REDEMPTION_ORDER_UNMET
            }
        // Null when there is no matching error or its properties have a different type.
        val properties = validationError?.properties as? MinimumRewardRedemptionOrderUnmetProperties

        // An eligible shop with no reward item yet prompts to redeem. A reward item plus the
        // unmet-minimum error prompts to add more. Anything else, such as a reward already in a
        // qualifying cart, gives no message.
        val message: String? = if (isRedeemRewardAvailable && !hasRewardItem) {
            resources.getString(R.string.you_have_earned_your_free_pizza)
        } else if (hasRewardItem && properties != null) {
            resources.getString(
                R.string.add_more_to_redeem_reward,
                (properties.minimumAmount.subtract(properties.subtotal)).roundHalfUp(2),
                (properties.minimumAmount).withoutFractionalPart(),
            )
        } else {
            null
        }

        return message?.let {
            Message(it, R.drawable.ic_pizza_point, BannerType.REDEEM)
        }
    }

    private fun updateRedeemItemMessageSubject(shopId: Int): Message? {
        val isRedeemRewardAvailable = loyalty.isShopEligibleForRedemption(shopId)
        val validLoyaltyReward = loyalty.hasReward

        // Offers the tap-to-redeem action only when a reward is held, the given shop is eligible
        // and the current cart lacks a reward item.
        return if (validLoyaltyReward && isRedeemRewardAvailable && !cart.containsRewardItem) {
            Message(
                resources.getString(R.string.you_did_it_tap_to_redeem_your_large_pizza),
                R.drawable.ic_pizza_point,
                BannerType.REDEEM_WITH_ACTION,
            )
        } else {
            null
        }
    }
}
