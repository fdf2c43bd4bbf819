/*
 * Decides which screen the app opens next and exposes that decision as posted actions alongside a
 * combined UI state. Routing starts at checkAppVersion: a matching force update posts a dialog
 * action; otherwise checkPendingWebToAppTransition waits up to nine seconds for a pending
 * transition and either routes to order tracking or falls through to routeActivity. routeActivity
 * splits on login state, initialises loyalty status, asks the route provider, records start-up
 * analytics and posts a home, address or onboarding action, with feature flags choosing the
 * variant. uiState merges the delayed loading flag from startProgressTimer with the transition
 * delegate's splash data.
 */
package com.torrovik.storefront.viewmodels.landing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.torrovik.analytics.core.Analytics
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.domain.models.SSOConnection
import com.torrovik.core.services.loyalty.LoyaltyService
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.feature.onboarding.analytics.StartedOnboardingEvent
import com.torrovik.feature.onboarding.presentation.screens.splash.SplashScreenUiState
import com.torrovik.managers.deeplinking.DeepLinkingManager
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.RemoteConfigManager
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.managers.remoteconfig.featureflags.OnboardingVariables
import com.torrovik.managers.videomanager.VideoManager
import com.torrovik.managers.videomanager.exoPlayer.ExoPlayerState
import com.torrovik.paymentprovider.provider.StripeProvider
import com.torrovik.remote.models.config.ForceUpdate
import com.torrovik.remote.models.config.ForceUpdateResponse
import com.torrovik.remote.models.order.ViewOrderDetails
import com.torrovik.repositories.config.ConfigRepository
import com.torrovik.repositories.favoriting.FoodFavoritingRepository
import com.torrovik.storefront.BuildConfig
import com.torrovik.storefront.R
import com.torrovik.feature.deeplinks.handler.PendingTransition
import com.torrovik.storefront.deeplinks.WebToAppTransitionDelegate
import com.torrovik.feature.deeplinks.handler.actionhandler.SplashScreenData
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.util.extension.QueuedMutableLiveData
import com.torrovik.storefront.util.providers.LandingPageRouteProvider
import com.torrovik.storefront.viewmodels.general.BaseDIViewModel
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxSingle
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

