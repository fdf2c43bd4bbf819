/*
 * Turns cart and loyalty state into optional rewards toast messages for the cart page, the menu
 * page and a per-shop redeem prompt. commonMessageFlow combines the cart state with successful
 * loyalty data and, for enrolled users with a completed cart, calls updateToastMessages to pick an
 * earn or redeem message. The last completed cart is kept in previousCart so a message is produced
 * only when the cart items change, and clear() resets it. cartMessagesFlow adds an empty-cart
 * check on top, while menuMessagesFlow exposes the common flow unchanged.
 */
package com.torrovik.core.services.loyalty

import android.content.res.Resources

import androidx.annotation.VisibleForTesting

import com.google.common.base.Optional
import com.torrovik.core.R
import com.torrovik.core.domain.models.Outcome
import com.torrovik.core.services.loyalty.analytics.RewardsBannerViewedEvent
import com.torrovik.core.util.extensions.getCartItems
import com.torrovik.core.util.extensions.containsRewardItem
import com.torrovik.core.util.extensions.copy
import com.torrovik.core.util.extensions.equalsCartItems
import com.torrovik.core.util.extensions.flattenedNumberOfItems
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.core.utils.extensions.roundHalfUp
import com.torrovik.core.utils.extensions.withoutFractionalPart
import com.torrovik.feature.loyalty.domain.Loyalty
import com.torrovik.feature.loyalty.domain.model.LoyaltyData
import com.torrovik.remote.models.cart.Cart
import com.torrovik.remote.models.cart.CartState
import com.torrovik.remote.models.cart.calculator.CartCalculator
import com.torrovik.remote.models.cart.validation.MinimumRewardRedemptionOrderUnmetProperties
import com.torrovik.remote.models.cart.validation.StructuredErrorCode
import com.torrovik.repositories.cart.CartRepository
import com.torrovik.utils.logger.core.Logger

import java.math.BigDecimal

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn

