/*
 * Runs the onboarding landing flow: it watches authentication state, handles the landing screen's
 * sign-in, sign-up and guest choices, and picks the next onboarding step from the saved address
 * and the location permission state. Some moves go straight through the navigation manager. Others
 * are emitted as OnboardingUiAction values for the screen to carry out, such as permission checks,
 * login flows and going home. Auth collection starts at construction. A logged-in state, or any
 * guest choice, asks the screen for the permission result, and that callback feeds
 * defineActionByLocationPermissionState. A shared loading flag is raised and cleared around these
 * steps, and analytics events are logged along the way.
 */
package com.torrovik.feature.onboarding.presentation.activity

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions

import com.google.android.gms.common.api.ResolvableApiException
import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.analytics.core.ApplicationWorkflow
import com.torrovik.analytics.core.TrackableError
import com.torrovik.core.domain.models.Address
import com.torrovik.core.domain.models.isNullOrEmpty
import com.torrovik.core.domain.models.snackbar.SnackbarType
import com.torrovik.core.exceptions.NoAddressesFoundException
import com.torrovik.core.ui.snackbar.SnackbarDelegate
import com.torrovik.core.usecases.TrackTriggeredErrorEventUseCase
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.core.viewmodel.SliceViewModel
import com.torrovik.feature.address.domain.usecases.address.RequestCurrentAddressUseCase
import com.torrovik.feature.address.domain.usecases.fulladdress.FullAddressInteractor
import com.torrovik.feature.authentication.domain.analytics.ClickedToSignInEvent
import com.torrovik.feature.authentication.domain.analytics.OnLoggedInEvent
import com.torrovik.feature.authentication.domain.model.AuthState
import com.torrovik.feature.authentication.domain.providers.SSOConnection
import com.torrovik.feature.authentication.domain.repository.AuthRepository
import com.torrovik.feature.locationprompt.domain.usecases.checkpermission.CheckLocationPermissionRequestedUseCase
import com.torrovik.feature.onboarding.analytics.ClickedEnterAddress
import com.torrovik.feature.onboarding.analytics.ClickedSkipOnboardingEvent
import com.torrovik.feature.onboarding.analytics.CompletedOnboardingEvent
import com.torrovik.feature.onboarding.analytics.StartedOnboardingStepEvent
import com.torrovik.feature.onboarding.analytics.utils.OnboardingStep
import com.torrovik.feature.onboarding.domain.usecase.ShouldChooseCurrentShopUseCase
import com.torrovik.feature.onboarding.presentation.R
import com.torrovik.feature.onboarding.presentation.navigation.destination.ConfirmAddress
import com.torrovik.feature.onboarding.presentation.navigation.destination.EnableLocation
import com.torrovik.feature.onboarding.presentation.navigation.destination.SearchAddress
import com.torrovik.feature.onboarding.presentation.screens.landing.components.LandingScreenActions
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.navigation.NavigationCommand
import com.torrovik.navigation.toForwardCommand
import com.torrovik.navigation.NavigationManager
import com.torrovik.navigation.utils.NavArgsToUriConverter
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Implements LandingScreenActions, so the landing screen's buttons call these overrides. The init
 * block starts collecting authFlow as soon as an instance is built, so the loading flag and action
 * flow can change before any screen method is called.
 */
