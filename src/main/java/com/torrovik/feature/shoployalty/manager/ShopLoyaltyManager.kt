/*
 * Watches the app's process lifecycle, but only if the ShopLoyalty feature flag is on when init
 * runs. On resume it makes a coroutine scope if none is active, then collects two streams in it:
 * auth state and the current shop. A shop change, judged by shop id, syncs that shop's loyalty
 * data. A login starts a separate job that syncs account data for each shop change, and the logout
 * states cancel that job and may clear the repository. Each handler catches and logs its own
 * failures, so one failed sync does not stop later emissions from being handled.
 */
package com.torrovik.feature.shoployalty.manager

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.torrovik.core.utils.di.ModuleInitializer
import com.torrovik.feature.authentication.domain.model.AuthState
import com.torrovik.feature.authentication.domain.repository.AuthRepository
import com.torrovik.feature.shophome.domain.model.ConsumerShop
import com.torrovik.feature.shophome.domain.repository.ConsumerShopRepository
import com.torrovik.feature.shoployalty.domain.model.ShopLoyaltyData
import com.torrovik.feature.shoployalty.domain.repository.ShopLoyaltyRepository
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.logWithSource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ShopLoyaltyManager(
    private val applicationScope: CoroutineScope,
    private val authRepository: AuthRepository,
    private val consumerShopRepository: ConsumerShopRepository,
    private val shopLoyaltyRepository: ShopLoyaltyRepository,
    private val featureFlagManager: FeatureFlagManager,
) : DefaultLifecycleObserver, ModuleInitializer {

    /**
     * Null until the first resume; onLoggedIn returns without starting any sync while it is null.
     */
    var scope: CoroutineScope? = null
    /**
     * At most one account-sync job is tracked: each login replaces it, and logout states cancel
     * it.
     */
    private var syncAccountJob: Job? = null

    override fun init() {
        // The flag is read only here, so if it is off now the manager never observes anything.
        if (featureFlagManager.isFeatureFlagEnabled(FeatureFlag.ShopLoyalty)) {
            ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        onResume()
    }

    // Starts observing only when no active scope exists yet
    private fun onResume() {
        // An existing active scope makes later resumes no-ops, which keeps the collectors from
        // being launched twice.
        if (scope != null && scope?.isActive == true) return
        val supervisor = SupervisorJob()
        // Keeps the application scope's other context elements but swaps in a fresh SupervisorJob,
        // so one failing child does not cancel its siblings.
        val newScope = CoroutineScope(applicationScope.coroutineContext + supervisor)
        observeChanges(newScope)
        scope = newScope
    }

    private fun observeChanges(scope: CoroutineScope) {
        authRepository.authFlow
            .onEach { onAuthState(it) }
            .launchIn(scope)

        // Repeated emissions of the same shop are dropped: shop ids 5, 5, 7 trigger syncs for 5
        // and 7 only.
        consumerShopRepository.currentShop
            .distinctUntilChangedBy { it.shop.id }
            .onEach { onShopChanged(it) }
            .launchIn(scope)
    }

    private suspend fun onAuthState(authState: AuthState): Result<Unit> = runCatching {
        when (authState) {
            AuthState.LoggedIn -> onLoggedIn()

            // Leaves any running account-sync job untouched.
            AuthState.Initial -> {}

            is AuthState.LoggedOut.Guest -> {
                syncAccountJob?.cancel()
                // Stored loyalty data is wiped only when the guest state asks for it.
                if (authState.clearData) {
                    shopLoyaltyRepository.clear()
                }
            }

            is AuthState.LoggedOut.Failed -> {
                syncAccountJob?.cancel()
                // On a failed logout, data is cleared only when the user is being reset.
                if (authState.resetUser) {
                    shopLoyaltyRepository.clear()
                }
            }
        }
    }.onFailure {
        logWithSource {
            this.level = Level.ERROR
            this.message = getMessageWithLogSource("Error in ShopLoyaltyManager with onAuthState")
            this.throwable = it
        }
    }

    private fun onLoggedIn() {
        // This relies on onResume having already set the scope.
        val scope = scope ?: return

        syncAccountJob?.cancel()
        syncAccountJob = consumerShopRepository.currentShop
            .distinctUntilChangedBy { it.shop.id }
            .onEach {
                // The failure is caught per emission, so a failed sync for one shop is logged and
                // later shop changes still sync.
                runCatching { shopLoyaltyRepository.syncAccountData(shopId = it.shop.id) }
                    .onFailure { error ->
                        logWithSource {
                            this.level = Level.ERROR
                            this.message = getMessageWithLogSource("Error in ShopLoyaltyManager with syncAccountData")
                            this.throwable = error
                        }
                    }
            }.launchIn(scope)
    }

    /**
     * The returned Result is ignored by the collector in observeChanges.
     */
    private suspend fun onShopChanged(shop: ConsumerShop): Result<ShopLoyaltyData?> = runCatching {
        shopLoyaltyRepository.syncLoyaltyData(shop.shop.id)
    }.onFailure {
        logWithSource {
            this.level = Level.ERROR
            this.message = getMessageWithLogSource("Error in ShopLoyaltyManager with onShopChanged")
            this.throwable = it
        }
    }
}
