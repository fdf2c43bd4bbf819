/*
 * Drives the splash screen: it picks where the app goes at launch and exposes that as one-shot
 * navigation actions plus a combined UI state. Construction logs the start event, wires completion
 * analytics, loads Stripe and starts a progress timer. initialiseScreen then runs the force-update
 * check, feature-flag setup and fee-disclosure fetch in parallel and, unless an update is forced,
 * waits up to nine seconds for a pending web-to-app transition. The transition type, saved address
 * or shop, login state and order tracking choose a SplashScreenAction posted to mActions, while
 * uiState merges the progress flag, web-to-app splash data and any forced update.
 */
package com.torrovik.storefront.viewmodels.splashscreen

import com.torrovik.feature.deeplinks.handler.PendingTransition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import com.torrovik.analytics.core.Analytics
import com.torrovik.core.domain.models.isNullOrEmpty
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.core.viewmodel.SliceViewModel
import com.torrovik.feature.address.domain.usecases.address.RequestCurrentAddressUseCase
import com.torrovik.feature.authentication.domain.repository.AuthRepository
import com.torrovik.feature.deeplinks.handler.actionhandler.SplashScreenData
import com.torrovik.feature.onboarding.analytics.SplashScreenTimeoutTriggeredEvent
import com.torrovik.feature.onboarding.analytics.StartedOnboardingEvent
import com.torrovik.feature.onboarding.analytics.StartedSplashScreenEvent
import com.torrovik.feature.onboarding.presentation.screens.splash.SplashScreenUiState
import com.torrovik.feature.orders.domain.repository.OrdersRepository
import com.torrovik.feature.shophome.domain.repository.ConsumerShopRepository
import com.torrovik.managers.deeplinking.DeepLinkingManager
import com.torrovik.managers.deeplinks.DeepLinkAction
import com.torrovik.managers.honestpricing.repositories.FeeDisclosureRepository
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.videomanager.VideoManager
import com.torrovik.managers.videomanager.exoPlayer.ExoPlayerState
import com.torrovik.paymentprovider.provider.StripeProvider
import com.torrovik.remote.models.config.ForceUpdate
import com.torrovik.remote.models.order.ViewOrderDetails
import com.torrovik.repositories.config.ConfigRepository
import com.torrovik.storage.local.preferences.LocalStorage
import com.torrovik.storefront.deeplinks.WebToAppTransitionDelegate
import com.torrovik.storefront.deeplinks.actionhandler.DeepLinkActionHandler
import com.torrovik.storefront.di.annotations.packagename.PackageName
import com.torrovik.storefront.usecases.splash.TrackCompletedSplashScreenEventUseCase
import com.torrovik.storefront.util.extension.QueuedMutableLiveData
import com.torrovik.storefront.widget.NavigationItemType
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import com.torrovik.utils.logger.core.logWithSource
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Returns the block's transition, or null if it does not finish within the timeout rounded down to
 * whole milliseconds.
 */
suspend fun withDurationOrNull(
    timeout: Duration,
    block: suspend CoroutineScope.() -> PendingTransition
): PendingTransition? = withTimeoutOrNull(timeout.inWholeMilliseconds, block)

