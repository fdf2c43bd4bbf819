/*
 * Turns completed cart recalculations into optional loyalty toast messages, published through
 * three BehaviorSubjects that screens subscribe to. At construction it subscribes to the cart
 * manager's state stream. Each completed update, while the loyalty status is Earning or
 * Redeemable, is copied, checked against the previous cart and passed to updateToastMessages,
 * which pushes a status message and a one-shot menu message. The redeem-item message is built on
 * demand instead, each time getRedeemItemMessage is called. clearUp completes all three subjects
 * and replaces them with fresh ones, so observers have to resubscribe afterwards.
 */
package com.torrovik.storefront.service.feature

import android.annotation.SuppressLint
import com.google.common.base.Optional
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.models.Cart
import com.torrovik.storefront.models.containsRewardItem
import com.torrovik.storefront.models.copy
import com.torrovik.storefront.models.equalsCartItems
import com.torrovik.storefront.models.flattenedNumberOfItems
import com.torrovik.storefront.models.getRewardItem
import com.torrovik.storefront.models.cartCalculator.CartCalculator
import com.torrovik.storefront.util.roundHalfUp
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.math.BigDecimal
import kotlin.math.abs

interface LoyaltyToasts {

    fun getLoyaltyStatusMessage(): Observable<Optional<Message>>

    fun getMenuMessage(): Observable<Optional<Message>>

    fun getRedeemItemMessage(shopId: Int): Observable<Optional<Message>>

    fun clearUp()

    /**
     * The icon is a drawable resource id, or null when the message has no icon.
     */
    data class Message(val title: String, val message: String, val icon: Int?)

    companion object {
        // Each call builds a separate implementation with its own subscription to the cart state.
        fun getNewInstance(application: StorefrontApplication): LoyaltyToasts {
            return LoyaltyToastsImpl(application)
        }
    }

    class LoyaltyToastsImpl(private val app: StorefrontApplication) : LoyaltyToasts {

        lateinit var disposableContainer: CompositeDisposable
        lateinit var menuMessageBehaviourSubject: BehaviorSubject<Optional<Message>>
        lateinit var loyaltyStatusMessageBehaviourSubject: BehaviorSubject<Optional<Message>>
        lateinit var redeemItemMessageBehaviourSubject: BehaviorSubject<Optional<Message>>

        private val cartManager: CartManager
            get() = app.cartManager

        private val cart: Cart
            get() = cartManager.cart

        private val loyaltyService: LoyaltyService
            get() = app.loyaltyService

        private val cartCalculator: CartCalculator
            get() = cartManager.cartCalculator

        /**
         * The last processed cart snapshot. It is null before the first qualifying update and
         * after clearUp, so the next cart is then always treated as changed.
         */
        var previousCart: Cart? = null

        init {
            disposableContainer = CompositeDisposable()
            subscribeToCartStateChanges()
            loyaltyStatusMessageBehaviourSubject = BehaviorSubject.createDefault(Optional.absent())
            // Unlike the other two subjects, this one starts with no value, so early subscribers
            // receive nothing until the first update.
            menuMessageBehaviourSubject = BehaviorSubject.create()
            redeemItemMessageBehaviourSubject = BehaviorSubject.createDefault(Optional.absent())
        }

