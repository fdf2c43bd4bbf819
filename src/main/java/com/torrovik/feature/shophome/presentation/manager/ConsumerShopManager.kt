/*
 * Keeps the consumer shop store in step with auth state, the cart, orders, the current address and
 * the currently loaded shop. It registers for process lifecycle events, and on each resume it
 * launches collectors in a fresh scope if none is active. Each collector routes its emissions to a
 * handler. Most handlers wrap their repository call in runCatching and log errors, so the failing
 * emission is logged and collection continues.
 */
package com.torrovik.feature.shophome.presentation.manager

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.torrovik.core.domain.models.isNullOrEmpty
import com.torrovik.core.domain.models.shop.OrderedShop
import com.torrovik.core.domain.models.shop.Shop
import com.torrovik.core.utils.di.ModuleInitializer
import com.torrovik.core.utils.extensions.pairWithPrevious
import com.torrovik.feature.address.domain.repository.AddressRepository
import com.torrovik.feature.authentication.domain.model.AuthState
import com.torrovik.feature.authentication.domain.repository.AuthRepository
import com.torrovik.feature.shop.domain.ShopRepository
import com.torrovik.feature.shophome.domain.model.ShopEvent
import com.torrovik.feature.shophome.domain.repository.ConsumerShopRepository
import com.torrovik.feature.shophome.domain.usecase.AddViewedShopUseCase
import com.torrovik.shared.cart.domain.repository.CartShopRepository
import com.torrovik.shared.cart.domain.usecase.ClearCartUseCase
import com.torrovik.shared.orders.domain.repository.OrderedShopRepository
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.logWithSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive

