/*
 * Keeps a shopping cart whose shop, menu maps, add-ons and state all live in CartRepository, and
 * changes the cart object in place on behalf of the storefront screens. Most changes end in
 * updateShoppingCart, which posts a main-thread runnable after 300 ms. That runnable builds an
 * OrderSubmission from prepareCartForOrder and starts a coroutine on the application scope that
 * calls cartRepository.refreshCart, cancelling the previous refresh job first. Shipping type and
 * address changes are also pushed to subscribers through two PublishProcessors. Reorders load the
 * shop, its menu and delivery info together before copying order items in. Payment defaults come
 * from UserManager's stored preference, the last order and the fetched card list.
 */
package com.torrovik.storefront.managers

import android.app.Activity
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationElement
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.analytics.core.TrackableError
import com.torrovik.core.application.CartManagerDependencyProvider
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.domain.models.Outcome
import com.torrovik.core.domain.models.order.PaymentMethodType
import com.torrovik.core.exceptions.AuthException
import com.torrovik.core.exceptions.StorefrontException
import com.torrovik.core.managers.analytic.event.AddedProductEvent
import com.torrovik.core.managers.analytic.event.RemovedProductEvent
import com.torrovik.core.managers.supportedtypes.SupportedTypes
import com.torrovik.core.usecases.TrackTriggeredErrorEventUseCase
import com.torrovik.core.util.extensions.*
import com.torrovik.core.util.TAG
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.feature.address.domain.repository.AddressRepository
import com.torrovik.feature.launchers.CartLauncher
import com.torrovik.feature.orders.domain.models.LastOrder
import com.torrovik.feature.orders.domain.repository.OrdersRepository
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.remote.models.address.Address
import com.torrovik.remote.models.cart.Cart
import com.torrovik.remote.models.cart.CartState
import com.torrovik.remote.models.cart.PromoCode
import com.torrovik.remote.models.cart.calculator.CartCalculator
import com.torrovik.remote.models.category.Category
import com.torrovik.remote.models.category.CategoryResponse
import com.torrovik.remote.models.coupon.Coupon
import com.torrovik.remote.models.delivery.DeliveryAddressResponse
import com.torrovik.remote.models.order.Order
import com.torrovik.remote.models.order.OrderItem
import com.torrovik.remote.models.order.OrderSubmission
import com.torrovik.remote.models.payment.CashPaymentMethod
import com.torrovik.remote.models.payment.CreditPaymentMethod
import com.torrovik.remote.models.payment.GooglePayPaymentMethod
import com.torrovik.remote.models.payment.PaymentMethod
import com.torrovik.remote.models.payment.paypal.PayPalPaymentMethod
import com.torrovik.remote.models.product.Product
import com.torrovik.remote.models.product.Selection
import com.torrovik.remote.models.shop.CartItemsMissingException
import com.torrovik.remote.models.shop.ShippingType
import com.torrovik.remote.models.shop.Shop
import com.torrovik.remote.models.shop.ShopResponse
import com.torrovik.remote.models.shop.oldShippingType
import com.torrovik.remote.models.user.User
import com.torrovik.repositories.cart.CartRepository
import com.torrovik.repositories.shop.ShopRepository
import com.torrovik.repositories.shop.shopWithSchedule
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.view.launchers.utils.LegacyScreenMappers
import com.torrovik.storefront.viewmodels.dialog.ConfirmCancelDialogViewModel
import com.torrovik.storefront.viewmodels.general.CartItemsChangedListener
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import com.uber.autodispose.autoDispose
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlowable
import kotlinx.coroutines.withContext
import java.io.IOException
import java.math.BigDecimal
import java.util.Date
import java.util.Optional
import java.util.concurrent.CancellationException