class LandingPageViewModel(
    private val context: Context,
    private val remoteConfigManager: RemoteConfigManager,
    private val featureFlagManager: FeatureFlagManager,
    private val storefrontAnalytics: StorefrontAnalytics,
    private val stripeProvider: StripeProvider,
    private val userManager: UserManager,
    private val configRepository: ConfigRepository,
    private val foodFavoritingRepository: FoodFavoritingRepository,
    private val deepLinkingManager: DeepLinkingManager,
    private val landingPageRouteProvider: LandingPageRouteProvider,
    private val videoManager: VideoManager<ExoPlayerState>,
    private val dispatchersProvider: DispatchersProvider,
    private val analytics: Analytics,
    private val loyaltyService: LoyaltyService,
    webToAppTransitionDelegateFactory: Provider<WebToAppTransitionDelegate.Factory>,
) : BaseDIViewModel() {

    /**
     * Holds the one-off loading timer so that the timer's own callback and onStop can dispose it.
     */
    private var showProgressAfterSeconds: Disposable? = null

    /**
     * Captured when the view model is constructed, so the success duration in
     * writeStartUpAnalytics covers everything from construction until the route is known.
     */
    private val startUpStartTime = Calendar.getInstance().timeInMillis

    /**
     * The delegate is bound to viewModelScope, and onCleared calls its onDestroy, so it lives
     * exactly as long as this view model.
     */
    private val webToAppTransitionDelegate = webToAppTransitionDelegateFactory
        .get()
        .create(viewModelScope)

    /**
     * Every navigation result is written here with postValue, which is safe from the IO coroutine
     * in checkPendingWebToAppTransition as well as from the main-thread Rx callbacks.
     */
    private val mActions: QueuedMutableLiveData<Action> = QueuedMutableLiveData()
    private val showLoadingProgress = MutableStateFlow(false)

    /**
     * The splash data from the delegate takes priority over the loading flag (see mapToUiState).
     * Lazily starts combining on the first collector and keeps running afterwards, and Initial is
     * reported until both sources have emitted.
     */
    val uiState: StateFlow<SplashScreenUiState> = combine(
        showLoadingProgress,
        webToAppTransitionDelegate.splashScreenDataFlow,
    ) { loading, data ->
        mapToUiState(data, loading)
    }.stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        SplashScreenUiState.Initial,
    )

    val actions: LiveData<Action>
        get() = mActions

    sealed class Action {

        object None : Action()
        object StartHomeActivity : Action()
        object StartGuidedOrderActivity : Action()
        data class ShowForceUpdateDialog(val matchingForceUpdate: ForceUpdate) : Action()
        object StartAddressOnboardingActivity : Action()
        object CloseScreen : Action()
        data class LogInUser(val connection: SSOConnection, val orderUuid: String) : Action()
        data class NavigateToOrderTrackingActivity(val orderUuid: String) : Action()
        object StartNewOnboardingOnLandingRebranded : Action()
        object StartNewOnboardingLandingScreenExperiment : Action()
        object StartNewOnboardingAddress : Action()
    }

    init {
        // Starts remote config loading at construction, before any routing, so the feature flags
        // read later have the best chance of being loaded.
        refreshRemoteConfig()
    }

    private fun isOnboardingAddressRedesignEnabled(): Boolean {
        return featureFlagManager.isFeatureFlagEnabled(FeatureFlag.OnboardingAddressRedesign)
    }

    fun isOrderTrackingV2Enabled(): Boolean {
        return featureFlagManager.isFeatureFlagEnabled(FeatureFlag.OrderTrackingV2)
    }

    private fun isShowAddressEntryRedesignEnabled(): Boolean {
        return featureFlagManager.getBooleanFeatureFlagVariable(
            featureVariable = OnboardingVariables.ShowAddressEntry,
        ) ?: false
    }

    private fun isShowBackgroundVideoEnabled(): Boolean {
        return featureFlagManager.getBooleanFeatureFlagVariable(
            featureVariable = OnboardingVariables.ShowBackgroundVideo,
        ) ?: false
    }

    private fun isButtonUsabilityChangesEnabled(): Boolean {
        return featureFlagManager.getBooleanFeatureFlagVariable(
            featureVariable = OnboardingVariables.ButtonUsabilityUpdates,
        ) ?: false
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Runs on every onCreate call, including when the screen is recreated.
        stripeProvider.loadStripeWithLatestKey()
    }

    /**
     * Observable.interval emits its first tick only after the full period, so the loading UI
     * appears after two seconds. The subscriber sets the flag once and then disposes itself, which
     * turns the repeating interval into a single delayed event; onStop can cancel it before it
     * fires.
     */
    fun startProgressTimer() {
        val shouldShowLoadingProgress: Observable<Long> = Observable.interval(
            TIME_PERIOD_TO_SHOW_LOADING_PROGRESS,
            TimeUnit.SECONDS,
        )

        showProgressAfterSeconds = shouldShowLoadingProgress.subscribeOn(Schedulers.io())
            .subscribe {
                showLoadingProgress.value = true
                showProgressAfterSeconds?.dispose()
            }
    }

    fun checkAppVersion() {
        // Any force update whose minimum supported version is at or below the installed version is
        // ignored and routing continues.
        val threshold = BuildConfig.VERSION_CODE

        // rxSingle wraps the suspending repository call in a Single. The call runs on IO and the
        // result is handled on the main thread.
        val forceUpdateDisposable = rxSingle { configRepository.forceUpdateInfo() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: ForceUpdateResponse ->
                val matchingForceUpdate = response.forceUpdates
                    ?.firstOrNull { it.bundleId == context.packageName }

                when {
                    // When no entry's bundleId matches this app's package name, no update is
                    // required and the flow continues.
                    matchingForceUpdate == null -> checkPendingWebToAppTransition()
                    // Example: with an installed version code of 120, a minimum of 118 continues
                    // routing, while a minimum of 125 falls to the else branch and shows the
                    // dialog.
                    matchingForceUpdate.minimumSupportedVersion <= threshold -> checkPendingWebToAppTransition()
                    else -> mActions.postValue(Action.ShowForceUpdateDialog(matchingForceUpdate))
                }
            }, { ex: Throwable ->
                Logger.log {
                    level = Level.ERROR
                    message = "Error retrieving force update information"
                    throwable = ex
                }

                // Continue with the normal flow in case of API errors
                checkPendingWebToAppTransition()
            })
        // Tied to the view model so that a pending request is disposed when the view model is
        // cleared.
        autoDispose(forceUpdateDisposable)
    }

    private fun refreshRemoteConfig() {
        // Skips the remote call when config is already loaded. The success result is ignored, and
        // errors are only logged, so routing never waits on this request.
        if (!remoteConfigManager.isInitialised()) {
            val remoteConfigDisposable: Disposable = remoteConfigManager.initialiseFromRemote()
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { },
                    { error -> Logger.logError(error) },
                )
            autoDispose(remoteConfigDisposable)
        }
    }

    fun checkPendingWebToAppTransition() {
        viewModelScope.launch(context = dispatchersProvider.io) {
            // Returns null if the delegate has not answered within nine seconds. A null result is
            // handled the same as having no transition: it goes to routeActivity.
            val pendingTransition = withTimeoutOrNull(PENDING_TRANSITION_AWAITING_TIME_IN_SECONDS) {
                webToAppTransitionDelegate.checkForPendingTransitions()
            }

            handlePendingTransition(pendingTransition)
        }
    }

    private fun handlePendingTransition(pendingTransition: PendingTransition?) {
        // Only a PostOrder transition leads to order tracking. Every other result, including null,
        // goes through normal routing.
        when (pendingTransition) {
            is PendingTransition.PostOrder -> routeOrderDetails(pendingTransition.viewOrderDetails)
            else -> routeActivity()
        }
    }

    private fun routeOrderDetails(viewOrderDetails: ViewOrderDetails) {
        // Only a Registered order carries an SSO connection. Any other kind of order goes straight
        // to tracking.
        val connection = (viewOrderDetails as? ViewOrderDetails.Registered)?.connection
        if (connection != null && !userManager.isLoggedIn()) {
            // The connection is converted by its enum constant name, so SSOConnection must contain
            // a constant with the same name.
            mActions.postValue(
                Action.LogInUser(SSOConnection.valueOf(connection.name), viewOrderDetails.orderUuid),
            )
        } else {
            mActions.postValue(Action.NavigateToOrderTrackingActivity(viewOrderDetails.orderUuid))
        }
    }

    fun routeActivity() {
        if (userManager.isLoggedIn()) provideRouteForLoggedUser() else provideRouteForNotLoggedUser()
    }

    private fun provideRouteForLoggedUser() {
        // onErrorComplete keeps a loyalty initialisation failure from stopping the route lookup
        // that follows it. The route emits a pair of flags: whether any start-up service request
        // succeeded, and whether the user has a saved address.
        val hasSavedAddressDisposable = loyaltyService.initLoyaltyStatus()
            .onErrorComplete()
            .andThen(landingPageRouteProvider.getRouteForLoggedUser())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (isAnyOfServiceRequestSuccess, hasSavedAddress) ->
                foodFavoritingRepository.refreshUserFavorites()

                writeStartUpAnalytics(isAnyOfServiceRequestSuccess = isAnyOfServiceRequestSuccess)

                if (hasSavedAddress) {
                    // Makes sure a current address is set before home opens, choosing the last
                    // order's address or else the first saved one.
                    userManager.ifCurrentAddressIsNullSetToLastOrderOrFirstSavedAddress()
                    mActions.postValue(Action.StartHomeActivity)
                } else {
                    startAddressFlow()
                }
            }, { error ->
                Logger.log {
                    level = Level.ERROR
                    message = "Error getting saved addresses."
                    throwable = error
                }

                // When the route lookup fails, the code still tries to fill in an address locally.
                // Home opens only if that produces a current address; otherwise the address flow
                // starts.
                userManager.ifCurrentAddressIsNullSetToLastOrderOrFirstSavedAddress()

                if (userManager.currentAddress != null) {
                    mActions.postValue(Action.StartHomeActivity)
                } else {
                    startAddressFlow()
                }
            })

        autoDispose(hasSavedAddressDisposable)
        // These refreshes start right after subscribing, without waiting for the route result.
        userManager.refreshOrders()
        userManager.refreshPaymentMethods()
    }

    private fun provideRouteForNotLoggedUser() {
        // A logged-out user has no saved addresses to check, so the decision rests only on whether
        // a current address is already held.
        val anyOfServiceRequestsCompletedDisposable = loyaltyService.initLoyaltyStatus()
            .onErrorComplete()
            .andThen(landingPageRouteProvider.getRouteForNotLoggedUser())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isAnyOfServiceRequestSuccess ->
                writeStartUpAnalytics(isAnyOfServiceRequestSuccess)
                if (userManager.currentAddress != null) {
                    mActions.postValue(Action.StartHomeActivity)
                } else {
                    startOnboardingFlow()
                }
            }, { error ->
                Logger.log {
                    level = Level.ERROR
                    // The error callback only logs; it posts no action.
                    message = error.localizedMessage ?: context.getString(R.string.error_getting_route_for_not_logged_user)
                    throwable = error
                }
            })
        autoDispose(anyOfServiceRequestsCompletedDisposable)
    }

    private fun writeStartUpAnalytics(isAnyOfServiceRequestSuccess: Boolean) {
        val startTime = startUpStartTime
        if (isAnyOfServiceRequestSuccess) {
            // On success, reports the milliseconds elapsed since construction, for example 3400
            // when the route returns 3.4 s after the view model was created.
            storefrontAnalytics.onStartUpServiceSuccess(Calendar.getInstance().timeInMillis - startTime)
        } else {
            // On failure, reports the fixed progress delay converted to milliseconds: 2 × 1000 =
            // 2000.
            storefrontAnalytics.onStartUpServiceTimeout(TIME_PERIOD_TO_SHOW_LOADING_PROGRESS * 1000)
        }
    }

    private fun mapToUiState(
        data: SplashScreenData?,
        shouldShowLoadingProgress: Boolean,
    ): SplashScreenUiState {
        return when {
            // Splash data from a web-to-app transition overrides the loading flag. Loading is
            // shown only when there is no such data and the timer has fired.
            data != null -> {
                SplashScreenUiState.WebToAppTransition(
                    backgroundResId = data.backgroundResId,
                    loaderText = data.loaderText,
                    shopLogoUrl = data.shopLogoUrl,
                )
            }
            shouldShowLoadingProgress -> SplashScreenUiState.Loading
            else -> SplashScreenUiState.Initial
        }
    }

    fun handleTorroVikUrl(url: Uri) {
        deepLinkingManager.handleUrl(url)
    }

    override fun onStop() {
        super.onStop()
        showProgressAfterSeconds?.dispose()
        // Resets the action, so an observer that resubscribes after the screen comes back does not
        // act on the last navigation again.
        mActions.postValue(Action.None)
    }

    override fun onCleared() {
        super.onCleared()
        webToAppTransitionDelegate.onDestroy()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Only this request code is handled. RESULT_OK opens home; any other result code,
        // including a cancel, closes the screen.
        if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                mActions.postValue(Action.StartHomeActivity)
            } else {
                mActions.postValue(Action.CloseScreen)
            }
        }
    }

    fun startAddressFlow() {
        // The flags are checked in order, so ShowAddressEntry wins over the
        // OnboardingAddressRedesign flag, and guided ordering is used when neither is set.
        mActions.postValue(
            when {
                isShowAddressEntryRedesignEnabled() -> Action.StartNewOnboardingAddress
                isOnboardingAddressRedesignEnabled() -> Action.StartAddressOnboardingActivity
                else -> Action.StartGuidedOrderActivity
            },
        )
    }

    fun startOnboardingFlow() {
        when {
            // Case table (button, video): (true, false) opens the experiment at once; (any, true)
            // prepares the video first; (false, false) opens guided ordering.
            isButtonUsabilityChangesEnabled() && !isShowBackgroundVideoEnabled() -> mActions.postValue(Action.StartNewOnboardingLandingScreenExperiment)
            isShowBackgroundVideoEnabled() -> startVideoPreparation()
            else -> mActions.postValue(Action.StartGuidedOrderActivity)
        }
    }

    private fun startVideoPreparation() {
        // Collects player states in viewModelScope until the view model is cleared. Initial starts
        // preparation; Ready, Idle and Error each post the experiment action, so an error still
        // lets onboarding open, just without a prepared video. Any other state is ignored.
        videoManager.videoPlayerState.onEach { state ->
            when (state) {
                is ExoPlayerState.Ready,
                is ExoPlayerState.Idle,
                -> {
                    mActions.postValue(Action.StartNewOnboardingLandingScreenExperiment)
                }
                is ExoPlayerState.Error -> {
                    Logger.logError(state.error)
                    mActions.postValue(Action.StartNewOnboardingLandingScreenExperiment)
                }
                ExoPlayerState.Initial -> videoManager.startPlayerPreparation(Uri.parse("https://videos.example/splashVideo.webm"))
                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    fun trackStartedOnboarding() {
        val event = StartedOnboardingEvent()
        analytics.logEvent(event)
    }

    companion object {
        /**
         * Seconds to wait before the loading UI appears. It is also used, multiplied by 1000, as
         * the reported start-up timeout value.
         */
        const val TIME_PERIOD_TO_SHOW_LOADING_PROGRESS = 2L
        /**
         * Upper bound on how long the delegate may take to report a pending transition before
         * normal routing takes over.
         */
        val PENDING_TRANSITION_AWAITING_TIME_IN_SECONDS: Duration =
            9.toDuration(DurationUnit.SECONDS)
    }
}
