/*
 * Keeps one shop's shopping cart: the live cart state sits in a state-flow store, and the shop,
 * catalogue maps, coupons and the items-state marker sit in a separate local store. Setters and
 * cart-changing methods write to these stores and then call persistCart, which saves the cart to
 * disk only while the CartRetention flag is on. refreshCart sends an order submission to the shop
 * API and stores the returned receipt, the calculator state and the validation errors.
 * prepareCartForOrder builds a new Cart from the live one for submission, so the stored cart is
 * left as it was. loadCartData and clearCartIfExpired read and drop the saved copy.
 */
package com.torrovik.repositories.cart

import com.torrovik.analytics.core.Analytics
import com.torrovik.core.domain.models.MagicCartResult
import com.torrovik.core.domain.models.Outcome
import com.torrovik.core.domain.models.cart.CartItemsState
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.managers.remoteconfig.featureflags.GlobalVariables
import java.time.Instant
import java.time.temporal.ChronoUnit
import com.torrovik.remote.api.shop.ShopApiService
import com.torrovik.remote.models.address.Address
import com.torrovik.remote.models.cart.Cart
import com.torrovik.remote.models.cart.CartState
import com.torrovik.remote.models.cart.Receipt
import com.torrovik.remote.models.cart.calculator.CartCalculator
import com.torrovik.remote.models.cart.validation.ShoppingCartResponse
import com.torrovik.remote.models.cart.validation.StructuredError
import com.torrovik.remote.models.category.Category
import com.torrovik.remote.models.coupon.Coupon
import com.torrovik.remote.models.delivery.AddressDetails
import com.torrovik.remote.models.order.OrderItem
import com.torrovik.remote.models.order.OrderSubmission
import com.torrovik.remote.models.payment.CashPaymentMethod
import com.torrovik.remote.models.payment.CreditPaymentMethod
import com.torrovik.remote.models.payment.GooglePayPaymentMethod
import com.torrovik.remote.models.payment.paypal.PayPalPaymentMethod
import com.torrovik.remote.models.product.Product
import com.torrovik.remote.models.shop.ShippingType
import com.torrovik.remote.models.shop.Shop
import com.torrovik.repositories.order.OrderOptionsRepository
import com.torrovik.storage.local.cart.shop.CartLocalDataStore
import com.torrovik.storage.local.cart.state.CartStateLocalDataStore
import com.torrovik.storage.preferences.deeplink.magiccart.MagicCartResultLocalDataStore
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.await
import java.math.BigDecimal
import java.util.Date
import com.torrovik.core.domain.models.shop.Shop as CoreShop

/**
 * Every cart change goes through cartStateLocalDataStore; the other stores hold data about the
 * shop, persisted copies and the deep-link result.
 */