class OnboardingViewModel(
    private val checkLocationPermissionRequestedUseCase: CheckLocationPermissionRequestedUseCase,
    private val navigationManager: NavigationManager,
    private val dispatchersProvider: DispatchersProvider,
    private val analytics: Analytics,
    private val navArgsToUriConverter: NavArgsToUriConverter,
    private val fullAddressInteractor: FullAddressInteractor,
    private val trackTriggeredErrorEventUseCase: TrackTriggeredErrorEventUseCase,
    private val authRepository: AuthRepository,
    private val requestCurrentAddressUseCase: RequestCurrentAddressUseCase,
    private val shouldChooseCurrentShopUseCase: ShouldChooseCurrentShopUseCase,
    private val featureFlagManager: FeatureFlagManager,
    val snackbarDelegate: SnackbarDelegate,
) : SliceViewModel(), LandingScreenActions {

    /**
     * While true, auth state transitions do NOT trigger post-auth navigation into the app.
     */
    @Volatile
    var suppressPostAuthNavigation: Boolean = false

    /**
     * With replay = 1, a collector that subscribes later still gets the most recent action, and
     * only that one. When two actions are emitted back to back (SetGuestAuth then
     * CheckLocationPermission), a collector that subscribes afterwards sees just the second.
     * clearUiActions empties this cache.
     */
    private val _onboardingUiAction = MutableSharedFlow<OnboardingUiAction>(replay = 1)
    val onboardingUiAction = _onboardingUiAction.asSharedFlow()

    /**
     * Starts true so the screen shows loading until authFlow reports a state. Initial keeps it
     * true, and LoggedOut, Failed and completed login set it false.
     */
    private val _isLoadingState = MutableStateFlow(value = true)
    val isLoadingState = _isLoadingState.asStateFlow()

    /**
     * Reads the GuestCheckout flag on every call, so the answer can change at runtime.
     */
    fun isNewExperience(): Boolean = featureFlagManager.isFeatureFlagEnabled(FeatureFlag.GuestCheckout)

    init {
        observeAuthentication()
    }

    private fun observeAuthentication() {
        safeViewModelScope.launch(dispatchersProvider.io) {
            // when takes the first matching branch, so the Failed branch must stay above the
            // general LoggedOut branch. Otherwise a Failed state that is also a LoggedOut would
            // only clear the loading flag and show no error. A LoggedIn state that arrives while
            // suppressPostAuthNavigation is true is dropped completely, and the loading flag is
            // left as it was.
            authRepository.authFlow.collect { authState ->
                when (authState) {
                    is AuthState.LoggedOut.Failed -> onAuthError()
                    is AuthState.LoggedOut -> _isLoadingState.emit(false)
                    is AuthState.LoggedIn ->   if (!suppressPostAuthNavigation) onAuthCompleted()
                    AuthState.Initial -> _isLoadingState.emit(true)
                }
            }
        }
    }

    /**
     * If the permission has never been requested, it goes to the enable-location prompt. Otherwise
     * (granted or denied earlier) it goes straight to manual address search.
     */
    fun tryRequestPermissions() {
        safeViewModelScope.launch(dispatchersProvider.io) {
            val permissionRequested = checkLocationPermissionRequestedUseCase()
            if (!permissionRequested) {
                navigateToLocationPrompt()
            } else {
                navigateToSearchAddressScreen()
            }
        }
    }

    /**
     * Used only when a current address already exists. The shop-choice use case decides between
     * shop search and going home, which also logs onboarding completion.
     */
    private suspend fun proceedWithExistingAddress() {
        if (shouldChooseCurrentShopUseCase()) {
            navigateToFeedSearchScreen()
        } else {
            navigateToHomeScreen()
        }
    }

    /**
     * Keeps the loading flag true for the whole address lookup. onSuccess and onFailure run before
     * the flag is cleared, so navigation or error handling starts while loading is still shown.
     */
    fun confirmAddress() {
        safeViewModelScope.launch(dispatchersProvider.io) {
            _isLoadingState.emit(true)
            fullAddressInteractor.getFullAddress()
                .onSuccess { address -> navigateToConfirmAddressScreen(address) }
                .onFailure { e -> handleFullAddressFetchError(e) }
            _isLoadingState.emit(false)
        }
    }

    fun openSystemPreferences() {
        emitUIAction(OnboardingUiAction.OpenSystemPreferences)
    }

    /**
     * Raises the loading flag before asking the screen to start Google SSO. This legacy path also
     * tracks the click with the ContinueWithGoogle method, which the newer
     * startLogInWithGoogleFlow does not do.
     */
    @Deprecated("")
    override fun legacyStartLogInWithGoogleFlow() {
        safeViewModelScope.launch() {
            _isLoadingState.emit(true)
            emitUIAction(OnboardingUiAction.StartLogInFlow(SSOConnection.GOOGLE_SSO_CONNECTION))
            trackClickedToSignInEvent(ClickedToSignInEvent.Companion.Method.ContinueWithGoogle)
        }
    }

    /**
     * Emits only the login action. There is no loading flag and no analytics here, unlike the
     * legacy variant.
     */
    override fun startLogInWithGoogleFlow() {
        emitUIAction(OnboardingUiAction.StartLogInFlow(SSOConnection.GOOGLE_SSO_CONNECTION))
    }

    @Deprecated("")
    override fun legacyStartSignUpFlow() {
        safeViewModelScope.launch() {
            _isLoadingState.emit(true)
            emitUIAction(OnboardingUiAction.StartSignUpFlow())
            trackClickedToSignInEvent(ClickedToSignInEvent.Companion.Method.ContinueWithEmail)
        }
    }

    /**
     * Passes the optional email into the sign-up action as given; null is allowed.
     */
    override fun startSignUpFlow(email: String?) {
        safeViewModelScope.launch() {
            emitUIAction(OnboardingUiAction.StartSignUpFlow(email))
        }
    }

    /**
     * Tracks the click with a null method because no provider has been chosen yet.
     */
    override fun startSignInFlow() {
        safeViewModelScope.launch() {
            _isLoadingState.emit(true)
            emitUIAction(OnboardingUiAction.StartSignInFlow)
            trackClickedToSignInEvent(method = null)
        }
    }

    /**
     * Marks the session as guest, then asks the screen for the location permission result. The
     * result goes on to the address decision.
     */
    override fun selectAddress() {
        emitUIAction(OnboardingUiAction.SetGuestAuth)
        emitUIAction(OnboardingUiAction.CheckLocationPermission(
            onResult = { isGranted -> defineActionByLocationPermissionState(isGranted) }
        ))
        trackClickedEnterAddress()
    }

    /**
     * Same guest path as selectAddress, but logs the skip type SKIP first.
     */
    override fun skipOnboarding() {
        trackClickedSkipOnboardingEvent(ClickedSkipOnboardingEvent.SkipOnboardingType.SKIP)
        emitUIAction(OnboardingUiAction.SetGuestAuth)
        emitUIAction(OnboardingUiAction.CheckLocationPermission(
            onResult = { isGranted -> defineActionByLocationPermissionState(isGranted) }
        ))
    }

    /**
     * Same guest path as skipOnboarding, tracked as CONTINUE_AS_GUEST.
     */
    override fun continueAsGuest() {
        safeViewModelScope.launch() {
            trackClickedSkipOnboardingEvent(ClickedSkipOnboardingEvent.SkipOnboardingType.CONTINUE_AS_GUEST)
            emitUIAction(OnboardingUiAction.SetGuestAuth)
            emitUIAction(OnboardingUiAction.CheckLocationPermission(
                onResult = { isGranted -> defineActionByLocationPermissionState(isGranted) }
            ))
        }
    }

    /**
     * Clears loading and logs the login, then continues into the same permission-driven address
     * decision that guests use.
     */
    private suspend fun onAuthCompleted() {
        _isLoadingState.emit(false)
        trackLoggedIntoAccount()
        emitUIAction(OnboardingUiAction.CheckLocationPermission(
            onResult = { isGranted -> defineActionByLocationPermissionState(isGranted) }
        ))
    }

    private suspend fun onAuthError() {
        _isLoadingState.emit(false)
        emitUIAction(OnboardingUiAction.ShowLogInError)
    }

    /**
     * A saved address wins and skips all permission logic. Without one, the choice depends on the
     * permission state. If the permission was requested and granted, it fetches and confirms the
     * address. If it was requested and denied, it goes to search. If it was never requested, it
     * calls tryRequestPermissions, which checks again and opens the prompt. Example: no address,
     * requested=true, isPermissionGranted=false → search screen. The requested check can run
     * twice. The Job is returned to the caller.
     */
    fun defineActionByLocationPermissionState(isPermissionGranted: Boolean) =
        safeViewModelScope.launch() {
            val currentAddress = requestCurrentAddressUseCase()
            if (currentAddress.isNullOrEmpty()) {
                if (checkLocationPermissionRequestedUseCase() && isPermissionGranted) {
                    confirmAddress()
                } else if (checkLocationPermissionRequestedUseCase() && !isPermissionGranted) {
                    navigateToSearchAddressScreen()
                } else {
                    tryRequestPermissions()
                }
            } else {
                proceedWithExistingAddress()
            }
        }

    /**
     * Always uses the error icon, whatever the message says. It runs on viewModelScope, not
     * safeViewModelScope.
     */
    fun updateSnackbar(message: String) {
        viewModelScope.launch {
            val snackbarType = SnackbarType.TextWithLeftIcon(
                message = message,
                leftIcon = R.drawable.ic_error
            )
            snackbarDelegate.showSnackbar(snackbarType)
        }
    }

    @Suppress("ThrowsCount")
    private fun handleFullAddressFetchError(throwable: Throwable) {
        trackTriggeredErrorEvent(throwable)
        logError(throwable)
        when (throwable) {
            is ResolvableApiException -> emitUIAction(OnboardingUiAction.ResolveException(throwable))
            is SecurityException,
            is NoAddressesFoundException -> navigateToSearchAddressScreen()

            else -> {
                navigateToSearchAddressScreen()
                handleUncaughtException(throwable)
            }
        }
    }

    /**
     * Logs at ERROR level, with the message prefixed by getMessageWithLogSource and the throwable
     * attached.
     */
    private fun logError(throwable: Throwable) = Logger.log {
        level = Level.ERROR
        message = getMessageWithLogSource("User experienced error on Location Service geocoding.")
        this.throwable = throwable
    }

    @VisibleForTesting
    internal fun clearUiActions() {
        _onboardingUiAction.resetReplayCache()
    }

    @VisibleForTesting
    internal fun navigateToLocationPrompt() {
        // launchSingleTop stops repeated requests from stacking copies of the prompt on the back
        // stack.
        val action = EnableLocation.toForwardCommand(
            navOptions = NavOptions.Builder()
                .setLaunchSingleTop(true)
                .build(),
        )
        navigationManager.navigate(action)
    }

    /**
     * Logs the address-search step, then opens search with an empty fullAddress and single-top, so
     * several error paths calling this do not stack screens.
     */
    fun navigateToSearchAddressScreen() {
        trackStartedAddressSearchStep()
        navigationManager.navigate(NavigationCommand.Forward(
            route = SearchAddress.buildRoute(fullAddress = ""),
            navOptions = NavOptions.Builder()
                .setLaunchSingleTop(true)
                .build(),
        ))
    }

    private fun navigateToConfirmAddressScreen(address: Address) {
        // The address is encoded into the route by navArgsToUriConverter, so the confirm screen
        // rebuilds it from the route.
        val confirmAddressRoute = ConfirmAddress.buildRoute(address, navArgsToUriConverter)
        navigationManager.navigate(NavigationCommand.Forward(confirmAddressRoute))
    }

    /**
     * Logs onboarding completion. Home navigation is left to the screen through NavigateHome, not
     * done through navigationManager.
     */
    private fun navigateToHomeScreen() {
        analytics.logEvent(CompletedOnboardingEvent())
        emitUIAction(OnboardingUiAction.NavigateHome)
    }

    private fun navigateToFeedSearchScreen() {
        trackStartedShopSearchStepEvent()
        emitUIAction(OnboardingUiAction.NavigateToShopSearch)
    }

    /**
     * Returns at once. The emit happens in a newly launched coroutine, so callers never wait for a
     * collector.
     */
    private fun emitUIAction(action: OnboardingUiAction) {
        safeViewModelScope.launch() {
            _onboardingUiAction.emit(action)
        }
    }

    @VisibleForTesting
    internal fun trackStartedAddressSearchStep() =
        analytics.logEvent(StartedOnboardingStepEvent(OnboardingStep.AddressSearch))

    /**
     * Logs the ShopSearch step and tags it with the Onboarding workflow.
     */
    private fun trackStartedShopSearchStepEvent() =
        analytics.logEvent(
            StartedOnboardingStepEvent(
                step = OnboardingStep.ShopSearch,
                workflow = ApplicationWorkflow.Onboarding,
            ),
        )

    private fun trackClickedEnterAddress() = analytics.logEvent(ClickedEnterAddress)
    private fun trackLoggedIntoAccount() =
        analytics.logEvent(OnLoggedInEvent(ApplicationLocation.LandingScreen))
    /**
     * The second argument is always true here.
     */
    private fun trackClickedSkipOnboardingEvent(type: ClickedSkipOnboardingEvent.SkipOnboardingType) =
        analytics.logEvent(ClickedSkipOnboardingEvent(type, true))

    private fun trackClickedToSignInEvent(method: ClickedToSignInEvent.Companion.Method?) = analytics.logEvent(
        ClickedToSignInEvent(
            location = ApplicationLocation.LandingScreen,
            method = method
        )
    )
    /**
     * Reports every address fetch failure as a geocoding error seen by the user at the address
     * search location. The message comes from the throwable and may be null.
     */
    private fun trackTriggeredErrorEvent(throwable: Throwable) =
        trackTriggeredErrorEventUseCase(
            object : TrackableError {
                override val triggeredBy = TrackableError.TriggerType.GEOCODING_ERROR
                override val localizedMessage = throwable.message
                override val location = ApplicationLocation.AddressSearchScreen
            },
            isViewedByUser = true
        )
}
