/*
 * Reacts to authentication state changes for the whole app process. init registers the handler on
 * the process lifecycle. Each resume then starts, at most once at a time, a coroutine that
 * collects the auth flow and routes each distinct state. A login refreshes user data,
 * achievements, orders, address, payment methods and cart defaults on the IO dispatcher. A guest
 * or failed state may wipe every user-bound store and return to the splash screen. Loyalty is
 * initialised on both the login and the guest paths.
 */
package com.torrovik.storefront.managers

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.torrovik.analytics.core.Analytics
import com.torrovik.core.managers.salesforce.SupportChat
import com.torrovik.core.usecases.ReportAppSettingsUseCase
import com.torrovik.core.utils.di.ModuleInitializer
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.core.utils.extensions.safeSubscribe
import com.torrovik.feature.address.domain.repository.AddressRepository
import com.torrovik.feature.address.domain.usecases.address.RequestCurrentAddressUseCase
import com.torrovik.feature.authentication.domain.analytics.OnLoggedInEvent
import com.torrovik.feature.authentication.domain.analytics.OnLoggedOutEvent
import com.torrovik.feature.authentication.domain.model.AuthState
import com.torrovik.feature.authentication.domain.repository.AuthRepository
import com.torrovik.feature.authentication.domain.worker.AuthCallbackListener
import com.torrovik.feature.loyalty.domain.Loyalty
import com.torrovik.feature.loyalty.domain.repository.AchievementsRepository
import com.torrovik.feature.loyalty.domain.usecase.RefreshAchievementsCollectionUseCase
import com.torrovik.feature.orders.domain.repository.OrdersRepository
import com.torrovik.feature.reordering.domain.repository.LastOrdersRepository
import com.torrovik.feature.shop.domain.ShopRepository
import com.torrovik.managers.pushnotification.PushNotificationManager
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.repositories.user.UserRepository
import com.torrovik.storage.local.SessionCache
import com.torrovik.storefront.usecases.user.ApplyNewUserDataUseCase
import com.torrovik.storefront.view.SplashActivity
import com.torrovik.utils.logger.core.LogInfoSetter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged

class AuthCallbacksHandler(
    private val authRepository: AuthRepository,
    private val context: Context,
    private val loyalty: Loyalty,
    private val analytics: Analytics,
    private val supportChat: SupportChat,
    private val shopRepository: ShopRepository,
    private val userManager: UserManager,
    private val cartManager: CartManager,
    private val logInfoSetter: LogInfoSetter,
    private val coroutineScope: CoroutineScope,
    private val userRepository: UserRepository,
    private val ordersRepository: OrdersRepository,
    private val addressRepository: AddressRepository,
    private val dispatchersProvider: DispatchersProvider,
    private val lastOrdersRepository: LastOrdersRepository,
    private val achievementsRepository: AchievementsRepository,
    private val applyNewUserDataUseCase: ApplyNewUserDataUseCase,
    private val reportAppSettingsUseCase: ReportAppSettingsUseCase,
    private val requestCurrentAddressUseCase: RequestCurrentAddressUseCase,
    private val refreshAchievementsCollectionUseCase: RefreshAchievementsCollectionUseCase,
    private val pushNotificationManager: PushNotificationManager,
    private val featureFlagManager: FeatureFlagManager
) : AuthCallbackListener, DefaultLifecycleObserver, ModuleInitializer {

    /**
     * Handle of the auth collector. It is null until the first resume and is kept after the job
     * ends, so observeAuth can tell a finished collector from a running one.
     */
    private var observeJob: Job? = null

    /**
     * Must run before the process is resumed, because onResume is the only caller of observeAuth.
     */
    override fun init() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * Fires on every return of the process to the foreground, so repeated calls depend on the
     * guard in observeAuth.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        observeAuth()
    }

    private fun observeAuth() {
        // Only one collector of the auth flow at a time
        if (observeJob != null && observeJob?.isActive == true) return

        // If the previous job has completed or been cancelled, its isActive is false and this
        // launch replaces it with a fresh collector.
        observeJob = coroutineScope.launch {
            // distinctUntilChanged drops consecutive equal states. For example, LoggedIn,
            // LoggedIn, Guest(true) triggers onLoggedIn once and onGuestVisit once.
            authRepository.authFlow.distinctUntilChanged().collect { authState ->
                when (authState) {
                    is AuthState.LoggedIn -> onLoggedIn()
                    is AuthState.LoggedOut.Guest -> onGuestVisit(authState.clearData)
                    is AuthState.LoggedOut.Failed -> onFailed(authState.resetUser)
                    // Initial is ignored so no setup or cleanup runs before a real state arrives.
                    AuthState.Initial -> Unit
                }
            }
        }
    }

    /**
     * With clearData true, this wipes user data, logs the logout, opens the splash screen and then
     * inits loyalty. With false, it only inits loyalty.
     */
    private fun onGuestVisit(clearData: Boolean) {
        if (clearData) {
            clearUserData()
            analytics.logEvent(OnLoggedOutEvent())
            redirectToSplashScreen()
        }
        initBaseServices()
    }

    /**
     * The launched children run concurrently and do not block the rest. The other steps run in
     * order after getUser returns, so populateDefaults starts only once refreshPaymentMethods has
     * returned. OnLoggedInEvent is logged before the children finish.
     */
    private fun onLoggedIn() {
        coroutineScope.launch(dispatchersProvider.io) {
            launch {
                initBaseServices()
            }
            applyNewUserDataUseCase.invoke(userRepository.getUser())
            launch {
                refreshAchievementsCollectionUseCase.invoke()
            }
            launch {
                reportAppSettingsUseCase.invoke().safeSubscribe()
            }
            launch {
                ordersRepository.syncOrders()
            }
            requestCurrentAddressUseCase()
            userManager.refreshPaymentMethods()
            cartManager.populateDefaults(userManager)
            analytics.logEvent(OnLoggedInEvent())
        }
    }

    private fun onFailed(resetUser: Boolean) {
        // Passing resetUser as clearData means only a failure with resetUser true takes the guest
        // path, always with clearing. A failure with false does nothing, not even loyalty init.
        if (resetUser) onGuestVisit(resetUser)
    }

    private fun initBaseServices() {
        loyalty.init()
    }

    /**
     * Runs synchronously on the collector's thread, before the logout event and the redirect. App
     * settings are reported again after the caches are cleared.
     */
    private fun clearUserData() {
        loyalty.reset()
        analytics.signOut()
        shopRepository.clear()
        SessionCache.clear()
        cartManager.nukeCart()
        userManager.clearInfo()
        ordersRepository.clear()
        logInfoSetter.clearUserInfo()
        userRepository.clearCache()
        supportChat.anonymize()
        lastOrdersRepository.clear()
        achievementsRepository.clear()
        pushNotificationManager.anonymize()
        addressRepository.clearData()
        reportAppSettingsUseCase.invoke().safeSubscribe()
        featureFlagManager.clearUserData()
    }

    private fun redirectToSplashScreen() {
        context.startActivity(SplashActivity.getIntent(context))
    }
}