        @SuppressLint("CheckResult")
        private fun subscribeToCartStateChanges() {
            cartManager.cartState
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ cartUpdate ->
                    loyaltyService.loyaltyStatus.let { status ->
                        if ((status is LoyaltyService.LoyaltyStatus.Earning || status is LoyaltyService.LoyaltyStatus.Redeemable)
                            && cartUpdate.state == CartCalculator.CalculatorState.COMPLETED
                        ) {
                            // The copy is what gets stored as previousCart and compared against on
                            // the next update.
                            val updatedCart: Cart = cartUpdate.cart.copy()
                            updateToastMessages(previousCart, updatedCart)
                            previousCart = updatedCart
                        }
                    }
                }, { })
        }

        override fun getLoyaltyStatusMessage(): Observable<Optional<Message>> {
            return loyaltyStatusMessageBehaviourSubject
        }

        override fun getMenuMessage(): Observable<Optional<Message>> {
            // After a subscriber receives a present message, absent is pushed so the menu toast
            // appears only once. Later subscribers then get absent as the latest value.
            return menuMessageBehaviourSubject.doAfterNext { value ->
                if (value.isPresent) {
                    menuMessageBehaviourSubject.onNext(Optional.absent())
                }
            }
        }

        override fun getRedeemItemMessage(shopId: Int): Observable<Optional<Message>> {
            // The message is recomputed on every call, so it reflects the current loyalty status,
            // opt-in list and cart.
            updateRedeemItemMessageSubject(shopId)
            return redeemItemMessageBehaviourSubject
        }

        override fun clearUp() {
            disposableContainer.dispose()
            previousCart = null
            menuMessageBehaviourSubject.onComplete()
            menuMessageBehaviourSubject = BehaviorSubject.createDefault(Optional.absent())
            loyaltyStatusMessageBehaviourSubject.onComplete()
            loyaltyStatusMessageBehaviourSubject = BehaviorSubject.createDefault(Optional.absent())
            redeemItemMessageBehaviourSubject.onComplete()
            redeemItemMessageBehaviourSubject = BehaviorSubject.createDefault(Optional.absent())
        }

        fun updateToastMessages(prevCart: Cart?, currentCart: Cart) {
            // An unchanged item list emits nothing on any subject. A null previous cart always
            // goes through.
            if(prevCart != null && prevCart.equalsCartItems(currentCart)) return
            val title = app.getString(R.string.slice_rewards)

            val menuMessage = when(loyaltyService.loyaltyStatus) {
                is LoyaltyService.LoyaltyStatus.Redeemable -> {
                    val optedIn = loyaltyService.listOfNearbyShopIdsOptedIntoLoyaltyProgram.contains(currentCart.shopId)
                    val hasFreeItem = currentCart.getRewardItem != null
                    // The status toast appears only at an opted-in shop whose cart does not yet
                    // hold the reward item. Otherwise absent is pushed, which clears any earlier
                    // status toast.
                    val loyaltyMessage = if (optedIn && !hasFreeItem) {
                        Message(
                            title = app.getString(R.string.good_news),
                            message = app.getString(R.string.you_have_earned_your_free_pizza),
                            icon = null
                        )
                    } else { null }
                    loyaltyStatusMessageBehaviourSubject.onNext(Optional.fromNullable(loyaltyMessage))
                    // Only announce the reward item when it has just been added to the cart
                    val menuMessage = if ((prevCart == null || !prevCart.containsRewardItem) && currentCart.containsRewardItem) app.getString(R.string.rewards_free_item_added_to_cart_message) else null
                    if (menuMessage != null) Message(title = title, menuMessage, R.drawable.ic_rewards_point_8_of_8_sparkles) else null
                }
                is LoyaltyService.LoyaltyStatus.Earning -> {
                    val loyaltyMessage = if (currentCart.flattenedNumberOfItems > 0) {
                        // The result is negative while the spend is below the minimum. For
                        // example, if itemsCost were 12.50 and the minimum 15.00, the result is
                        // -2.50 and the message shows "2.50".
                        val missingAmount = LoyaltyService.REWARDS_MIN_ORDER_SPEND.let { minimum ->
                            cartCalculator.itemsCost.subtract(minimum)
                        }
                        // A spend exactly equal to the minimum gives zero, which counts as
                        // qualifying.
                        if (missingAmount >= BigDecimal.ZERO) app.getString(R.string.rewards_order_qualifies_for_point_message) 
                        else app.getString(
                            R.string.rewards_missing_amount_until_point_message,
                            BigDecimal(abs(missingAmount.toDouble())).roundHalfUp(2).toString(),
                        )
                    } else { null }
                    val menuMessage = if (loyaltyMessage != null) Message(title = title, loyaltyMessage, R.drawable.ic_rewards_info_toast_graphic)
                    else null
                    // When Earning, the same Message goes to both subjects. An empty cart pushes
                    // absent to both.
                    loyaltyStatusMessageBehaviourSubject.onNext(Optional.fromNullable(menuMessage))
                    menuMessage
                }
                else -> null
            }

            // For any other status the menu subject gets absent, while the status subject keeps
            // its last value.
            menuMessageBehaviourSubject.onNext(Optional.fromNullable(menuMessage))
        }

        private fun updateRedeemItemMessageSubject(shopId: Int) {
            val isOptedIn = loyaltyService.listOfNearbyShopIdsOptedIntoLoyaltyProgram.contains(shopId)
            // All three conditions must hold: Redeemable status, the given shop opted in, and no
            // reward item in the current cart yet.
            val rewardsMessage = if ((loyaltyService.loyaltyStatus is LoyaltyService.LoyaltyStatus.Redeemable) && isOptedIn && !cart.containsRewardItem) {
                Message(
                    title = app.getString(R.string.slice_rewards),
                    message = app.getString(R.string.you_did_it_tap_to_redeem_your_large_pizza),
                    icon = R.drawable.ic_rewards_point_8_of_8_sparkles
                    )
            } else { null }
            redeemItemMessageBehaviourSubject.onNext(Optional.fromNullable(rewardsMessage))
        }
    }
}
