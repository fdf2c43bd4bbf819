/*
 * Builds an order submission from the cart held in the cart repository, sends it to the shop
 * repository to be priced, and writes the result back into the repository's calculator state,
 * receipt and cart errors. update checks the shop, sets the service-fee flag and copies the live
 * cart into a fresh order Cart, then refreshCart moves the calculator state through Loading to
 * Completed or an Error. When the server reports missing cart items, those items or selections are
 * removed from the live cart in place and update runs again, with the previous calculator state
 * used to limit repeats. Failures are logged with the location, product count, shop id and coupon
 * id.
 */
package com.torrovik.feature.reordering.domain.usecases

import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.domain.models.Outcome
import com.torrovik.core.util.extensions.containsRewardItem
import com.torrovik.remote.models.cart.Cart
import com.torrovik.remote.models.cart.Receipt
import com.torrovik.remote.models.cart.calculator.CartCalculator
import com.torrovik.remote.models.cart.calculator.CartCalculator.CalculatorState as CartCalculatorState
import com.torrovik.remote.models.cart.validation.ShoppingCartResponse
import com.torrovik.remote.models.order.OrderItem
import com.torrovik.remote.models.order.OrderSubmission
import com.torrovik.remote.models.payment.CashPaymentMethod
import com.torrovik.remote.models.payment.CreditPaymentMethod
import com.torrovik.remote.models.payment.GooglePayPaymentMethod
import com.torrovik.remote.models.payment.paypal.PayPalPaymentMethod
import com.torrovik.remote.models.product.Selection
import com.torrovik.remote.models.shop.CartItemsMissingException
import com.torrovik.remote.models.shop.ShippingType
import com.torrovik.repositories.cart.CartRepository
import com.torrovik.repositories.shop.ShopRepository
import com.torrovik.utils.logger.core.usecases.LogErrorWithFilteringUseCase
import java.math.BigDecimal
import kotlin.coroutines.cancellation.CancellationException