class CartManager(
    private val shopRepository: ShopRepository,
    private val storefrontAnalytics: StorefrontAnalytics,
    private val analytics: Analytics,
    private val supportedTypes: SupportedTypes,
    private val cartRepository: CartRepository,
    private val ordersRepository: OrdersRepository,
    private val addressRepository: AddressRepository,
    private val dispatchersProvider: DispatchersProvider,
    private val applicationCoroutineScope: CoroutineScope,
    private val cartLauncher: CartLauncher,
    private val trackTriggeredErrorEventUseCase: TrackTriggeredErrorEventUseCase,
    private val shippingTypeRepository: ShippingTypeRepository,
    private val featureFlagManager: FeatureFlagManager,
) : CartManagerDependencyProvider {

    /**
     * Reads the state flow's current value on every access, so each use of mCartState, and of cart
     * through it, sees whatever the repository holds at that moment.
     */
    private val mCartState: CartState
        get() = cartRepository.cartStateFlow
            .value

    val cartCalculator: CartCalculator
        get() = cartRepository.cartCalculator
    /**
     * Each access wraps the repository's state flow in a new Flowable that emits on the main
     * dispatcher.
     */
    val cartState: Flowable<CartState>
        get() = cartRepository.cartStateFlow
            .asFlowable(dispatchersProvider.main)

    /**
     * Holds the latest refresh coroutine so refreshShoppingCart can cancel it before launching the
     * next one.
     */
    private var refreshCartJob: Job? = null

    /**
     * The order is built when the runnable runs, not when it is created, so changes made during
     * the 300 ms delay are included. The calculator state is captured first so refreshShoppingCart
     * can compare a missing-items result against it. Without a shop, the callback gets false and
     * no request is made.
     */
    private fun updateShoppingCartRunnable(onCompleteCallback: (Boolean) -> Unit): Runnable {
        return Runnable {
            if (_shop != null) {
                val calculator = mCartState.state
                val orderSubmission = OrderSubmission()
                orderSubmission.order = prepareCartForOrder()
                orderSubmission.includeOrderFee = hasServiceFee
                refreshShoppingCart(calculator, orderSubmission, onCompleteCallback)
            } else {
                onCompleteCallback(false)
            }
        }
    }

    /**
     * Posted runnables run on the main looper, so prepareCartForOrder and the start of each
     * refresh happen on the main thread.
     */
    var handler = Handler(Looper.getMainLooper())

    /**
     * This property and the three below keep no state here; each read and write goes to
     * cartRepository, so every holder of that repository sees the same shop, maps and add-ons.
     */
    private var _shop: Shop?
        get() = cartRepository.shop
        set(shop) {
            cartRepository.shop = shop
        }
    private var productsMap: Map<Long, Product>?
        get() = cartRepository.productsMap
        set(productsMap) {
            cartRepository.productsMap = productsMap
        }
    private var categoriesMap: Map<Long, Category>?
        get() = cartRepository.categoriesMap
        set(categoriesMap) {
            cartRepository.categoriesMap = categoriesMap
        }
    private var _addons: List<Product>?
        get() = cartRepository.addons
        set(addons) {
            cartRepository.addons = addons
        }
    /**
     * A PublishProcessor replays nothing, so a subscriber only gets shipping types and addresses
     * set after it subscribes.
     */
    private val shippingTypePublishProcessor = PublishProcessor.create<ShippingType>()
    private val addressPublishProcessor = PublishProcessor.create<Address>()

    private val hasServiceFee: Boolean
        get() {
            // Any non-zero flat fee counts, 0.40 as well as 1.00. Without one, the result depends
            // only on whether a percentage is set.
            return if (_shop?.serviceFeeFlatAmount != null && BigDecimal(_shop?.serviceFeeFlatAmount!!).signum() != 0) {
                true
            } else _shop?.serviceFeePercentage != null
        }

    @Deprecated("")
    val cart: Cart
        get() = mCartState.cart

    /**
     * A new manager starts with the shipping type stored in ShippingTypeRepository, not whatever
     * the cart held.
     */
    init {
        fillCartShippingType()
    }

    /**
     * Read from FeatureFlagManager on each call, so the payment logic below follows the flag's
     * current value.
     */
    fun isGuestCheckoutEnabled(): Boolean = featureFlagManager.isFeatureFlagEnabled(FeatureFlag.GuestCheckout)

    fun getShippingTypeFlowable(): Flowable<ShippingType> = shippingTypePublishProcessor

    fun getAddressFlowable(): Flowable<Address> = addressPublishProcessor

    var shop: Shop?
        get() = _shop
        set(shop) {
        // The shop ids are compared before _shop is replaced, so add-ons are dropped only when the
        // shop actually changes. A null shop leaves the cart with Cart.INVALID_SHOP_ID. No refresh
        // is scheduled here.
        if (cart.shopId != shop?.shopId) {
            _addons = null
        }
        _shop = shop
        cart.shopId = shop?.shopId ?: Cart.INVALID_SHOP_ID
    }

    var addons: List<Product>?
        get() = _addons
        set(addons) {
        _addons = addons
    }

    /**
     * The event is logged only after the refresh succeeds. Its quantity is the whole quantity now
     * in the cart for that uniqueId, not the amount just added: with 2 already in the cart and 1
     * more added, it reports 3. If no matching item is found, it reports 0.
     */
    private fun updateShoppingCartForAddedItem(orderItem: OrderItem) {
        updateShoppingCart { valid ->
            if (valid) {
                val existingItem = mCartState.cart.orderItems.firstOrNull { it.uniqueId == orderItem.uniqueId }
                val productQuantity = existingItem?.productQuantity ?: 0
                val event = AddedProductEvent(
                    shopId = _shop?.shopId,
                    shopName = cartRepository.shop?.name.orEmpty(),
                    productId = orderItem.product?.productId,
                    productTypeId = orderItem.productType?.typeId,
                    quantity = productQuantity,
                    price = orderItem.productType?.price,
                    hasDescription = orderItem.product?.description != null,
                    hasSelection = orderItem.selections?.isNotEmpty(),
                    hasPhoto = orderItem.product?.photoUrl != null,
                )

                analytics.logEvent(event)
            } else {
                Logger.logError(
                    Throwable("Failed to add product with id: ${orderItem.product?.productId} to the cart"),
                )
            }
        }
    }

    /**
     * Unlike the added event, the quantity sent is always 0. A failed refresh is logged as an
     * error, not sent to analytics.
     */
    private fun updateShoppingCartForRemovedItem(orderItem: OrderItem) {
        updateShoppingCart { valid ->
            if (valid) {
                val event = RemovedProductEvent(
                    shopId = _shop?.shopId,
                    productId = orderItem.product?.productId,
                    productTypeId = orderItem.productType?.typeId,
                    quantity = 0,
                    price = orderItem.productType?.price,
                )

                analytics.logEvent(event)
            } else {
                Logger.logError(
                    Throwable("Failed to remove product with id: ${orderItem.product?.productId} from the cart"),
                )
            }
        }
    }

    /**
     * The item is merged into the cart before the refresh is scheduled, so the refresh and the
     * event both see the new quantity.
     */
    fun addOrderItem(orderItem: OrderItem) {
        addOrderItemToCart(orderItem)
        updateShoppingCartForAddedItem(orderItem)
    }

    fun removeOrderItem(orderItem: OrderItem) {
        removeOrderItemFromCart(orderItem)
        // This resets the quantity on the object passed in, after the removal; it does not change
        // what the cart now holds.
        orderItem.productQuantity = 1

        updateShoppingCartForRemovedItem(orderItem)
    }

    fun updateOrderItem(index: Int, orderItem: OrderItem) {
        // An out-of-range index is ignored, with no refresh and no event.
        if (index < 0 || index >= cart.orderItems.size) return

        // replace the item in the cart
        updateShoppingCartForRemovedItem(cart.orderItems[index])
        // The new item takes the old one's position and is not merged by uniqueId. The removed and
        // added paths each schedule their own refresh and log their own event; the removed event
        // uses the old item, read before the replacement.
        cart.orderItems[index] = orderItem
        updateShoppingCartForAddedItem(orderItem)
    }

    fun removeAllRewardItems() {
        // Drops every loyalty reward item, whatever its quantity, then refreshes.
        cart.orderItems.removeAll { it.isLoyaltyReward }
        updateShoppingCart()
    }

    private fun addOrderItemToCart(orderItem: OrderItem) {
        val existingItem = findOrderItemInCart(orderItem)
        // Items are matched by uniqueId and quantities are summed: 2 in the cart plus an added 3
        // gives 5. The caller's object is not stored in that case.
        if (existingItem != null) {
            // increase the quantity
            existingItem.productQuantity += orderItem.productQuantity
        } else {
            // A copy() is stored, not the caller's instance.
            val orderItemCopy = orderItem.copy()
            cart.orderItems.add(orderItemCopy)
        }
    }

    private fun findOrderItemInCart(orderItem: OrderItem): OrderItem? =
        cart.orderItems.firstOrNull { it.uniqueId == orderItem.uniqueId }

    fun addAllReorderItems(
        order: Order,
        activity: Activity,
        progressLoadingCallbackFunctions: Pair<() -> Unit, () -> Unit>,
        storefrontDelegate: StorefrontActivity.StorefrontDelegate? = null,
        navigateToCart: Boolean = true,
        location: ApplicationLocation = ApplicationLocation.CartScreen,
    ) {
        // Without a delegate, nothing runs, not even the progress callbacks.
        if (storefrontDelegate == null) {
            return
        }

        // The first callback starts the loading indicator. doFinally runs the second one after
        // either success or error. The subscription is tied to the delegate's lifecycle scope.
        progressLoadingCallbackFunctions.first()
        populateCartShopAndMenuData(order.shopId)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(progressLoadingCallbackFunctions.second)
            .autoDispose(storefrontDelegate.lifecycleScopeProvider)
            .subscribe(
                {
                    // Only items without a couponId are added, and only those whose product type
                    // id is in the freshly loaded productsMap; the rest are skipped without an
                    // error. No analytics are sent for them.
                    order.orderItems.filter { it.couponId == null }
                        .forEach { copyReorderItemToCart(it, "order_history", false) }

                    val orderCoupons = order.coupons
                    // Only the first coupon of the order is used. If order items belong to it, it
                    // goes in as a bundle through addBundle, which also schedules a refresh;
                    // otherwise the coupon is set alone without a refresh.
                    if (!orderCoupons.isNullOrEmpty()) {
                        val orderBundleItems = order.orderItems.filter { it.couponId != null }
                        if (orderBundleItems.isNotEmpty()) {
                            addBundle(orderCoupons.first(), orderBundleItems)
                        } else {
                            cart.coupon = orderCoupons.first()
                        }
                    }

                    val shop = _shop
                    // The cart screen opens with the menu back stack for the loaded shop, or on
                    // its own when no shop is set.
                    if (navigateToCart) {
                        if (shop != null) {
                            cartLauncher.launchWithMenuBackStack(activity, shop.shopId)
                        } else {
                            cartLauncher.launch(activity)
                        }
                    } else {
                        val orderItems = order.orderItems.filter { it.couponId == null }

                        // Costs are summed from the order's non-coupon items, including any
                        // skipped above: costs 4.50 and 3.25 give the cartValue "7.75".
                        val totalAmount = orderItems.map { it.cost }.fold(BigDecimal.ZERO) { acc, cost -> acc.add(cost) }

                        storefrontAnalytics.onAddedFullReorderToCart(
                            numItems = orderItems.size,
                            cartValue = totalAmount.toString(),
                        )

                        updateShoppingCart()
                    }
                },
                { throwable ->
                    val errorMessage = (throwable as? StorefrontException)?.errorMessage?.message
                    if (errorMessage != null) {
                        storefrontDelegate.displayError(
                            errorMessage,
                            throwable,
                            location,
                            TrackableError.TriggerType.NETWORK_ERROR,
                        )
                    } else {
                        storefrontDelegate.displayError(
                            R.string.error_retrieving_shop,
                            throwable,
                            location,
                            TrackableError.TriggerType.NETWORK_ERROR,
                        )
                    }
                    Logger.log {
                        level = Level.ERROR
                        message = getMessageWithLogSource("Failed to get Shop and Categories for reorder")
                        this.throwable = throwable
                    }
                    trackTriggeredErrorEventUseCase(
                        throwable = throwable,
                        isViewedByUser = true,
                        element = ApplicationElement.ProductListModule,
                        location = location,
                        triggerType = TrackableError.TriggerType.NETWORK_ERROR,
                    )
                    // After a failed load, the cart is emptied and the promo code dropped, so no
                    // partly loaded reorder stays behind.
                    prepareCart(false)
                },
            )
    }

    /**
     * Reloads the current shop with its schedule on the io scheduler and replaces _shop on
     * success; menu maps and cart items are untouched. With no shop it completes at once, and load
     * errors reach the subscriber.
     */
    fun syncShop(): Completable {
        val shop = _shop
        return if (shop != null) {
            return shopRepository.shopWithSchedule(
                shop.shopId,
                supportedTypes.getConditions(),
                supportedTypes.getPricing(),
            )
                .doOnSuccess {
                    _shop = it.shop
                }
                .subscribeOn(Schedulers.io())
                .ignoreElement()
        } else {
            Completable.complete()
        }
    }

    /**
     * The getter and setter both go through the cart. The setter schedules a refresh before
     * emitting, and emits even when the value is unchanged.
     */
    var shippingType: ShippingType
        get() = cart.shippingType
        @Deprecated("")
        set(shippingType) {
        cart.shippingType = shippingType
        updateShoppingCart()
        shippingTypePublishProcessor.onNext(shippingType)
    }

    /**
     * The callback receives the refresh outcome once the delayed refresh finishes, not right away.
     */
    fun setPaymentMethod(paymentMethod: PaymentMethod, callback: (Boolean) -> Unit = {}) {
        cart.paymentMethod = paymentMethod
        updateShoppingCart(callback)
    }

    /**
     * Like the setters below, this changes one cart field and schedules a refresh; nothing is
     * saved here.
     */
    fun setTip(tip: BigDecimal?) {
        cart.tip = tip
        updateShoppingCart()
    }

    fun setPromoCode(promoCode: PromoCode?) {
        cart.promoCode = promoCode
        updateShoppingCart()
    }

    fun setIsTipNone(tipNone: Boolean) {
        cart.isTipNone = tipNone
        updateShoppingCart()
    }

    @Deprecated("")
    fun setDeliveryTime(deliveryTime: Date? = null) {
        // Stored on the repository rather than on the cart object, without a refresh.
        cartRepository.deliveryTime = deliveryTime
    }

    @Deprecated("")
    fun getDeliveryTime(): Date? = cartRepository.deliveryTimeFlow.value

    override fun setAddress(address: Address) {
        cart.address = address

        // The address is emitted before the refresh is scheduled, so subscribers see it while the
        // calculator still holds the old state.
        addressPublishProcessor.onNext(address)
        updateShoppingCart()
    }

    fun getAddress(): Address? = cart.address

    /**
     * Sets the address and the shipping type together, notifying both processors, with a single
     * cart refresh.
     */
    fun updateOrderFulfillment(address: Address, shippingType: ShippingType) {
        cart.address = address
        cart.shippingType = shippingType
        addressPublishProcessor.onNext(address)
        shippingTypePublishProcessor.onNext(shippingType)
        updateShoppingCart()
    }

    /**
     * A null value clears the instructions; the cart is persisted, not refreshed, since the
     * instructions do not change its price.
     */
    fun updateDeliveryInstructions(deliveryInstructions: String?) {
        cart.deliveryInstruction = deliveryInstructions
        saveState()
    }

    /**
     * A Shop is valid to be added to the cart if
     * 1. The same shop has been added
     * 2. The cart is empty and no coupon has been added
     * 3. No shop is set on the cart
     *
     * @param shopId The shop to be added
     * @return Whether the given shopId can be added to the cart
     */
    fun isShopValidForCart(shopId: Int): Boolean {
        // The empty check comes first, so an empty cart with no coupon accepts any shop even while
        // a shop is set. A cart with items from shop 12, asked about shop 15, returns false; the
        // same cart emptied but holding a coupon is still compared against shop 12.
        return when {
            cart.orderItems.isEmpty() && cart.coupon == null -> true
            _shop != null -> _shop?.shopId == shopId
            else -> true
        }
    }

    /**
     * Address, shipping type, payment method and promo code are read before
     * cartRepository.clearCart() and written back after it. Items, add-ons, productsMap and
     * delivery instructions are dropped; categoriesMap is not touched. The cart is saved, not
     * refreshed.
     */
    fun prepareCart(keepPromoCode: Boolean = true) {
        val address = cart.address
        val shippingType = cart.shippingType
        val promoCode = cart.promoCode

        val paymentMethod = cart.paymentMethod

        _addons = null
        productsMap = null

        cartRepository.clearCart()

        cart.address = address
        cart.shippingType = shippingType
        cart.orderItems = ArrayList()
        cart.paymentMethod = paymentMethod
        cart.deliveryInstruction = null
        if (keepPromoCode) {
            cart.promoCode = promoCode
        } else {
            cart.promoCode = null
        }

        saveState()
    }

    /**
     * Empties the cart before a reorder adds an order's items; like a failed reorder, the promo
     * code goes too.
     */
    fun clearCart() = prepareCart(keepPromoCode = false)

    /**
     * Unlike prepareCart, it keeps nothing of the old cart except the stored shipping type it
     * reapplies, and it does not call saveState.
     */
    fun nukeCart() {
        _addons = null
        productsMap = null

        cartRepository.clearCart()

        fillCartShippingType()
    }

    fun isCartEmpty() = cartRepository.isCartEmpty

    val cartQuantity: Int
        get() = cartRepository.cartQuantity

    // The count as the cart button shows it
    val formattedCartQuantity: String
        get() = cartQuantity.toString()

    // One listener for all subscribers, so it keeps the last seen shop, items and quantity.
    private val cartItemsChangedListener = CartItemsChangedListener(this)

    /**
     * Each access makes a new Observable, but all of them pass cart state emissions through the
     * one shared listener via flatMap.
     */
    val cartItemsChangeListener: Observable<CartItemsChangedListener.ItemsCartState>
        get() = cartState.toObservable().flatMap(cartItemsChangedListener)

    /**
     * Read synchronously from the shared listener, without subscribing.
     */
    val itemInCartState: CartItemsChangedListener.ItemsCartState
        get() = cartItemsChangedListener.itemsInCartState()

    /* Private Helpers */
    private fun getAllShopData(shopId: Int): Single<Pair<Shop?, List<Category>?>> =
        Single.zip(
            shopRepository.shopWithSchedule(
                shopId,
                supportedTypes.getConditions(),
                supportedTypes.getPricing(),
            ),
            shopRepository.shopMenu(shopId),
            getDeliveryAddressResponse(shopId),
        ) { shopResponse: ShopResponse, categoryResponse: CategoryResponse, deliveryAddressResponse: Optional<DeliveryAddressResponse> ->
            val shop = if (deliveryAddressResponse.isPresent) {
                // The three requests are zipped, so a failure loading the shop or its menu fails
                // the whole Single. The delivery lookup turns its own errors into an empty
                // Optional. With delivery info, the shop is copied with that deliveryAddressInfo;
                // otherwise it is used as returned.
                shopResponse.shop
                    .copy(deliveryAddressInfo = deliveryAddressResponse.get().deliveryAddressInfo)
            } else {
                shopResponse.shop
            }
            shop to categoryResponse.categories
        }

    private fun getDeliveryAddressResponse(shopId: Int): Single<Optional<DeliveryAddressResponse>> {
        // With no current address, or one without an address value, no request is made and an
        // empty Optional is returned.
        val currentAddress = addressRepository.getCurrentAddress()
        return currentAddress?.address?.let { address ->
            shopRepository
                .shopDeliveryAddressV2(
                    shopId,
                    address,
                    currentAddress.latitude,
                    currentAddress.longitude,
                    currentAddress.zipcode,
                )
                .map { Optional.of(it) }
                .onErrorReturn { Optional.empty() }
        } ?: Single.just(Optional.empty())
    }

    /**
     * A loaded shop goes through the shop setter, which clears add-ons if the shop changed and
     * sets the cart's shopId; a null shop resets the cart and drops the promo code. With null
     * categories the previous maps are kept.
     */
    private fun populateCartShopAndMenuData(shopId: Int): Single<Unit> {
        return getAllShopData(shopId)
            .map { (shop, categories) ->
                shop?.let {
                    this.shop = it
                } ?: prepareCart(keepPromoCode = false)

                val (productsMap, categoriesMap) = categories?.convertCategoryResponseToMaps() ?: return@map
                this.productsMap = productsMap
                this.categoriesMap = categoriesMap
            }
    }

    /**
     * Both maps are keyed by product type id, not product id. A product P with types 11 and 12 in
     * category C gives {11: P, 12: P} and {11: C, 12: C}. Categories with null products are
     * skipped, and a type id that appears twice keeps its last product and category.
     */
    private fun List<Category>.convertCategoryResponseToMaps(): Pair<MutableMap<Long, Product>, MutableMap<Long, Category>> {
        val productMap = mutableMapOf<Long, Product>()
        val categoriesMap = mutableMapOf<Long, Category>()

        data@ for (category in this) {
            val products = category.products ?: continue@data
            for (product in products) {
                for (productType in product.productTypes) {
                    productMap[productType.typeId] = product
                    categoriesMap[productType.typeId] = category
                }
            }
        }

        return productMap to categoriesMap
    }

    private fun copyReorderItemToCart(
        orderItem: OrderItem,
        reorderLocation: String,
        sendAnalytics: Boolean,
    ) {
        // The order item object itself is changed, getting the current menu product and a non-null
        // selection list. An item whose type is missing from productsMap is ignored. Nothing here
        // schedules a refresh.
        productsMap?.get(orderItem.productTypeId)?.let { product ->
            orderItem.product = product

            if (sendAnalytics) {
                storefrontAnalytics.onAddedProduct(
                    product.name.toString(),
                    product.productId,
                    orderItem.productType?.typeId,
                    orderItem.productFinalPriceFormatted.toString(), // TODO: Send Number
                    reorderLocation,
                )
            }

            if (orderItem.selections == null) {
                orderItem.selections = ArrayList()
            }
            addOrderItemToCart(orderItem)
        }
    }

    /**
     * Converts the last order's shipping type through oldShippingType and its address through
     * LegacyScreenMappers before the shared copy.
     */
    fun copyOrderFulfillmentDetailsToCart(order: LastOrder, userManager: UserManager) =
        copyOrderFulfillmentDetailsToCart(
            order.shippingType.oldShippingType,
            order.deliveryInstruction,
            with(LegacyScreenMappers) { order.extractLegacyAddress() },
            userManager
        )

    /**
     * The same copy for a past order as the receipt screen holds it; its own delivery address
     * stands in for the last order's.
     */
    fun copyOrderFulfillmentDetailsToCart(order: Order, userManager: UserManager) =
        copyOrderFulfillmentDetailsToCart(order.shippingType, order.deliveryInstruction, order.address, userManager)

    private fun copyOrderFulfillmentDetailsToCart(
        shippingType: ShippingType,
        deliveryInstruction: String?,
        lastOrderAddress: Address?,
        userManager: UserManager
    ) {
        // Shipping type and delivery instruction are always overwritten, even with null
        // instructions. If the cart has no address, the user's current address is used. An order
        // address at a different location then replaces both the cart's and the user's current
        // address: cart null, user at A, order at B gives B for both, while an order at A's
        // location keeps A. Nothing is refreshed or emitted.
        cart.shippingType = shippingType
        cart.deliveryInstruction = deliveryInstruction
        if (cart.address == null) {
            cart.address = userManager.currentAddress
        }
        if (lastOrderAddress != null && cart.address?.equalsLocation(lastOrderAddress) != true) {
            cart.address = lastOrderAddress
            userManager.currentAddress = lastOrderAddress
        }
    }

    /**
     * Add a bundle [bundle] to the cart  and adds specific [orderItems] as associated with the bundle into the cart.
     * If a bundle is already in the cart, it will replace the current bundle
     *
     * @param bundle - The bundle to add to the cart.
     * @param orderItems - The list of order items to be associated with the bundle.
     */
    fun addBundle(bundle: Coupon, orderItems: List<OrderItem>) {
        // A non-bundle coupon is rejected before the cart changes. The bundle items replace any
        // previous bundle items and are kept apart from orderItems.
        if (!bundle.isBundle()) {
            throw IllegalStateException("Attempting to add a non-bundle as a bundle")
        }
        cart.coupon = bundle
        cart.bundleItems = orderItems

        updateShoppingCart()
    }

    fun clearDeal() {
        // The coupon is read before it is cleared so analytics can receive it; nothing is logged
        // when there was none.
        val coupon = cart.coupon
        cart.coupon = null
        cart.bundleItems = emptyList()
        coupon?.let { storefrontAnalytics.onClickRemoveCouponFromCart(it) }
        updateShoppingCart()
        // If the repository reports the cart empty after the deal is removed, it is reset and the
        // promo code dropped.
        if (isCartEmpty()) {
            prepareCart(keepPromoCode = false)
        }
    }

    /**
     * Builds a separate Cart for submission instead of sending the live cart. The address is a
     * copy() and is sent only for DELIVERY.
     */
    fun prepareCartForOrder(): Cart {
        val currentCart = cart
        val order = Cart()
        val shippingType = currentCart.shippingType

        val address = currentCart.address?.copy()
        order.address = if (shippingType == ShippingType.DELIVERY) address else null
        // This receives the copied address for pickup too, so deliveryState can be set while
        // order.address is null.
        correctStateCodeIfNeeded(order, address)

        order.shopId = currentCart.shopId
        order.shippingType = currentCart.shippingType
        order.deliveryTelephone = currentCart.deliveryTelephone

        currentCart.deliveryName?.let {
            // Names longer than 64 characters are cut: a 70-character name is sent as its first
            // 64. A null name leaves the field unset.
            val name = if (it.length > 64) {
                it.substring(0, 64)
            } else {
                it
            }
            order.deliveryName = name
        }

        currentCart.firstName?.let { order.deliveryFirstName = it }
        currentCart.lastName?.let { order.deliveryLastName = it }
        order.email = currentCart.email

        // The new list holds the cart's items plus the bundle items, so the submission carries
        // both without adding bundle items to the cart's own list.
        order.orderItems = currentCart.orderItems.toMutableList()
        order.orderItems.addAll(currentCart.bundleItems)

        order.deliveryInstruction = currentCart.deliveryInstruction
        // These three are copied as they are; preparePaymentMethodForOrder then overrides them
        // according to the payment method's type.
        order.paymentMethodId = currentCart.paymentMethodId
        order.paymentMethod = currentCart.paymentMethod
        order.paymentToken = currentCart.paymentToken
        // A tip is kept only when the shop enables tips for that shipping type; otherwise it is
        // zero, including when there is no shop. A pickup order at a shop that allows tips only
        // for delivery sends 0.
        order.tip =
            if (currentCart.shippingType == ShippingType.DELIVERY && _shop?.isTipsEnabledForDelivery == true) {
                currentCart.tip
            } else if (currentCart.shippingType == ShippingType.PICKUP && _shop?.isTipsEnabledForPickup == true) {
                currentCart.tip
            } else {
                BigDecimal.ZERO
            }
        order.promoCodeTag = currentCart.promoCodeTag
        order.deliveryTime = currentCart.deliveryTime
        order.coupon = currentCart.coupon

        order.anonymousId = storefrontAnalytics.getAnonymousID()

        // Null rather than false when the cart has no reward item.
        order.redeemLoyaltyReward = if (currentCart.containsRewardItem) true else null

        preparePaymentMethodForOrder(order, currentCart)
        return order
    }

    private fun correctStateCodeIfNeeded(order: Cart, cartAddress: Address?) {
        // The copied address's verified state code wins whenever it is non-empty and differs from
        // the order's deliveryState.
        if (cartAddress?.verifiedStateCode?.isNotEmpty() == true &&
            cartAddress.verifiedStateCode != order.deliveryState
        ) {
            order.deliveryState = cartAddress.verifiedStateCode
        }
    }

    private fun preparePaymentMethodForOrder(order: Cart, currentCart: Cart) {
        val cartPaymentMethod = currentCart.paymentMethod
        order.paymentMethodType =
            cartPaymentMethod?.paymentMethodType

        // Cash drops id and token. PayPal drops the id and adds the PayPal data. A card with an id
        // sends no token: id "abc" with a token gives id "abc" and token null. Google Pay takes
        // token and data from the cart. Any other method keeps the values copied earlier.
        when (cartPaymentMethod) {
            is CashPaymentMethod -> {
                order.paymentMethodId = null
                order.paymentToken = null
            }

            is PayPalPaymentMethod -> {
                order.paymentMethodId = null

                order.payPalPaymentData = currentCart.payPalPaymentData
            }

            is CreditPaymentMethod -> {
                order.paymentMethodId = cartPaymentMethod.paymentMethodId
                order.paymentToken = if (order.paymentMethodId == null) {
                    cartPaymentMethod.paymentToken
                } else {
                    null
                }

                order.expiryMonth = currentCart.expiryMonth
                order.expiryYear = currentCart.expiryYear

                order.gateway = cartPaymentMethod.gateway
            }

            is GooglePayPaymentMethod -> {
                order.paymentToken = currentCart.paymentToken
                order.paymentMethodData = currentCart.paymentMethodData
            }
        }
    }

    fun isPersonalDetailComplete(): Boolean {
        // A blank value counts as missing, as does null.
        return !cart.firstName.isNullOrBlank() &&
            !cart.lastName.isNullOrBlank() &&
            !cart.email.isNullOrBlank() &&
            !cart.deliveryTelephone.isNullOrBlank()
    }

    fun isLocationDetailComplete(): Boolean {
        val shippingType = cart.shippingType
        // Pickup needs no location. Delivery needs an address that is not from a guided order,
        // since a null address fails the == false test, plus non-blank address, postcode and city.
        if (shippingType == ShippingType.PICKUP) return true
        return cart.address?.isFromGuidedOrder == false &&
            !cart.deliveryAddress.isNullOrBlank() &&
            !cart.deliveryPostcode.isNullOrBlank() &&
            !cart.deliveryCity.isNullOrBlank()
    }

    fun isPaymentDetailComplete(): Boolean {
        return cart.paymentMethod != null
    }

    fun populateDefaults(userManager: UserManager) {
        // Personal details come first, then location, then payment, which reads the shop's cash
        // setting and the last order.
        populatePersonalDetails(userManager)
        populateLocationDetails(userManager)
        populatePaymentDetails(userManager, refreshFromServer = true)
    }

    private fun populatePersonalDetails(userManager: UserManager) {
        // Skipped when all four fields are filled. Otherwise blockingGet blocks the calling thread
        // until the user arrives, and then all four fields are overwritten, including any already
        // set.
        if (isPersonalDetailComplete()) return

        val optionalUser = userManager.getUser().blockingGet()
        if (optionalUser.isPresent) {
            val user = optionalUser.get()
            cart.firstName = user.firstName
            cart.lastName = user.lastName
            cart.email = user.email
            cart.deliveryTelephone = user.phone
        }
    }

    private fun populateLocationDetails(userManager: UserManager) {
        // The last order is consulted only when the cart has no address yet.
        if (cart.address == null) {
            ordersRepository.getLastOrder()?.let { lastOrder ->
                copyOrderFulfillmentDetailsToCart(lastOrder, userManager)
            }
        }
    }

    fun populatePaymentDetails(userManager: UserManager, refreshFromServer: Boolean) {
        val cartPaymentMethod = cart.paymentMethod

        // With guest checkout, store the selected method as the preference when none is stored yet
        if (isGuestCheckoutEnabled() && cartPaymentMethod != null && userManager.getLastPaymentMethodId() == null) {
            userManager.updatePaymentMethodPreference(cartPaymentMethod)
            return
        }

        when (userManager.getLastPaymentMethodId()) {
            "0" -> { // pay with cash
                val shop = _shop
                // A known shop that accepts cash gets cash. A known shop that refuses cash clears
                // the method first. With no shop, the current method stays, and both of these
                // cases fall through to resolveFromLastOrderOrRefresh.
                if (shop != null) {
                    if (shop.isAcceptsCash) {
                        cart.paymentMethod = CashPaymentMethod()
                        return
                    }
                    cart.paymentMethod = null
                }

                // Fall back to the last order's cash payment or refresh the payment methods
                resolveFromLastOrderOrRefresh(userManager, refreshFromServer)
                return
            }

            "-1" -> { // pay with Google Pay
                cart.paymentMethod = GooglePayPaymentMethod()
                return
            }

            "-2" -> { // pay with PayPal
                // A fresh PayPal method is set before the fallback, so the last-order cash check
                // below can find a payment method type already present.
                cart.paymentMethod = PayPalPaymentMethod()
                resolveFromLastOrderOrRefresh(userManager, refreshFromServer)
                return
            }

            null -> { // last payment method id is not set
                // With guest checkout, a method already chosen in this cart is kept while cards
                // are fetched.
                if (!isGuestCheckoutEnabled()) {
                    cart.paymentMethod = null
                }
                refreshPaymentMethods(userManager, refreshFromServer)
                return
            }
            else -> {
                // For a stored PayPal preference, the saved last four go into paymentToken and no
                // fetch follows. Any other id is taken to be a saved card and set as a placeholder
                // that the fetched list then replaces or clears.
                if (userManager.getLastPaymentMethodType() == "PayPal") {
                    // User last paid with PayPal
                    cart.paymentMethod = PayPalPaymentMethod().apply {
                        paymentMethodId = userManager.getLastPaymentMethodId()
                        remoteCustomerId = userManager.getLastPaymentMethodRemoteId()
                        paymentToken = userManager.getLastPaymentMethodLastFour()
                    }
                    return
                }
                cart.paymentMethod = CreditPaymentMethod().apply {
                    paymentMethodId = userManager.getLastPaymentMethodId()
                    lastFour = userManager.getLastPaymentMethodLastFour()
                }
                resolveFromLastOrderOrRefresh(userManager, refreshFromServer)
                return
            }
        }
    }

    private fun resolveFromLastOrderOrRefresh(userManager: UserManager, refreshFromServer: Boolean) {
        // The last order's cash is used only when the cart has no payment method type and the shop
        // does not refuse cash; a null shop counts as accepting.
        if (cart.paymentMethodType == null) {
            val acceptsCash = _shop?.isAcceptsCash != false
            val lastOrder = ordersRepository.getLastOrder()
            if (acceptsCash && lastOrder?.paymentMethod == PaymentMethodType.CASH) {
                cart.paymentMethod = CashPaymentMethod()
                return
            }
        }

        refreshPaymentMethods(userManager, refreshFromServer)
    }

    private fun refreshPaymentMethods(userManager: UserManager, refreshFromServer: Boolean) {
        // When refreshFromServer is false, only cached cards are requested. Results are applied
        // whenever they arrive. Auth and IO errors are dropped silently; any other error is
        // logged.
        userManager.getCreditPaymentMethods(
            currentPaymentMethod = cart.paymentMethod as? CreditPaymentMethod,
            cachedOnly = !refreshFromServer,
        ).subscribe(
            { payments -> updatePaymentMethod(payments) },
            { throwable ->
                if (throwable !is AuthException && throwable !is IOException) {
                    Logger.log {
                        level = Level.ERROR
                        message = getMessageWithLogSource("Failed to refresh payment methods")
                        this.throwable = throwable
                    }
                }
            },
        )
    }

    private fun updatePaymentMethod(creditPaymentMethods: List<CreditPaymentMethod>) {
        // Without guest checkout, an empty card list clears whatever method is set, including cash
        // or PayPal.
        if (!isGuestCheckoutEnabled() && creditPaymentMethods.isEmpty()) {
            clearPaymentMethod()
            return
        }
        // The current card is first swapped for the fetched one with the same id, or cleared.
        // Then, when nothing is set, the card matching the last order's last four is preferred,
        // then the first card. With cards ending 1111 and 2222 and a last order paid with 2222,
        // the second card is chosen.
        updateCurrentCreditPaymentMethod(creditPaymentMethods)
        if (cart.paymentMethod == null) {
            // prefer the card used for the last order
            val lastOrder = ordersRepository.getLastOrder()
            cart.paymentMethod = if (lastOrder != null) {
                creditPaymentMethods.firstOrNull {
                    it.lastFour != null && it.lastFour == lastOrder.orderPayment?.lastFour
                }
            } else {
                null
            }
        }
        if (cart.paymentMethod == null) {
            cart.paymentMethod = creditPaymentMethods.firstOrNull()
        }
        if (cart.paymentMethod == null) {
            cart.paymentMethod = null
        }
    }

    fun updateCurrentCreditPaymentMethod(creditPaymentMethods: List<CreditPaymentMethod>) {
        // Non-card methods are left alone. A card is replaced by the fetched object with the same
        // paymentMethodId, so its details are current, or cleared when no fetched card matches.
        val currentMethod = cart.paymentMethod as? CreditPaymentMethod ?: return
        val matchingMethod = creditPaymentMethods.firstOrNull {
            it.paymentMethodId == currentMethod.paymentMethodId
        }
        if (matchingMethod != null) {
            cart.paymentMethod = matchingMethod
            return
        }
        clearPaymentMethod()
    }

    /**
     * Overwrites the four personal fields even with nulls, with no refresh or save.
     */
    fun updatePersonalDetails(user: User) {
        cart.firstName = user.firstName
        cart.lastName = user.lastName
        cart.deliveryTelephone = user.phone
        cart.email = user.email
    }

    fun setCardExpiryDate(expiryMonth: Int, expiryYear: Int) {
        cart.expiryMonth = expiryMonth
        cart.expiryYear = expiryYear
    }

    private fun removeOrderItemFromCart(orderItem: OrderItem) {
        // Tries object equality first, then the uniqueId match; if neither finds the item, the
        // cart is unchanged.
        if (cart.orderItems.contains(orderItem)) {
            cart.orderItems.remove(orderItem)
        } else {
            val orderItemInCart = findOrderItemInCart(orderItem)
            if (orderItemInCart != null) {
                cart.orderItems.remove(orderItemInCart)
            }
        }

        // An emptied cart is reset and saved, with its promo code dropped, before the caller
        // schedules its refresh.
        if (isCartEmpty()) {
            prepareCart(keepPromoCode = false)
        }
    }

    fun clearPaymentMethod() {
        cart.paymentMethod = null
    }

    fun getMinimumShippingMinutes(): Int {
        return when (cart.shippingType) {
            // Pickup returns 30; delivery and every other shipping type return 45.
            ShippingType.PICKUP -> 30
            else -> 45
        }
    }

    fun updateShoppingCart(onCompleteCallback: (Boolean) -> Unit = {}) {
        // The new runnable runs after 300 ms on the main looper. Its callback gets false at once
        // when no shop is set; otherwise it is called from the refresh coroutine on the io
        // dispatcher.
        handler.removeCallbacks(updateShoppingCartRunnable(onCompleteCallback))
        handler.postDelayed(updateShoppingCartRunnable(onCompleteCallback), 300)
    }

    fun getErrorMessageIfRewardCannotBeAddedToCart(
        shopId: Int,
        resources: Resources,
    ): ConfirmCancelDialogViewModel.DialogData? {
        val dialogData: ConfirmCancelDialogViewModel.DialogData?
        val shopName = shop?.name ?: ""

        val isPromoCodeApplied = cart.isPromoCodeApplied
        val isShopValidForCart = isShopValidForCart(shopId)

        // A valid shop with a promo code warns that the code will be removed. Any invalid shop
        // gets the clear-cart dialog, whether or not a promo code is set. A cart from shop 5 asked
        // about a reward at shop 9 gets the clear-cart dialog with shop 5's name, or an empty name
        // if no shop is set.
        if (isShopValidForCart && isPromoCodeApplied) {
            dialogData = ConfirmCancelDialogViewModel.DialogData(
                resources.getString(R.string.warning_promo_code_will_be_removed_dialog_title),
                resources.getString(R.string.warning_promo_code_will_be_removed_dialog_message),
                resources.getString(R.string.warning_promo_code_will_be_removed_confirm_button),
                resources.getString(R.string.warning_promo_code_will_be_removed_cancel_button),
            )
        } else if (!isShopValidForCart) {
            dialogData = ConfirmCancelDialogViewModel.DialogData(
                resources.getString(R.string.title_clear_cart),
                resources.getString(R.string.format_clear_cart_body, shopName),
                resources.getString(R.string.yes_clear_cart),
                resources.getString(R.string.no_clear_cart),
            )
        } else {
            dialogData = null
        }
        return dialogData
    }

    @Suppress("TooGenericExceptionCaught")
    fun restoreState(userManager: UserManager) {
        // The stored shipping type is applied before loading, so it holds even if loading fails
        // below.
        fillCartShippingType()
        try {
            Logger.log {
                level = Level.DEBUG
                message = getMessageWithLogSource("Restoring state, cart has ${cart.orderItems.size} items")
            }

            val cartData = cartRepository.loadCartData()
            val shop = cartData.shop
            // A stored null shop leaves the current shop in place.
            shop?.let { _shop = it }

            val cart = cartData.cart
            if (cart != null) {
                cart.shippingType = shippingTypeRepository.getShippingType().oldShippingType
                cartRepository.restoreCart(cart)
                populatePaymentDetails(userManager, refreshFromServer = true)
            }

            Logger.log {
                level = Level.DEBUG
                message = getMessageWithLogSource("Restored state, cart has ${this@CartManager.cart.orderItems.size} items")
            }
        } catch (e: Throwable) {
            Logger.log {
                level = Level.ERROR
                message = getMessageWithLogSource("Restoring app state failed: ${e.localizedMessage}")
                throwable = Exception("Restoring app state failed", e)
            }
        }
    }

    fun saveState() {
        Logger.log {
            level = Level.DEBUG
            message = getMessageWithLogSource("Saving state")
        }

        // What gets persisted is decided by cartRepository.storeCartData.
        cartRepository.storeCartData()
    }

    fun getMissingItemStateForCartItemsMissingException(exception: CartItemsMissingException): CartCalculator.CalculatorState.Error.MissingItems {
        // Each entry removes what it names from the cart and adds that item's name to the result.
        // Entries with neither key, with ids that do not parse as Long, or with no match add
        // nothing. For {"product_type_id": "42"} the item found for 42 is removed and its product
        // name listed.
        val missingItemsDescription: List<String> = exception
            .properties
            .map { item ->
                if (item.containsKey("product_type_id")) {
                    item["product_type_id"]?.toLongOrNull()?.let { productId ->
                        removeMissingOrderItemById(productId)?.product?.name
                    }
                } else if (item.containsKey("selection_id")) {
                    item["selection_id"]?.toLongOrNull()?.let { selectionId ->
                        removeMissingItemSelectionById(selectionId)?.name
                    }
                } else {
                    null
                }
            }.filterNotNull()

        return CartCalculator.CalculatorState.Error.MissingItems(missingItemsDescription)
    }

    fun removeMissingOrderItemById(productId: Long): OrderItem? {
        // Removes the item CartState.getOrderItemById finds from the cart's list and returns it,
        // or returns null with no change.
        return mCartState
            .getOrderItemById(productId)
            ?.also { orderItem ->
                mCartState.cart.orderItems.remove(orderItem)
            }
    }

    fun removeMissingItemSelectionById(selectionId: Long): Selection? {
        // Only the first matching selection, in the first item holding it, is removed; minus
        // builds a new list for that item.
        for (orderItem in mCartState.cart.orderItems) {
            val selection = orderItem.selections?.firstOrNull { it.id == selectionId }
            if (selection != null) {
                orderItem.selections = orderItem.selections?.minus(selection)
                return selection
            }
        }
        return null
    }

    private fun refreshShoppingCart(
        previousCartCalculatorState: CartCalculator.CalculatorState?,
        orderSubmission: OrderSubmission,
        onCompleteCallback: (Boolean) -> Unit,
    ) {
        // Cancelling first means only the latest started refresh goes on to update the calculator
        // state.
        refreshCartJob?.cancel()

        refreshCartJob = applicationCoroutineScope.launch(dispatchersProvider.io) {
            val outcome = cartRepository.refreshCart(orderSubmission)
            val isFailed = outcome is Outcome.Failed
            if (outcome is Outcome.Failed) {
                val cartState: CartCalculator.CalculatorState? = when (val throwable = outcome.throwable) {
                    is CartItemsMissingException -> {
                        // This runs on the main dispatcher because it removes items from the cart,
                        // which the handler-driven code also reads and changes on the main thread.
                        val stateForMissingItems = withContext(dispatchersProvider.main) {
                            getMissingItemStateForCartItemsMissingException(throwable)
                        }
                        // Items were removed, so another refresh is scheduled and the missing
                        // items are shown. When a result matches the previous state, or nothing
                        // more was removed, a general error is reported and no further refresh is
                        // scheduled, which ends the loop. Example: item 42 reported missing gives
                        // MissingItems with its name and a second refresh.
                        if (
                            previousCartCalculatorState != stateForMissingItems &&
                            stateForMissingItems.items.isNotEmpty()
                        ) {
                            updateShoppingCart()
                            stateForMissingItems
                        } else {
                            CartCalculator.CalculatorState.Error.GeneralError(throwable)
                        }
                    }

                    is CancellationException -> mCartState.state
                    else -> CartCalculator.CalculatorState.Error.GeneralError(throwable)
                }
                cartRepository.updateCalculatorState(cartState)
                Logger.log {
                    level = Level.ERROR
                    message = getMessageWithLogSource("unable to update shopping cart : $TAG :")
                    throwable = outcome.throwable
                }
            }
            // Runs on the io dispatcher, for both success and failure.
            onCompleteCallback(!isFailed)
        }
    }

    private fun fillCartShippingType() {
        // The stored shipping type is converted through oldShippingType before it is set on the
        // cart.
        cart.shippingType = shippingTypeRepository.getShippingType().oldShippingType
    }
}