class SliceCartRepository(
    private val shopApiService: ShopApiService,
    private val cartStateLocalDataStore: CartStateLocalDataStore,
    internal val cartLocalDataStore: CartLocalDataStore,
    private val magicCartResultLocalDataStore: MagicCartResultLocalDataStore,
    override val cartCalculator: CartCalculator,
    private val orderOptionsRepository: OrderOptionsRepository,
    private val analytics: Analytics,
    private val featureFlagManager: FeatureFlagManager
) : CartRepository {

    /**
     * Reads the current value each time, so it always sees the latest cart and never holds a
     * snapshot.
     */
    private val cart: Cart
        get() = cartStateFlow.value.cart

    override var shop: Shop?
        get() = cartLocalDataStore.getShop()
        set(value) {
            // The shop, its coupons and the shop id are written before order options are prepared
            // or cleared; a null shop stores an empty coupon list and shop id 0.
            cartLocalDataStore.setShop(value)
            cartLocalDataStore.setCoupons(value?.coupons ?: emptyList())
            cartStateLocalDataStore.updateShopId(value?.shopId ?: 0)
            if (value != null) {
                orderOptionsRepository.prepareOrderOptions(value)
            } else {
                orderOptionsRepository.clearValues()
            }
            // When retention is on, the shop and the current cart are saved together, so a
            // restored cart keeps the shop it belongs to.
            if (isCartRetentionEnabled) {
                cartLocalDataStore.storeShop(value)
                cartLocalDataStore.storeCart(cart)
            }
        }

    override val cartStateFlow: StateFlow<CartState>
        get() = cartStateLocalDataStore.cartStateFlow

    // Emits the cart items state only when it changes, remembering which shop the items belong to
    override val itemsState: Flow<CartItemsState>
        get() = flow {
            // Runs once for every cart state emission and compares it with the marker stored on
            // the previous run, not with the previous emission.
            cartStateFlow.collect {
                val storedItemsState = cartLocalDataStore.getItemsState()
                val storedShopId = storedItemsState.first
                val storedItemsStateValue = storedItemsState.second
                val currentShopId = shop?.shopId
                // For example, starting from a stored EmptyCart, adding a first item emits
                // FirstItemAddedInCart, and the next change with items emits CartNotEmpty. Later
                // changes with items match the stored CartNotEmpty and emit nothing. An emptied
                // cart keeps the stored shop id rather than the current one.
                val latestItemsState = if (it.cart.orderItems.isEmpty() && it.cart.bundleItems.isEmpty()) {
                    storedShopId to CartItemsState.EmptyCart
                } else if (storedItemsStateValue == CartItemsState.EmptyCart) {
                    currentShopId to CartItemsState.FirstItemAddedInCart
                } else {
                    currentShopId to CartItemsState.CartNotEmpty
                }
                // The marker is stored before the emit check, so the next run compares against
                // this result.
                cartLocalDataStore.setItemsState(latestItemsState)
                if (latestItemsState.second != storedItemsStateValue) {
                    emit(latestItemsState.second)
                }
            }
        }

    override val cartShop: Flow<CoreShop.Details?>
        get() = super<CartRepository>.cartShop

    override var addons: List<Product>?
        get() = cartLocalDataStore.getAddons()
        set(value) {
            cartLocalDataStore.setAddons(value)
        }

    override var productsMap: Map<Long, Product>?
        get() = cartLocalDataStore.getProductsMap()
        set(value) {
            cartLocalDataStore.setProductsMap(value)
        }

    override var categoriesMap: Map<Long, Category>?
        get() = cartLocalDataStore.getCategoriesMap()
        set(value) {
            cartLocalDataStore.setCategoriesMap(value)
        }

    override val deliveryTimeFlow: StateFlow<Date?>
        get() = cartStateLocalDataStore.deliveryTimeFlow

    override var deliveryTime: Date?
        get() = deliveryTimeFlow.value
        set(value) {
            cartStateLocalDataStore.updateDeliveryTime(value)
            // Saves the cart after the delivery time changes, but only when retention is on.
            persistCart()
        }

    override var magicCartResult: MagicCartResult
        get() = magicCartResultLocalDataStore.result
        set(value) {
            magicCartResultLocalDataStore.saveResult(value)
        }

    override var activeCoupon: Coupon?
        get() = cart.coupon
        set(value) {
            cartStateLocalDataStore.updateCoupon(value)
            persistCart()
        }

    override val activeBundle: Coupon?
        get() {
            // A coupon counts as the active bundle only when its pricing type is BUNDLE_PRICE;
            // otherwise this is null even when a coupon is set.
            return activeCoupon?.takeIf { it.isBundle() }
        }

    private val isCartRetentionEnabled: Boolean
        get() = featureFlagManager.isFeatureFlagEnabled(featureFlag = FeatureFlag.CartRetention)

    override val isCartEmpty: Boolean
        get() = cart.orderItems.isEmpty() && cart.bundleItems.isEmpty()

    override val coupons: List<Coupon>
        get() = cartLocalDataStore.getCoupons()

    override val hasActiveCoupon: Boolean
        get() = cart.coupon != null

    override val hasRewardFlow: Flow<Boolean>
        get() =
            cartStateFlow.map { cartState ->
                val cart = cartState.cart
                cart.orderItems.any { it.isLoyaltyReward } ||
                    cart.bundleItems.any { it.isLoyaltyReward }
            }

    /**
     * Adds up productQuantity over the order items and counts an active bundle coupon as one unit;
     * bundle items themselves are not counted. For example, quantities 2 and 3 with a bundle
     * coupon give 6.
     */
    override val cartQuantity: Int
        get() {
            val orderItems = cart.orderItems
            var total = 0
            for (item in orderItems) {
                total += item.productQuantity
            }
            val activeCouponValue = if (cart.coupon?.isBundle() == true) 1 else 0
            return total + activeCouponValue
        }

    override suspend fun refreshCart(orderSubmission: OrderSubmission): Outcome<ShoppingCartResponse> {
        // Loading is set before the network call, so observers see the calculation as pending
        // while it is in flight.
        cartStateLocalDataStore.updateCalculatorState(CartCalculator.CalculatorState.Loading)
        return try {
            val response = shopApiService.getShoppingCart(orderSubmission).await()
            // A response with no shopping cart resets the receipt to an empty Receipt instead of
            // keeping the old one.
            cartCalculator.receipt = response.shoppingCart?.receipt ?: Receipt()
            cartStateLocalDataStore.updateCalculatorState(CartCalculator.CalculatorState.Completed)
            updateErrors(response)
            persistCart()

            Outcome.Success(response)
        } catch (e: Throwable) {
            // The calculator state is reset before a cancellation is rethrown, so a cancelled
            // refresh does not stay in Loading. Any other error becomes Outcome.Failed.
            cartStateLocalDataStore.updateCalculatorState(null)
            if (e is CancellationException) throw e
            Outcome.Failed(e)
        }
    }

    override fun updateCart(cart: Cart) {
        cartStateLocalDataStore.updateCart(cart)
        persistCart()
    }

    /**
     * Unlike updateCart, this does not persist, so putting back a loaded cart does not write it to
     * disk again.
     */
    override fun restoreCart(cart: Cart) {
        cartStateLocalDataStore.updateCart(cart)
    }

    /**
     * Saves the shop and cart whatever the retention flag says.
     */
    override fun storeCartData() {
        cartLocalDataStore.storeShop(shop = cartLocalDataStore.getShop())
        cartLocalDataStore.storeCart(cart = cart)
    }

    override fun loadCartData(): CartStorageDataModel {
        val loadedShop = cartLocalDataStore.loadShop()
        val loadedCart = cartLocalDataStore.loadCart()
        // Resets the items-state marker to match the loaded cart, so itemsState compares later
        // changes against the restored contents.
        updateLatestCartItemsState(loadedShop?.shopId, loadedCart)

        return CartStorageDataModel(shop = loadedShop, cart = loadedCart)
    }

    override fun updateCartErrors(errors: List<StructuredError<*>>) {
        cartStateLocalDataStore.updateErrors(errors)
    }

    override fun updateCalculatorState(calculatorState: CartCalculator.CalculatorState?) {
        cartStateLocalDataStore.updateCalculatorState(calculatorState)
    }

    override fun setActiveBundle(bundle: Coupon?, items: List<OrderItem>) {
        cartStateLocalDataStore.updateBundle(bundle, items)
        persistCart()
    }

    override fun clearCart() {
        // Clears the cart state, the calculator, the local store, the magic-cart result and the
        // order options, in that order.
        cartStateLocalDataStore.clear()
        cartCalculator.clear()
        cartLocalDataStore.clear()
        magicCartResultLocalDataStore.clear()
        orderOptionsRepository.clearValues()
    }

    override fun clearCartIfExpired() {
        // Only a persisted cart can expire; without retention, or without a stored timestamp or
        // retention days, the cart is kept.
        if (!isCartRetentionEnabled) return
        val lastUpdatedAt = cartLocalDataStore.loadCartLastUpdatedAt() ?: return
        val retentionDays = featureFlagManager.getIntegerFeatureFlagVariable(GlobalVariables.CartRetentionDays) ?: return
        // For example, a cart last updated at noon with 7 retention days is cleared by the first
        // call made after noon seven days later.
        if (Instant.now().isAfter(lastUpdatedAt.plus(retentionDays.toLong(), ChronoUnit.DAYS))) {
            clearCart()
        }
    }

    override fun updateAddressDetails(addressDetails: AddressDetails?) {
        addressDetails?.let {
            // Only a non-empty state code that differs from the cart's delivery state is written.
            // It goes into the address's verifiedStateCode, and prepareCartForOrder copies it to
            // deliveryState later.
            val deliveryState = cartStateFlow.value.cart.deliveryState
            val stateCode = it.stateCode ?: ""

            if (stateCode.isNotEmpty() && deliveryState != stateCode) {
                // Changes the address object held in the current state directly instead of going
                // through updateCart.
                cartStateFlow.value.cart.address = cartStateFlow.value.cart.address?.copy(
                    verifiedStateCode = stateCode
                )
                persistCart()
            }
        }
    }

    override fun prepareCartForOrder(): Cart {
        val orderCart = cart

        // Builds a new Cart and copies only the fields that are submitted; the live cart is not
        // changed.
        val resultCart = Cart()
        val address = orderCart.address?.copy()
        resultCart.address = if (orderCart.shippingType == ShippingType.DELIVERY) {
            address
        } else {
            null
        }

        // Uses the address copy even for pickup, so a verified state code is still applied to
        // deliveryState when resultCart.address is null.
        resultCart.correctStateCodeIfNeeded(address)

        resultCart.shopId = orderCart.shopId
        resultCart.shippingType = orderCart.shippingType
        resultCart.deliveryTelephone = orderCart.deliveryTelephone
        orderCart.deliveryName?.let {
            resultCart.deliveryName =
                if (it.length > 64) {
                    it.substring(0, 64)
                } else {
                    it
                }
        }
        orderCart.firstName?.let { resultCart.deliveryFirstName = it }
        orderCart.lastName?.let { resultCart.deliveryLastName = it }
        resultCart.email = orderCart.email
        resultCart.orderItems = orderCart.orderItems.toMutableList()
        // Bundle items are added after the order items in a single list, because the submitted
        // cart has no separate bundle list.
        resultCart.orderItems.addAll(orderCart.bundleItems)

        resultCart.deliveryInstruction = orderCart.deliveryInstruction
        resultCart.paymentMethodId = orderCart.paymentMethodId
        resultCart.paymentMethod = orderCart.paymentMethod
        resultCart.paymentToken = orderCart.paymentToken
        // The tip is sent only when the shop allows tips for the chosen shipping type; in every
        // other case, an unknown shop included, it is zero.
        resultCart.tip = if (orderCart.shippingType == ShippingType.DELIVERY &&
            shop?.isTipsEnabledForDelivery == true
        ) {
            orderCart.tip
        } else if (orderCart.shippingType == ShippingType.PICKUP &&
            shop?.isTipsEnabledForPickup == true
        ) {
            orderCart.tip
        } else {
            BigDecimal.ZERO
        }
        resultCart.promoCodeTag = orderCart.promoCodeTag
        resultCart.deliveryTime = orderCart.deliveryTime
        resultCart.coupon = orderCart.coupon
        resultCart.anonymousId = analytics.getAnonymousId()
        // Sends true when any reward item is present and null otherwise, never false.
        resultCart.redeemLoyaltyReward = if (containsRewardItem) true else null

        // Runs last because it overwrites the payment id and token copied above according to the
        // payment type.
        resultCart.preparePaymentMethodForOrder(orderCart)
        return resultCart
    }

    override val hasServiceFee: Boolean
        get() = when {
            // Any non-zero flat fee means a fee, 0.40 as well as 1.00.
            shop?.serviceFeeFlatAmount != null &&
                BigDecimal(shop?.serviceFeeFlatAmount!!).signum() != 0 -> true

            // Any percentage that is set, zero included, counts as a service fee.
            shop?.serviceFeePercentage != null -> true
            else -> false
        }

    private val shippingMethodIsDelivery: Boolean
        get() = cart.shippingType == ShippingType.DELIVERY

    override val isTipEnabled: Boolean
        get() = when (shippingMethodIsDelivery) {
            // A missing shop means tips are off for both shipping types.
            true -> shop?.isTipsEnabledForDelivery ?: false
            else -> shop?.isTipsEnabledForPickup ?: false
        }

    /**
     * Does nothing when the address, or its verified state code, is null or empty, or when that
     * code already matches this cart's deliveryState.
     */
    private fun Cart.correctStateCodeIfNeeded(cartAddress: Address?) {
        cartAddress?.let { address ->
            address.verifiedStateCode?.let { verifiedState ->
                if (verifiedState.isNotEmpty() && verifiedState != deliveryState) {
                    deliveryState = address.verifiedStateCode
                }
            }
        }
    }

    /**
     * Payment types that no branch matches keep only the copied id and token, along with the type
     * set here.
     */
    private fun Cart.preparePaymentMethodForOrder(currentCart: Cart) {
        val paymentMethod = currentCart.paymentMethod
        this.paymentMethodType = paymentMethod?.paymentMethodType
        when (paymentMethod) {
            is CashPaymentMethod -> {
                // Cash orders send neither a saved method id nor a token.
                this.paymentMethodId = null
                this.paymentToken = null
            }
            is PayPalPaymentMethod -> {
                this.paymentMethodId = null
                this.payPalPaymentData = currentCart.payPalPaymentData
            }
            is CreditPaymentMethod -> {
                this.paymentMethodId = paymentMethod.paymentMethodId
                // A saved card sends its method id and no token; a new card has no id and sends
                // its token instead.
                this.paymentToken = if (this.paymentMethodId == null) {
                    paymentMethod.paymentToken
                } else {
                    null
                }
                this.expiryMonth = currentCart.expiryMonth
                this.expiryYear = currentCart.expiryYear
                this.gateway = paymentMethod.gateway
            }
            is GooglePayPaymentMethod -> {
                // Google Pay keeps the paymentMethodId copied earlier and replaces the token and
                // method data with the live cart's values.
                this.paymentToken = currentCart.paymentToken
                this.paymentMethodData = currentCart.paymentMethodData
            }
        }
    }

    private fun persistCart() {
        // Called after most cart changes; with retention off, nothing is written to disk.
        if (isCartRetentionEnabled) {
            cartLocalDataStore.storeCart(cart)
        }
    }

    private fun updateErrors(response: ShoppingCartResponse) {
        // An empty cart always clears the errors, whatever the response reports.
        val errors = if (isCartEmpty) {
            emptyList()
        } else {
            response.shoppingCart?.orderValidations?.structuredErrors.orEmpty()
        }
        cartStateLocalDataStore.updateErrors(errors)
    }

    private fun updateLatestCartItemsState(shopId: Int?, cart: Cart?) {
        // Only two markers are written here; FirstItemAddedInCart comes only from the itemsState
        // flow.
        val itemsState = if (cart != null && (cart.orderItems.isNotEmpty() || cart.bundleItems.isNotEmpty())) {
            CartItemsState.CartNotEmpty
        } else {
            CartItemsState.EmptyCart
        }
        cartLocalDataStore.setItemsState(shopId to itemsState)
    }

    private fun Coupon.isBundle(): Boolean =
        pricingType == Coupon.PricingType.BUNDLE_PRICE

    /**
     * Checks both order and bundle items, the same test hasRewardFlow applies to each emitted
     * state.
     */
    private val containsRewardItem
        get() = cart.orderItems.any { it.isLoyaltyReward } ||
            cart.bundleItems.any { it.isLoyaltyReward }
}
