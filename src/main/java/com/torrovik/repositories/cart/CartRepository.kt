/*
 * Declares the cart repository contract, which merges the delivery-time and cart-shop repository
 * contracts with cart state, coupon, catalog and shop data. A companion factory builds the
 * SliceCartRepository implementation from the API service, local data stores, calculator, order
 * options, analytics and feature flags. Callers watch cart changes through cartStateFlow and the
 * flows built on it, and read or set shared values through the mutable properties. Only cartShop
 * has a body here; it rebuilds shop details from each emitted cart state.
 */
package com.torrovik.repositories.cart

import com.torrovik.analytics.core.Analytics
import com.torrovik.core.domain.models.MagicCartResult
import com.torrovik.core.domain.models.Outcome
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.remote.api.shop.ShopApiService
import com.torrovik.remote.models.cart.Cart
import com.torrovik.remote.models.cart.CartState
import com.torrovik.remote.models.cart.calculator.CartCalculator
import com.torrovik.remote.models.cart.validation.ShoppingCartResponse
import com.torrovik.remote.models.cart.validation.StructuredError
import com.torrovik.remote.models.category.Category
import com.torrovik.remote.models.coupon.Coupon
import com.torrovik.remote.models.delivery.AddressDetails
import com.torrovik.remote.models.order.OrderItem
import com.torrovik.remote.models.order.OrderSubmission
import com.torrovik.remote.models.product.Product
import com.torrovik.remote.models.shop.Shop
import com.torrovik.repositories.order.OrderOptionsRepository
import com.torrovik.shared.cart.domain.repository.CartShopRepository
import com.torrovik.shared.cart.domain.repository.DeliveryTimeRepository
import com.torrovik.storage.local.cart.shop.CartLocalDataStore
import com.torrovik.storage.local.cart.state.CartStateLocalDataStore
import com.torrovik.storage.preferences.deeplink.magiccart.MagicCartResultLocalDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import java.util.Date
import com.torrovik.core.domain.models.shop.Shop as CoreShop

interface CartRepository : DeliveryTimeRepository, CartShopRepository {

    companion object {
        /**
         * The body is a single constructor call, so each call returns a new SliceCartRepository
         * instead of a shared one.
         */
        fun getInstance(
            shopApiService: ShopApiService,
            cartStateLocalDataStore: CartStateLocalDataStore,
            cartLocalDataStore: CartLocalDataStore,
            magicCartResultLocalDataStore: MagicCartResultLocalDataStore,
            cartCalculator: CartCalculator,
            orderOptionsRepository: OrderOptionsRepository,
            analytics: Analytics,
            featureFlagManager: FeatureFlagManager,
        ): CartRepository = SliceCartRepository(
            shopApiService = shopApiService,
            cartStateLocalDataStore = cartStateLocalDataStore,
            cartLocalDataStore = cartLocalDataStore,
            magicCartResultLocalDataStore = magicCartResultLocalDataStore,
            cartCalculator = cartCalculator,
            orderOptionsRepository = orderOptionsRepository,
            analytics = analytics,
            featureFlagManager = featureFlagManager,
        )
    }

    /**
     * Being a StateFlow, it always holds a current CartState, and cartShop maps every emission of
     * it.
     */
    val cartStateFlow: StateFlow<CartState>
    val hasRewardFlow: Flow<Boolean>
    var magicCartResult: MagicCartResult
    val coupons: List<Coupon>
    val hasActiveCoupon: Boolean
    var activeCoupon: Coupon?
    val activeBundle: Coupon?
    var productsMap: Map<Long, Product>?
    val cartCalculator: CartCalculator
    var categoriesMap: Map<Long, Category>?
    val itemsState: Flow<*>
    /**
     * Overrides the delivery-time contract; a null Date means no delivery time is set.
     */
    override val deliveryTimeFlow: StateFlow<Date?>

    var shop: Shop?
    val hasServiceFee: Boolean
    var addons: List<Product>?

    val isCartEmpty: Boolean
    val cartQuantity: Int
    val isTipEnabled: Boolean

    // Shop details of the cart's shop, or null while the cart has no shop
    override val cartShop: Flow<CoreShop.Details?>
        get() = cartStateFlow.map {
            // Inside with, this refers to the cart's shopId, not to the repository.
            with(it.cart.shopId) {
                // A shopId of 0 means no shop. For example, shopId 0 emits null, while shopId 42
                // emits Details with id 42.
                if (this != 0) {
                    // Name, logo and color come from the shop property when the state is emitted,
                    // not from the cart state. They are null while shop is null, and setting shop
                    // alone emits nothing new.
                    CoreShop.Details(
                        id = this,
                        name = shop?.coreShop?.name,
                        logo = shop?.coreShop?.logo,
                        color = shop?.coreShop?.color,
                    )
                } else {
                    null
                }
            }
        }

    /**
     * Returns the shop and cart together, and either one may be null.
     */
    fun loadCartData(): CartStorageDataModel

    fun storeCartData()

    fun restoreCart(cart: Cart)

    fun clearCart()

    /**
     * Clears the stored cart once it is older than the remote cart retention days.
     */
    fun clearCartIfExpired()

    fun prepareCartForOrder(): Cart

    /**
     * Suspends for the remote call and wraps the response in an Outcome instead of returning it
     * bare.
     */
    suspend fun refreshCart(orderSubmission: OrderSubmission): Outcome<ShoppingCartResponse>

    fun updateCalculatorState(calculatorState: CartCalculator.CalculatorState?)

    fun updateCart(cart: Cart)

    fun updateAddressDetails(addressDetails: AddressDetails?)

    fun updateCartErrors(errors: List<StructuredError<*>>)

    /**
     * With no arguments, it passes a null bundle and an empty item list.
     */
    fun setActiveBundle(bundle: Coupon? = null, items: List<OrderItem> = emptyList())
}