class ConsumerShopManager(
    private val applicationScope: CoroutineScope,
    private val authRepository: AuthRepository,
    private val orderedShopRepository: OrderedShopRepository,
    private val shopRepository: ShopRepository,
    private val cartShopRepository: CartShopRepository,
    private val consumerShopRepository: ConsumerShopRepository,
    private val clearCartUseCase: ClearCartUseCase,
    private val addViewedShopUseCase: AddViewedShopUseCase,
    private val addressRepository: AddressRepository,
) : DefaultLifecycleObserver, ModuleInitializer {

    /**
     * Holds the scope of the running collectors. While it is active, onResume does not launch a
     * second set, so events are not handled twice.
     */
    var scope: CoroutineScope? = null
        set
    /**
     * Must run before any observation starts, because collectors are launched only from onResume
     * callbacks on the process lifecycle.
     */
    override fun init() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        onResume()
    }

    private fun onResume() {
        // A repeated resume while the earlier scope is still active returns here, so no duplicate
        // collectors are created.
        if (scope?.isActive == true) return
        // Adding SupervisorJob replaces the Job in the application context, so one failed
        // collector does not cancel its sibling collectors.
        val newScope = CoroutineScope(applicationScope.coroutineContext + SupervisorJob())

        // Collectors are launched before the field is assigned, so the field only ever holds a
        // scope that already has work in it.
        observeChanges(newScope)
        scope = newScope
    }

    private fun observeChanges(scope: CoroutineScope) {
        authRepository.authFlow
            .onEach { onAuthState(it) }
            .launchIn(scope)

        cartShopRepository.cartShop
            .filterNotNull()
            .distinctUntilChanged()
            .onEach(::onShop)
            .launchIn(scope)

        // getLastOrderShop is read once, when this scope is set up. Later orders reach this path
        // only after a new scope is created.
        flowOf(orderedShopRepository.getLastOrderShop())
            .filterNotNull()
            .onEach { onLastOrderShop(it) }
            .launchIn(scope)

        // On each address change, this takes a single snapshot of ordersByShop. If that flow is
        // empty or its first value is null, the snapshot is skipped.
        addressRepository.currentAddressFlow
            .onEach {
                // Only run add to consumer shop if we have orders
                val orders = orderedShopRepository.ordersByShop.firstOrNull() ?: return@onEach
                // Only run add to consumer shop if we have an address set
                if (!it.isNullOrEmpty()) onOrdersByShop(orders)
            }
            .launchIn(scope)

        // Runs on every orders emission, whether or not an address is set.
        orderedShopRepository.ordersByShop
            .onEach { orders ->
                if (!orders.isNullOrEmpty()) onOrdersByShop(orders)
            }.launchIn(scope)

        // Mapping to coreShop before distinctUntilChanged means updateShop is called only when the
        // core shop changes, not when other shop data changes.
        shopRepository.currentShopDataFlow
            .filterNotNull()
            .map { it.shop.coreShop }
            .distinctUntilChanged()
            .onEach { onShopDetails(it) }
            .launchIn(scope)

        // The first emission has no previous value and is skipped. Example: 5, then 5 (updated),
        // then 7 triggers only once, with 7.
        consumerShopRepository.currentShop
            .pairWithPrevious()
            .onEach { (prev, current) ->
                if (prev == null) return@onEach
                if (prev.shop.id != current.shop.id) onPreviousNonNullCurrentShopIdChange(current.shop.id)
            }
            .launchIn(scope)
    }

    /**
     * Initial and LoggedIn do nothing. Consumer shop data is cleared only for a guest logout with
     * clearData, or a failed logout with resetUser.
     */
    private suspend fun onAuthState(state: AuthState): Result<Unit> {
        return kotlin.runCatching {
            when (state) {
                AuthState.Initial,
                AuthState.LoggedIn -> {}
                is AuthState.LoggedOut.Guest -> if (state.clearData) consumerShopRepository.clear()
                is AuthState.LoggedOut.Failed -> if (state.resetUser) consumerShopRepository.clear()
            }
        }.onFailure {
            logWithSource {
                level = Level.ERROR
                message = getMessageWithLogSource("Error with onAuthState")
                throwable = it
            }
        }
    }

    /**
     * Records the shop as viewed each time a distinct, non-null cart shop is emitted.
     */
    suspend fun onShop(shop: Shop) {
        addViewedShopUseCase(shop)
    }

    private suspend fun onShopDetails(shop: Shop.Details): Result<Unit> {
        return kotlin.runCatching {
            consumerShopRepository.updateShop(shop)
        }.onFailure {
            logWithSource {
                level = Level.ERROR
                message = getMessageWithLogSource("Error with onShopDetails")
                throwable = it
            }
        }
    }

    /**
     * Adds the shop with an Ordered event that carries the order's orderedAt time.
     */
    private suspend fun onLastOrderShop(orderedShop: OrderedShop): Result<Unit> {
        return kotlin.runCatching {
            consumerShopRepository.addShop(orderedShop.shop, ShopEvent.Ordered(orderedShop.orderedAt))
        }.onFailure {
            logWithSource {
                level = Level.ERROR
                message = getMessageWithLogSource("Error with onLastOrderShop")
                throwable = it
            }
        }
    }

    private suspend fun onOrdersByShop(map: Map<Int, OrderedShop>): Result<Unit> {
        return kotlin.runCatching {
            consumerShopRepository.addShops(map)
        }.onFailure {
            logWithSource {
                level = Level.ERROR
                message = getMessageWithLogSource("Error with onOrdersByShop")
                throwable = it
            }
        }
    }

    /**
     * Clears the cart when its shop differs from the new current shop, including when there is no
     * cart shop. Example: cart shop 5, switch to 7, the cart is cleared; switch back to 5, the
     * cart is kept.
     */
    private suspend fun onPreviousNonNullCurrentShopIdChange(newShopId: Int): Result<Unit> {
        return kotlin.runCatching {
            val cartShop = cartShopRepository.cartShop.firstOrNull()
            if (cartShop?.id != newShopId) clearCartUseCase.clear()
        }.onFailure {
            logWithSource {
                level = Level.ERROR
                message = getMessageWithLogSource("Error with onPreviousNonNullCurrentShopIdChange")
                throwable = it
            }
        }
    }
}