class UpdateShoppingCartUseCase(
    private val cartRepository: CartRepository,
    private val shopRepository: ShopRepository,
    private val analytics: StorefrontAnalytics,
    private val logErrorWithFilteringUseCase: LogErrorWithFilteringUseCase,
) {
    /**
     * Returns Failed without touching the calculator state when the repository has no shop;
     * otherwise the result of refreshCart is returned as is.
     */
    suspend fun update(location: ApplicationLocation): Outcome<ShoppingCartResponse> {
        var shoppingCartResponse: Outcome<ShoppingCartResponse>

        val shop = cartRepository.shop

        if (shop == null) {
            val exception = NullPointerException(SHOP_SHOULD_NOT_BE_A_NULL)
            logError(location, exception)

            return Outcome.Failed(exception)
        }

        // Read before refreshCart sets Loading, so this is the state put back on cancellation and
        // compared against on a missing-items error.
        val calculatorState = cartRepository.cartStateFlow.value.state

        val orderSubmission = OrderSubmission()

        // Any non-zero flat fee counts, 0.40 as well as 1.00. Without one, the percentage decides.
        val shouldIncludeServiceFee =
            if (shop.serviceFeeFlatAmount != null &&
                BigDecimal(shop.serviceFeeFlatAmount!!).signum() != 0
            ) {
                true
            } else {
                // A flat amount equal to zero, such as 0.00, falls through to here, where any
                // non-null percentage, zero included, sets the flag; flat 0.00 with a null
                // percentage gives false.
                shop.serviceFeePercentage != null
            }

        // prepareCartForOrder reads the shop and cart from the repository again rather than using
        // the local shop.
        orderSubmission.order = prepareCartForOrder()
        orderSubmission.includeOrderFee = shouldIncludeServiceFee

        shoppingCartResponse = refreshCart(location, calculatorState, orderSubmission)

        return shoppingCartResponse
    }

    private suspend fun refreshCart(
        location: ApplicationLocation,
        previousCartCalculatorState: CartCalculatorState?,
        orderSubmission: OrderSubmission,
    ): Outcome<ShoppingCartResponse> {
        var shoppingCartResponse: ShoppingCartResponse
        // Every path after this sets Completed or an Error, or on cancellation puts back the
        // previous state, so Loading never stays set.
        cartRepository.updateCalculatorState(CartCalculatorState.Loading)
        try {
            shoppingCartResponse = shopRepository.getShoppingCartSuspend(orderSubmission)
            // A response without a shopping cart installs an empty Receipt instead of keeping the
            // previous one.
            cartRepository.cartCalculator.receipt =
                shoppingCartResponse.shoppingCart?.receipt ?: Receipt()
            // The state is Completed before cart errors are stored.
            cartRepository.updateCalculatorState(CartCalculatorState.Completed)

            val structuredErrors = shoppingCartResponse.shoppingCart
                ?.orderValidations
                ?.structuredErrors
            // Cart errors are replaced only when structured errors are present; a null list leaves
            // the earlier errors in place.
            structuredErrors?.let { cartRepository.updateCartErrors(it) }

            return Outcome.Success(shoppingCartResponse)
        } catch (e: CancellationException) {
            cartRepository.updateCalculatorState(previousCartCalculatorState)
            throw e
        } catch (e: Throwable) {
            // getCartStateOnError runs before this state is set and may start a nested update of
            // its own.
            val error: CartCalculatorState.Error =
                getCartStateOnError(location, e, previousCartCalculatorState)
            cartRepository.updateCalculatorState(error)
            logError(location, e)
            return Outcome.Failed(e)
        }
    }

    private suspend fun getCartStateOnError(
        location: ApplicationLocation,
        throwable: Throwable,
        previousCartCalculatorState: CartCalculatorState?,
    ): CartCalculatorState.Error {
        // Only a missing-items error can lead to a retry; any other throwable maps straight to
        // GeneralError.
        if (throwable is CartItemsMissingException) {
            // Building this state already removes the missing entries from the live cart, so a
            // retried update sends a cart without them.
            val errorState = getMissingItemStateForCartItemsMissingException(throwable)
            // Retry only once per distinct set of missing items to avoid an update loop
            val isInLoop = previousCartCalculatorState == errorState
            // A retry also needs at least one name; when no id matched a cart entry the list is
            // empty and a GeneralError is returned.
            return if (!isInLoop && !errorState.items.isNullOrEmpty()) {
                // The nested update's Outcome is discarded; its own calculator state changes and
                // logging still happen.
                update(location)
                errorState
            } else {
                CartCalculatorState.Error.GeneralError(throwable)
            }
        } else {
            return CartCalculatorState.Error.GeneralError(throwable)
        }
    }

    private fun prepareCartForOrder(): Cart {
        val cartState = cartRepository.cartStateFlow.value
        val currentCart = cartState.cart

        val shop = cartRepository.shop
        val orderCart = Cart().apply {
            // The address is sent only for delivery; pickup and any other shipping type send null.
            address = if (currentCart.shippingType == ShippingType.DELIVERY) {
                currentCart.address
            } else {
                null
            }
            shopId = currentCart.shopId
            shippingType = currentCart.shippingType
            deliveryTelephone = currentCart.deliveryTelephone

            // Names longer than 64 characters are cut to their first 64; a 70-character name keeps
            // characters 0 to 63, and a null name leaves the field unset.
            currentCart.deliveryName?.let { name ->
                deliveryName = if (name.length > 64) {
                    name.substring(0, 64)
                } else {
                    name
                }
            }

            email = currentCart.email
            // Bundle items are appended after the regular items in a new list, so the repository's
            // orderItems list itself is not changed.
            orderItems = currentCart.orderItems.toMutableList().apply {
                addAll(currentCart.bundleItems)
            }
            deliveryInstruction = currentCart.deliveryInstruction
            paymentMethodId = currentCart.paymentMethodId
            paymentMethod = currentCart.paymentMethod
            paymentToken = currentCart.paymentToken
            // && binds tighter than ||, so this reads (delivery and delivery tips on) or (pickup
            // and pickup tips on); any other case, or a null shop, sends zero.
            tip = if (currentCart.shippingType == ShippingType.DELIVERY &&
                shop?.isTipsEnabledForDelivery == true ||
                currentCart.shippingType == ShippingType.PICKUP &&
                shop?.isTipsEnabledForPickup == true
            ) {
                currentCart.tip
            } else {
                BigDecimal.ZERO
            }
            promoCodeTag = currentCart.promoCodeTag
            deliveryTime = currentCart.deliveryTime
            coupon = currentCart.coupon
            anonymousId = analytics.getAnonymousID()
            // No reward item sends null rather than false.
            redeemLoyaltyReward = if (currentCart.containsRewardItem) {
                true
            } else {
                null
            }
        }

        // Runs after the copy above and overwrites some of the payment fields it set.
        preparePaymentMethodForOrder(orderCart, currentCart)

        return orderCart
    }

    private fun preparePaymentMethodForOrder(
        order: Cart,
        currentCart: Cart,
    ) {
        val paymentMethod = currentCart.paymentMethod
        // A null or unmatched payment method keeps the fields copied in prepareCartForOrder, with
        // only the type set, to null for a null method.
        order.paymentMethodType = paymentMethod?.paymentMethodType
        when (paymentMethod) {
            is CashPaymentMethod -> {
                // Cash sends neither a saved id nor a token.
                order.paymentMethodId = null
                order.paymentToken = null
                return
            }
            is PayPalPaymentMethod -> {
                // PayPal drops the saved id and keeps the token copied earlier.
                order.paymentMethodId = null
                order.payPalPaymentData = currentCart.payPalPaymentData
                return
            }
            is CreditPaymentMethod -> {
                order.paymentMethodId = paymentMethod.paymentMethodId
                // The token goes out only without a saved id; id 12 sends id 12 and a null token,
                // a null id sends the method's token.
                order.paymentToken =
                    if (order.paymentMethodId == null) paymentMethod.paymentToken else null
                order.expiryMonth = currentCart.expiryMonth
                order.expiryYear = currentCart.expiryYear
                order.gateway = paymentMethod.gateway
                return
            }
            is GooglePayPaymentMethod -> {
                // Google Pay keeps the copied id and takes the token from the cart.
                order.paymentToken = currentCart.paymentToken
                return
            }
        }
    }

    /**
     * Returns the missing item state for the cart calculator depending of the error properties
     * included in the [exception].
     * @param exception the exception listing the missing cart items
     * @return a [CartCalculatorState.Error.MissingItems]
     */
    private fun getMissingItemStateForCartItemsMissingException(
        exception: CartItemsMissingException,
    ): CartCalculatorState.Error.MissingItems {
        // Each property map is checked for a product id first and a selection id second; a value
        // that does not parse as a Long, or an id with no matching cart entry, yields null and is
        // dropped by filterNotNull.
        val missingItemNames = exception.properties.map { errorProperty ->
            when {
                errorProperty.containsKey("product_type_id") -> {
                    errorProperty["product_type_id"]?.toLongOrNull()
                        ?.let { removeMissingOrderItemById(it)?.product?.name }
                }

                errorProperty.containsKey("selection_id") -> {
                    errorProperty["selection_id"]?.toLongOrNull()
                        ?.let { removeMissingItemSelectionById(it)?.name }
                }

                else -> null
            }
        }.filterNotNull()

        return CartCalculatorState.Error.MissingItems(missingItemNames)
    }

    /**
     * Removes the order item associated with the provided [productId] from the cart.
     * @param productId the product id to search for the order item
     * @return a [OrderItem] if found, otherwise `null`
     */
    private fun removeMissingOrderItemById(productId: Long): OrderItem? =
        cartRepository.cartStateFlow.value.run {
            // Removes that item object from the live cart's orderItems list in place, so later
            // reads of the cart no longer see it.
            getOrderItemById(productId)?.also {
                cart.orderItems.remove(it)
            }
        }

    /**
     * Removes the selection associated with the provided [selectionId] from the cart.
     * @param selectionId the selection id to search for the selection
     * @return a [Selection] if found, otherwise `null`
     */
    private fun removeMissingItemSelectionById(selectionId: Long): Selection? {
        var selection: Selection? = null
        // Stops at the first order item holding the selection, so only one occurrence is removed;
        // that item's selections are replaced by a collection without it.
        for (item in cartRepository.cartStateFlow.value.cart.orderItems) {
            selection = item.selections?.firstOrNull { selection -> selection.id == selectionId }
            if (selection != null) {
                item.selections = item.selections?.minus(selection)
                break
            }
        }

        // Null when no order item held the selection.
        return selection
    }

    private fun logError(location: ApplicationLocation, throwable: Throwable) {
        val cartState = cartRepository.cartStateFlow.value
        val currentCart = cartState.cart
        val shop = cartRepository.shop
        // The map starts with the location and product count; the shop id and coupon id are added
        // only when present.
        val params = mutableMapOf<String, Any?>(
            LOCATION_KEY to location,
            NUM_PRODUCTS to currentCart.orderItems.size,
        )
        shop?.let {
            params[SHOP_ID_KEY] = it.shopId
        }
        if (currentCart.coupon != null) {
            // Added only when a coupon exists, so the key is absent rather than null otherwise.
            params[ANALYTICS_COUPON_ID_KEY] = currentCart.coupon?.id
        }
        logErrorWithFilteringUseCase.invoke(throwable, ERROR_REFRESHING_CART, params)
    }

    companion object {
        private const val SHOP_SHOULD_NOT_BE_A_NULL = "Shop should not be a null to update" +
            " a shopping cart"
        private const val ERROR_REFRESHING_CART = "Error refreshing cart"
        private const val NUM_PRODUCTS = "num_products"
        private const val LOCATION_KEY = "location"
        private const val SHOP_ID_KEY = "shop_id"
        private const val ANALYTICS_COUPON_ID_KEY = "coupon_id"
    }
}