class LoyaltyToastsImpl(
    private val loyalty: Loyalty,
    private val resources: Resources,
    private val cartRepository: CartRepository,
    dispatchersProvider: DispatchersProvider
) : LoyaltyToasts {

    /**
     * Logs any exception that escapes a coroutine in toastScope instead of letting it propagate.
     */
    private val uncaughtExceptionHandler = object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, e: Throwable) {
            Logger.logError(e)
        }
    }

    /**
     * Hosts the stateIn sharing of both message flows on the default dispatcher.
     */
    private val toastScope = CoroutineScope(dispatchersProvider.default + uncaughtExceptionHandler)

    /**
     * Last completed cart seen by commonMessageFlow; it is written only there and reset by
     * clear(), so the next cart always counts as changed.
     */
    @VisibleForTesting
    var previousCart: Cart? = null

    /**
     * Common message emitter flow for both cart and menu page.
     */
    private val commonMessageFlow: StateFlow<Optional<LoyaltyToasts.Message>> =
        combine(
            cartRepository.cartStateFlow, successLoyaltyDataFlow
        ) { cartState, loyaltyData ->
            when {
                // Checked first, so an errored calculation yields no message even for enrolled
                // users.
                cartState.state is CartCalculator.CalculatorState.Error -> {
                    // Cart state is errored out
                    Optional.absent<LoyaltyToasts.Message>()
                }

                // Only a completed calculation for an enrolled user can produce a message; every
                // other state maps to absent.
                loyalty.isUserEnrolled() && cartState.state == CartCalculator.CalculatorState.Completed -> {
                    val newCart = cartState.cart.copy()
                    val message = updateToastMessages(previousCart, newCart, cartState, loyaltyData)

                    // Stored after updateToastMessages returns, so the call and
                    // getToastMessageForRedeemableReward still see the prior cart.
                    previousCart = newCart

                    Optional.fromNullable(message)
                }

                else -> {
                    // User is not enrolled or cart is not in completed state
                    Optional.absent<LoyaltyToasts.Message>()
                }
            }
        }.stateIn(toastScope, SharingStarted.Lazily, Optional.absent())

    /**
     * Absent common messages are filtered out, so only an empty cart clears this flow. A cart
     * change re-emits the latest present message, and nothing but the initial absent is emitted
     * until a present message has arrived.
     */
    override val cartMessagesFlow: Flow<Optional<LoyaltyToasts.Message>> =
        combine(
            commonMessageFlow.mapNotNull { it.orNull() },
            cartRepository.cartStateFlow.map { it.cart.getCartItems().isEmpty() }
        ) { messageSubject, isCartEmpty ->
            when {
                isCartEmpty ->
                    // Don't emit any message in case cart is empty
                    Optional.absent<LoyaltyToasts.Message>()

                else -> Optional.of(messageSubject)
            }
        }.stateIn(toastScope, SharingStarted.Lazily, Optional.absent())

    /**
     * Unlike the cart flow, this passes absent values through and ignores whether the cart is
     * empty.
     */
    override val menuMessagesFlow: Flow<Optional<LoyaltyToasts.Message>> = commonMessageFlow

    override fun clear() {
        previousCart = null
    }

    /**
     * Recomputed on each successful loyalty data emission, using the current cart value but the
     * given shopId for eligibility.
     */
    override fun getRedeemItemMessage(shopId: Int): Flow<Optional<LoyaltyToasts.Message>> =
        successLoyaltyDataFlow.map { Optional.fromNullable(updateRedeemItemMessageSubject(shopId)) }

    /**
     * Reads the repository's current cart value when called rather than subscribing.
     */
    private val cart get() = cartRepository.cartStateFlow.value.cart
    private val calculator: CartCalculator get() = cartRepository.cartCalculator

    /**
     * A getter, so each access builds a new flow; non-success outcomes and null values are
     * dropped.
     */
    private val successLoyaltyDataFlow: Flow<LoyaltyData>
        get() = loyalty.loyaltyDataFlow
            .mapNotNull { (it as? Outcome.Success<*>)?.value as LoyaltyData? }

    fun updateToastMessages(
        previousCart: Cart?,
        currentCart: Cart,
        cartState: CartState,
        loyaltyData: LoyaltyData
    ): LoyaltyToasts.Message? = if (previousCart?.equalsCartItems(currentCart) != true) when {
        // A held reward takes precedence over earning messages.
        loyalty.hasReward -> getToastMessageForRedeemableReward(currentCart, cartState)
        loyalty.isUserEnrolled() -> getToastMessageForEarningReward(currentCart, loyaltyData.minCreditForPoint)
        else -> null
    } else {
        null
    }

    private fun getToastMessageForEarningReward(cart: Cart, minCredit: BigDecimal): LoyaltyToasts.Message? {
        // Without a shop in the repository no message or banner is produced.
        val shop = cartRepository.shop ?: return null
        val minCreditOrderValue = minCredit.withoutFractionalPart()
        val message = when {
            cart.flattenedNumberOfItems == 0 -> null
            shop.isLoyaltyEnabled -> when {
                // Compares the calculator's items cost with the minimum credit value. For example,
                // an items cost of 7.50 against a minimum of 10 gives -2.50, which leads to the
                // missing-amount message.
                cart.flattenedNumberOfItems > 0 -> calculator.itemsCost.subtract(minCreditOrderValue).let { result ->
                    when {
                        result >= BigDecimal.ZERO -> resources.getString(R.string.rewards_order_qualifies_for_point_message)
                        else -> {
                            // The negative difference is made positive through a double before
                            // rounding to two places.
                            val missingAmount = BigDecimal(abs(result.toDouble())).roundHalfUp(2).toString()
                            resources.getString(
                                R.string.rewards_missing_amount_until_point_message,
                                missingAmount,
                                minCreditOrderValue
                            )
                        }
                    }
                }
                else -> null
            }
            else -> resources.getString(R.string.rewards_shop_not_in_rewards_message)
        }
        // Chosen independently of the message; it is discarded when the message is null.
        val bannerType = if (shop.isLoyaltyEnabled) {
            RewardsBannerViewedEvent.BannerType.EARN
        } else {
            RewardsBannerViewedEvent.BannerType.NON_QUALIFYING_SHOP
        }
        return message?.let { LoyaltyToasts.Message(it, R.drawable.ic_pizza_point, bannerType) }
    }

    private fun getToastMessageForRedeemableReward(cart: Cart, cartCalculatorState: CartState): LoyaltyToasts.Message? {
        val isShopEligibleForRedemption = loyalty.isShopEligibleForRedemption(cart.shopId)
        val validationErrors = cartCalculatorState.validationErrors
        // Takes the first minimum-redemption error and keeps its properties only if they have the
        // expected type, otherwise null.
        val minimumRewardRedemptionOrderUnmetProperties =
            validationErrors?.firstOrNull { validationError ->
                validationError.code == StructuredErrorCode.MINIMUM_REWARD_REDEMPTION_ORDER_UNMET
            }?.properties as? MinimumRewardRedemptionOrderUnmetProperties
        val message = when {
            // Branch order matters. An eligible shop without a reward item gets the earned prompt
            // before any other case is checked.
            isShopEligibleForRedemption && !cart.containsRewardItem -> resources.getString(R.string.you_have_earned_your_free_pizza)
            // The shortfall is the minimum amount minus the subtotal. For example, 15 minus 11.25
            // gives 3.75.
            cart.containsRewardItem && minimumRewardRedemptionOrderUnmetProperties != null -> {
                resources.getString(
                    R.string.add_more_to_redeem_reward,
                    minimumRewardRedemptionOrderUnmetProperties.minimumAmount
                        .subtract(minimumRewardRedemptionOrderUnmetProperties.subtotal).roundHalfUp(2),
                    minimumRewardRedemptionOrderUnmetProperties.minimumAmount.withoutFractionalPart()
                )
            }
            // This reads the field rather than the parameter, which still holds the prior cart
            // here. The result is silent unless a reward item has just appeared in the cart.
            previousCart?.containsRewardItem == true || !cart.containsRewardItem -> null
            else -> resources.getString(R.string.rewards_free_item_added_to_cart_message)
        }
        return message?.let { LoyaltyToasts.Message(it, R.drawable.ic_pizza_point, RewardsBannerViewedEvent.BannerType.REDEEM) }
    }

    private fun updateRedeemItemMessageSubject(cartShopId: Int): LoyaltyToasts.Message? {
        val isShopEligibleForRedemption = loyalty.isShopEligibleForRedemption(cartShopId)
        // All three must hold: a reward is available, the shop is eligible and the cart has no
        // reward item yet.
        return if (loyalty.hasReward && isShopEligibleForRedemption && !cart.containsRewardItem) {
            LoyaltyToasts.Message(
                resources.getString(R.string.you_did_it_tap_to_redeem_your_large_pizza),
                R.drawable.ic_pizza_point,
                RewardsBannerViewedEvent.BannerType.REDEEM_WITH_ACTION
            )
        } else {
            null
        }
    }
}