class SplashViewModel(
    private val featureFlagManager: FeatureFlagManager,
    private val stripeProvider: StripeProvider,
    private val authRepository: AuthRepository,
    private val configRepository: ConfigRepository,
    private val consumerShopRepository: ConsumerShopRepository,
    private val feeDisclosureRepository: FeeDisclosureRepository,
    private val deepLinkingManager: DeepLinkingManager,
    private val deepLinkActionHandler: DeepLinkActionHandler,
    private val videoManager: VideoManager<ExoPlayerState>,
    private val dispatchersProvider: DispatchersProvider,
    private val analytics: Analytics,
    private val trackCompleted: TrackCompletedSplashScreenEventUseCase,
    private val requestCurrentAddressUseCase: RequestCurrentAddressUseCase,
    private val orderRepository: OrdersRepository,
    @PackageName private val packageName: String,
    private val localStorage: LocalStorage,
    private val webToAppTransitionDelegate: WebToAppTransitionDelegate,
) : SliceViewModel() {

    // Holds the latest value from deepLinkActionFlow so checkAction can report it; it stays null
    // until the flow emits.
    private var deepLinkAction: DeepLinkAction? = null

    // Read again on each access, so a login made while the splash is open is seen by later checks.
    private val isLoggedIn
        get() = authRepository.isUserLoggedIn()

    // All navigation is posted here with postValue, which works from the io dispatcher too;
    // actions exposes it read-only.
    private val mActions = QueuedMutableLiveData<SplashScreenAction>()
    val actions: LiveData<SplashScreenAction>
        get() = mActions

    private val showLoadingProgress = MutableStateFlow(false)
    private val forceUpdates = MutableStateFlow<ForceUpdate?>(null)

    // Priority comes from mapToUiState: a forced update wins over web-to-app data, which wins over
    // the loading flag. For example, after the two-second timer with no splash data and no update,
    // the state is Loading. Lazily starts combining at the first collector and then keeps running;
    // before that the value is Initial.
    val uiState: StateFlow<SplashScreenUiState> = combine(
        showLoadingProgress,
        webToAppTransitionDelegate.splashScreenDataFlow,
        forceUpdates
    ) { showProgress, data, update ->
        mapToUiState(data, showProgress, update)
    }.stateIn(
        safeViewModelScope,
        SharingStarted.Lazily,
        SplashScreenUiState.Initial,
    )

    // handleOnCloseAnalytics runs here so the action observer is in place before initialiseScreen
    // can post anything.
    init {
        analytics.logEvent(StartedSplashScreenEvent())
        handleOnCloseAnalytics()
        initialiseStripe()
        startProgressTimer()
    }

    // Expected to be called once by the screen with its activity, which deepLinkingManager.start
    // needs.
    fun initialiseScreen(activity: Activity) {
        safeViewModelScope.launch {
            // The three async blocks run at the same time, and none of the steps below start until
            // all of them finish.
            val forceUpdate = async { checkAppVersion() }
            val initFeatureFlag = async { featureFlagManager.initialize() }
            val fetchFeeDisclosureConfig = async {
                // runCatching logs a failed fee-disclosure fetch instead of letting it cancel the
                // sibling jobs and the launch.
                runCatching { feeDisclosureRepository.fetchFeeDisclosureConfig() }
                    .onFailure { error ->
                        logWithSource {
                            level = Level.ERROR
                            message = getMessageWithLogSource("Fetching FeeDisclosureConfig failed.")
                            throwable = error
                        }
                    }
            }
            val forceUpdateResult = forceUpdate.await()
            initFeatureFlag.await()
            fetchFeeDisclosureConfig.await()

            // Starts only after the three awaits and before the pending-transition check.
            deepLinkingManager.start(activity)

            // Null means no entry matched this package or the lookup failed, and launch goes on
            // normally.
            if (forceUpdateResult != null) {
                // compared against the version code of this build
                if (forceUpdateResult.minimumSupportedVersion <= 232535964) {
                    checkPendingWebToAppTransition()
                } else {
                    // No navigation follows this branch; uiState turns into ForceUpdate and the
                    // screen waits for forceUpdateClicked.
                    forceUpdates.value = forceUpdateResult
                }
            } else {
                checkPendingWebToAppTransition()
            }
        }
    }

    private fun initialiseStripe() {
        stripeProvider.loadStripeWithLatestKey()
    }

    /**
     * The Progress Bar is not shown at the start; it is only shown if we are
     * still on the SplashScreen after DELAY_BEFORE_SHOW_LOADING_PROGRESS_SECONDS.
     */
    private fun startProgressTimer() {
        // If the screen has already left, scope cancellation ends this delay before the flag is
        // set.
        safeViewModelScope.launch {
            delay(DELAY_BEFORE_SHOW_LOADING_PROGRESS_SECONDS)
            showLoadingProgress.value = true
        }
    }

    @VisibleForTesting
    internal suspend fun checkAppVersion(): ForceUpdate? {
        return try {
            // Picks the first entry whose bundleId equals this app's package name; a null list or
            // no match gives null.
            val forceUpdateInfo = configRepository.forceUpdateInfo().forceUpdates
            forceUpdateInfo?.find { packageName == it.bundleId }
        } catch (e: Throwable) {
            Logger.log {
                level = Level.ERROR
                message = getMessageWithLogSource("Error retrieving force update information")
                throwable = e
            }
            null
        }
    }

    fun checkPendingWebToAppTransition() {
        // Runs the transition check on the io dispatcher; the actions it leads to go out through
        // postValue.
        safeViewModelScope.launch(dispatchersProvider.io) {
            val pendingTransition = withDurationOrNull(
                PENDING_TRANSITION_AWAITING_TIME_SECONDS
            ) {
                webToAppTransitionDelegate.checkForPendingTransitions()
            }
            // A timeout gives null, which is logged as an analytics event and then handled like
            // NoPendingTransition.
            if (pendingTransition == null) {
                analytics.logEvent(SplashScreenTimeoutTriggeredEvent())
            }

            handlePendingTransition(pendingTransition)
        }
    }

    private fun handlePendingTransition(pendingTransition: PendingTransition?) {
        // Account opens home on the account tab, PostOrder goes to order tracking, ShopMenu has
        // its own rule, and the other transition types share defineDestination without the account
        // tab.
        when (pendingTransition) {
            is PendingTransition.Account -> defineDestination(pendingTransition, openAccountPage = true)
            is PendingTransition.PostOrder -> handleOrderDetailsTransition(pendingTransition.viewOrderDetails)
            is PendingTransition.ShopMenu -> handleShopMenuTransition(pendingTransition)
            is PendingTransition.Home,
            is PendingTransition.HomeWithPromo,
            PendingTransition.Search,
            PendingTransition.ShopMap,
            is PendingTransition.Menu,
            is PendingTransition.MenuWithPromo,
            is PendingTransition.Order,
            is PendingTransition.MagicCart,
            is PendingTransition.MagicCartShopMenu,
            PendingTransition.Rewards,
            is PendingTransition.ShopMenuPromoCode,
            is PendingTransition.PromoCode -> defineDestination(pendingTransition, openAccountPage = false)
            is PendingTransition.NoPendingTransition, null -> onOnNoPendingTransitionFound()
        }
    }

    private fun handleOrderDetailsTransition(viewOrderDetails: ViewOrderDetails) {
        openTrackingActivity(viewOrderDetails.orderUuid)
    }

    // Gives MY_ORDERS only when order tracking is active and the current shop's id equals the last
    // order's shop id; otherwise it returns null.
    private suspend fun itemTypeIfOrderTrackingIsActiveOrNull(): NavigationItemType? {
        // Takes the first value the shops flow emits, or null if it completes without one.
        val shops = consumerShopRepository.shops.firstOrNull()
        val shopFromLastOrder = shops?.currentShop?.shop

        val myOrderNavigation = NavigationItemType.MY_ORDERS

        return if (orderRepository.isOrderTrackingActive()) {
            if (shopFromLastOrder?.id == orderRepository.getLastOrder()?.shopId) {
                myOrderNavigation
            } else {
                null
            }
        } else {
            null
        }
    }

    // Posts before clearing, so the deep link state is reset once this transition has been used.
    private fun openTrackingActivity(uuid: String) {
        mActions.postValue(SplashScreenAction.StartOrderTrackingActivity(uuid))
        clearDeepLinkStatus()
    }

    // Unlike defineDestination, this path never checks login and never sets a start destination.
    private fun handleShopMenuTransition(shopMenuTransition: PendingTransition.ShopMenu) {
        safeViewModelScope.launch {
            if (shouldNavigateToHomeScreen(shopMenuTransition)) {
                mActions.postValue(SplashScreenAction.StartHomeActivity())
            } else {
                startAddressFlow()
            }
        }
    }

    // Clears the deep link state first, then decides with no transition, so only a saved address
    // or shop can lead home.
    private fun onOnNoPendingTransitionFound() {
        clearDeepLinkStatus()
        defineDestination(null, false)
    }

    private fun clearDeepLinkStatus() {
        deepLinkActionHandler.onPendingTransitionConsumed()
        deepLinkingManager.resetState()
    }

    // When openAccountPage is false, the else branch evaluates null ?:
    // itemTypeIfOrderTrackingIsActiveOrNull(), so the start destination is MY_ORDERS or null. If
    // home is not chosen, a logged-in user goes to the address screen and anyone else goes to
    // onboarding. Returns the launched Job.
    fun defineDestination(transition: PendingTransition?, openAccountPage: Boolean) = safeViewModelScope.launch {
        if (shouldNavigateToHomeScreen(transition)) {
            mActions.postValue(
                SplashScreenAction.StartHomeActivity(
                    startDestination = if (openAccountPage)
                        NavigationItemType.ACCOUNT
                    else
                        null
                        ?: itemTypeIfOrderTrackingIsActiveOrNull(),
                )
            )
        } else {
            if (isLoggedIn) {
                startAddressFlow()
            } else {
                startOnboardingFlow()
            }
        }
    }

    // With no address and no current shop, a null transition gives false; a transition can still
    // give true when isDirectPendingTransition() holds.
    private suspend fun shouldNavigateToHomeScreen(it: PendingTransition?): Boolean {
        val hasAddress = !requestCurrentAddressUseCase().isNullOrEmpty()
        val hasCurrentShop = consumerShopRepository.hasCurrentShop()

        return if (it == null) {
            hasAddress || hasCurrentShop
        } else {
            hasAddress || hasCurrentShop || it.isDirectPendingTransition()
        }
    }

    // Checked in order, so the first matching condition picks the state.
    private fun mapToUiState(
        splashScreenData: SplashScreenData?,
        isShowProgress: Boolean,
        forceUpdate: ForceUpdate?
    ): SplashScreenUiState {
        return when {
            forceUpdate != null -> SplashScreenUiState.ForceUpdate(forceUpdate)
            splashScreenData != null ->
                SplashScreenUiState.WebToAppTransition(
                    backgroundResId = splashScreenData.backgroundResId,
                    loaderText = splashScreenData.loaderText,
                    shopLogoUrl = splashScreenData.shopLogoUrl
                )
            isShowProgress -> SplashScreenUiState.Loading
            else -> SplashScreenUiState.Initial
        }
    }

    // On the first launch it only records that the first launch is finished; on later launches it
    // tells the deep link manager that no deep link came.
    fun onRegularLaunch() {
        if (localStorage.isFirstLaunch.not()) {
            deepLinkingManager.onNoDeeplinkFound()
        } else {
            localStorage.finishFirstLaunch()
        }
    }

    // Intents with any other action are ignored, and the URL is not handled.
    fun onDeeplinkLaunch(action: String?, url: Uri) {
        if (action == Intent.ACTION_VIEW) {
            deepLinkingManager.handleUrl(url)
        }
    }

    // Only request code 1001 is handled: RESULT_OK opens home, using the order-tracking tab when
    // that applies, and any other result closes the screen.
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("MagicNumber")
        when (requestCode) {
            1001 -> {
                if (resultCode == Activity.RESULT_OK) {
                    safeViewModelScope.launch {
                        val navigationItem = itemTypeIfOrderTrackingIsActiveOrNull()
                        mActions.postValue(SplashScreenAction.StartHomeActivity(navigationItem))
                    }
                } else {
                    mActions.postValue(SplashScreenAction.CloseScreen)
                }
            }
        }
    }

    // The onboarding event is logged before the action is posted, so it runs before the action
    // observer calls checkAction.
    fun startAddressFlow() {
        trackStartedOnboarding()
        mActions.postValue(SplashScreenAction.StartOnboardingAddressScreen)
    }

    fun startOnboardingFlow() {
        startVideoPreparation()
    }

    // Collects player state until the scope ends: Initial starts preparing the video, Ready or
    // Idle opens onboarding, and Error logs the error and then opens onboarding too. Each such
    // emission posts the landing action again.
    private fun startVideoPreparation() {
        videoManager.videoPlayerState.onEach { state ->
            when (state) {
                is ExoPlayerState.Ready, is ExoPlayerState.Idle -> {
                    startNewOnboarding()
                }
                is ExoPlayerState.Error -> {
                    Logger.logError(state.error)
                    startNewOnboarding()
                }
                ExoPlayerState.Initial -> {
                    videoManager.startPlayerPreparation(
                        Uri.parse(
                            @Suppress("MaxLineLength")
                            "https://mobile-apps-public.s3.amazonaws.com/splashVideo.webm"
                        )
                    )
                }
                else -> {
                    // do nothing
                }
            }
        }.launchIn(safeViewModelScope)
    }

    private fun startNewOnboarding() {
        trackStartedOnboarding()
        mActions.postValue(SplashScreenAction.StartOnboardingLandingScreen)
    }

    private fun trackStartedOnboarding() {
        analytics.logEvent(StartedOnboardingEvent())
    }

    // Every posted action reaches checkAction through this observer, which is registered with
    // observeForever.
    private fun handleOnCloseAnalytics() {
        deepLinkingManager.deepLinkActionFlow.onEach { action ->
            deepLinkAction = action
        }.launchIn(safeViewModelScope)

        actions.observeForever { action ->
            checkAction(action)
        }
    }

    @VisibleForTesting
    internal fun checkAction(action: SplashScreenAction) {
        if (action !is SplashScreenAction.LogInUser) {
            trackCompleted.invoke(deepLinkAction)
        }
    }

    // The ForceUpdate shown in uiState is passed back here so the screen can open the store for
    // it.
    fun forceUpdateClicked(forceUpdate: ForceUpdate) {
        mActions.postValue(SplashScreenAction.OpenPlayStore(forceUpdate))
    }

    companion object {
        /**
         * Both values are Durations in seconds: 2 seconds before the loader shows and 9 seconds
         * for the pending-transition wait.
         */
        val DELAY_BEFORE_SHOW_LOADING_PROGRESS_SECONDS = 2.seconds
        val PENDING_TRANSITION_AWAITING_TIME_SECONDS = 9.seconds
    }
}
