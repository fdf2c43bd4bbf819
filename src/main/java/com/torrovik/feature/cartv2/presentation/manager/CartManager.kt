/*
 * Keeps order options in step with the shop of the stored cart, and passes the current user to the
 * personal-info delegate. init registers the class as a process lifecycle observer. On each resume
 * it starts a new scope with two collectors, unless the previous scope is still active. The first
 * collector combines the cart with the current shop data, then prepares order options or clears
 * them. The second collector forwards each non-null user to the delegate and logs any failure.
 */
package com.torrovik.feature.cartv2.presentation.manager

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.torrovik.remote.models.shop.OrderOptionType
import com.torrovik.remote.models.shop.Shop
import com.torrovik.core.utils.di.ModuleInitializer
import com.torrovik.core.utils.di.UserInfoPersonalDelegateV2
import com.torrovik.feature.cartv2.domain.repository.CartLocalRepository
import com.torrovik.feature.shophome.domain.usecase.GetCurrentShopDataUseCase
import com.torrovik.repositories.order.OrderOptionsRepository
import com.torrovik.repositories.user.UserRepository
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.logWithSource
import com.braremex.shared.user.domain.delegate.UserInfoPersonalDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive

class CartManager(
    private val applicationScope: CoroutineScope,
    private val getCurrentShopDataUseCase: GetCurrentShopDataUseCase,
    private val orderOptionsRepository: OrderOptionsRepository,
    private val cartLocalRepository: CartLocalRepository,
    private val userRepository: UserRepository,
    @param:UserInfoPersonalDelegateV2
    private val userInfoPersonalDelegate: UserInfoPersonalDelegate
) : DefaultLifecycleObserver,
    ModuleInitializer {

    /**
     * Holds the scope that runs the collectors; it stays null until the first resume.
     */
    var scope: CoroutineScope? = null

    override fun init() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        onResume()
    }

    private fun onResume() {
        // While the earlier scope is still active, nothing is launched, so repeated resumes never
        // start duplicate collectors.
        if (scope?.isActive == true) return
        // Keeps the application scope's context but replaces its job with a fresh SupervisorJob,
        // so a failure in one collector does not cancel the other.
        val newScope = CoroutineScope(applicationScope.coroutineContext + SupervisorJob())
        observeChanges(newScope)
        scope = newScope
    }

    private fun observeChanges(scope: CoroutineScope) {
        // combine waits for both flows to emit, then recomputes on every new value from either.
        // For example, a cart for shop A with shop data for shop B yields null.
        cartLocalRepository.getCart()
            .combine(FullShopDataFlow(getCurrentShopDataUseCase.invoke())) { cart, fullShopData ->
                // Shop data only counts when it belongs to the shop of the cart
                if (cart?.shop?.uuid?.value == fullShopData?.shop?.uuid) {
                    fullShopData
                } else {
                    null
                }
            }
            .onEach { fullShopData ->
                if (fullShopData != null) {
                    // Order option types with a null name are dropped; the rest keep their id and
                    // name.
                    orderOptionsRepository.prepareOrderOptions(Shop(
                        shopId = fullShopData.id,
                        orderOptionTypes = fullShopData.shop.orderOptionTypes.mapNotNull { orderData ->
                            OrderOptionType(
                                id = orderData.id,
                                name = orderData.name ?: return@mapNotNull null
                            )
                        }
                    ))
                } else {
                    // A mismatched or missing shop clears any options prepared before.
                    orderOptionsRepository.clearValues()
                }
            }
            .launchIn(scope)

        // Null users are skipped, so the delegate keeps the last non-null user.
        userRepository.currentUser
            .filterNotNull()
            .onEach { user ->
                try {
                    // Catching here stops one failed set from ending this collection, so later
                    // users still reach the delegate.
                    userInfoPersonalDelegate.set(user)
                } catch (e: Throwable) {
                    logWithSource {
                        this.level = Level.ERROR
                        message = "Set user failed with exception".getMessageWithLogSource()
                        this.throwable = e
                    }
                }
            }
            .launchIn(scope)
    }
}
