/*
 * Hosts the onboarding flow as a Compose screen. It reads a start route and a permission flag from
 * the launching intent, renders the onboarding navigation graph with a loading overlay, and reacts
 * to one-shot actions emitted by OnboardingViewModel. Actions travel from the view model's
 * onboardingUiAction stream into observeActions. That method hands each one to a launcher, the
 * authenticator, system settings or a location-resolution prompt, then clears it. Leaving for
 * home, shop search or order details finishes this activity, and a successful location-resolution
 * result confirms the address through the view model.
 */
package com.torrovik.feature.onboarding.presentation.activity

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.components.library.progress.ProgressIndicator
import com.torrovik.components.library.progress.ProgressIndicatorSize
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.ui.base.ScreenWrapper
import com.torrovik.core.ui.cart.CartButtonDelegate
import com.torrovik.core.ui.compose.utils.testingSemantics
import com.torrovik.core.utils.alertreceiver.AlertReceiverActions
import com.torrovik.feature.authentication.domain.model.Authenticator
import com.torrovik.feature.launchers.HomeLauncher
import com.torrovik.feature.launchers.OnboardingSearchLauncher
import com.torrovik.feature.onboarding.presentation.R
import com.torrovik.feature.onboarding.presentation.navigation.destination.LandingScreen
import com.torrovik.feature.onboarding.presentation.navigation.destination.SearchAddress
import com.torrovik.feature.onboarding.presentation.navigation.graph.SetupOnboardingNavigation
import com.torrovik.feature.onboarding.presentation.utils.haveLocationPermissions
import com.torrovik.feature.onboarding.shared.theme.OnboardingTheme
import com.torrovik.logging.writers.IsUsingComposeNavigation
import com.torrovik.navigation.NavigationManager
import com.torrovik.navigation.utils.NavArgsFromUriConverter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt injects the lateinit fields during super.onCreate, so they are ready by the time the body
 * of onCreate and the composable content use them.
 */
@AndroidEntryPoint
internal class OnboardingActivity : Hilt_OnboardingActivity(), IsUsingComposeNavigation {
    /**
     * Scoped to this activity, so loading state and pending actions survive configuration changes.
     */
    private val viewModel: OnboardingViewModel by viewModels()

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var navArgsFromUriConverter: NavArgsFromUriConverter

    @Inject
    lateinit var cartButtonDelegate: CartButtonDelegate

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var authenticator: Authenticator

    @Inject
    lateinit var homeLauncher: HomeLauncher

    @Inject
    lateinit var onboardingSearchLauncher: OnboardingSearchLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // Read once per onCreate and used both for the navigation start route and the analytics
        // check below.
        val startDestination = getStartDestination()

        // Tracking fires only when the flow opens directly on address search without a permission
        // request.
        trackAddressSearchStartedIfNeeded(startDestination)

        setContent {
            OnboardingActivityContent(startDestination)

            // LaunchedEffect(Unit) starts this once per composition, and launchWhenStarted defers
            // it until the activity reaches STARTED. The permission check therefore runs before
            // action collection begins.
            LaunchedEffect(Unit) {
                lifecycleScope.launchWhenStarted {
                    requestPermissionsIfNeeded()
                    observeActions()
                }
            }
        }
    }

    @Suppress("DEPRECATION")
    @Deprecated("Stub to support deprecated Google Location Services API")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // When the user accepts the location-settings dialog, RESULT_OK arrives here and the
            // address is confirmed. A cancelled dialog, or any other request code, is ignored.
            LOCATION_RESOLUTION_REQUEST_CODE -> if (resultCode == RESULT_OK) {
                viewModel.confirmAddress()
            }

            else -> Unit
        }
    }

    /**
     * Composes the themed wrapper around the navigation graph. The cart button is not initialised
     * on this screen.
     */
    @Suppress("LongMethod")
    @Composable
    private fun OnboardingActivityContent(startDestination: String) {
        OnboardingTheme {
            ScreenWrapper(
                applicationLocationHandler = { ApplicationLocation.AddressSearchScreen },
                cartButtonDelegate = cartButtonDelegate,
                snackbarDelegate = viewModel.snackbarDelegate,
                initCartButton = false,
                contentElevation = SliceTheme.dimens.spacing8,
                modifier = Modifier
                    .testingSemantics(false) {
                        // Exposes the test tags as resource ids so UI automation can find nodes
                        // such as "confirm_page".
                        testTagsAsResourceId = true
                    }
                    .testTag("confirm_page"),
                content = {
                    SetupOnboardingNavigation(
                        navArgsFromUriConverter = navArgsFromUriConverter,
                        navigationManager = navigationManager,
                        startDestination = startDestination,
                        onNavigateToOrderDetails = { navigateToOrderDetails(it) },
                    )

                    FullScreenLoading()
                },
            )
        }
    }

    /**
     * Shows a large progress indicator that fades in and out as the view model's isLoadingState
     * flips.
     */
    @Composable
    private fun FullScreenLoading() {
        val isLoading by viewModel.isLoadingState.collectAsState()
        AnimatedVisibility(isLoading, enter = fadeIn(), exit = fadeOut()) {
            ProgressIndicator(progressIndicatorSize = ProgressIndicatorSize.Big)
        }
    }

    /**
     * Falls back to the landing route when the intent carries no "start_destination" extra.
     */
    private fun getStartDestination(): String {
        return intent.getStringExtra("start_destination") ?: LandingScreen.route
    }

    /**
     * repeatOnLifecycle cancels collection when the activity stops and restarts it on each return
     * to STARTED.
     */
    private fun observeActions() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onboardingUiAction
                    .collect { uiAction ->
                        when (uiAction) {
                            // The three navigation actions each launch another screen and then
                            // finish this activity.
                            OnboardingUiAction.NavigateToShopSearch -> navigateToShopSearch()
                            OnboardingUiAction.NavigateHome -> navigateHome()
                            is OnboardingUiAction.ResolveException -> uiAction.error.startResolutionForResult(
                                this@OnboardingActivity,
                                LOCATION_RESOLUTION_REQUEST_CODE,
                            )

                            is OnboardingUiAction.CheckLocationPermission -> uiAction.onResult(
                                haveLocationPermissions(),
                            )

                            // Authentication actions are forwarded to the injected Authenticator.
                            // Sign-up carries the email and SSO login carries the connection from
                            // the action.
                            OnboardingUiAction.StartSignInFlow -> authenticator.logIn()
                            is OnboardingUiAction.StartSignUpFlow -> authenticator.signUp(uiAction.email)
                            is OnboardingUiAction.StartLogInFlow -> authenticator.logInWithSSO(uiAction.ssoConnection)
                            // A failed login is reported through a custom alert rather than the
                            // snackbar delegate.
                            OnboardingUiAction.ShowLogInError -> showAuthErrorMessage()
                            OnboardingUiAction.OpenSystemPreferences -> openSystemPreferences()
                            OnboardingUiAction.SetGuestAuth -> authenticator.continueAsGuest()
                        }

                        // Runs after every handled action, including ones that have just called
                        // finish.
                        viewModel.clearUiActions()
                    }
            }
        }
    }

    private fun showAuthErrorMessage() {
        AlertReceiverActions.displayCustomError(
            context = this,
            title = getString(R.string.auth_failure_title),
            message = getString(R.string.auth_failure_msg),
            buttonText = getString(R.string.choose_ok_button),
        )
    }

    /**
     * With should_request_permissions true and permission already granted, the address is
     * confirmed at once. Without the permission, the view model is asked to request it instead.
     * With the flag false or absent, nothing happens.
     */
    private fun requestPermissionsIfNeeded() {
        if (shouldRequestPermissionExtra()) {
            if (haveLocationPermissions()) {
                viewModel.confirmAddress()
            } else {
                viewModel.tryRequestPermissions()
            }
        }
    }

    /**
     * For example, start route SearchAddress with the permission flag false tracks the step. Any
     * other route, or the flag set to true, skips it.
     */
    private fun trackAddressSearchStartedIfNeeded(startDestination: String) {
        if (startDestination == SearchAddress.route && !shouldRequestPermissionExtra()) {
            viewModel.trackStartedAddressSearchStep()
        }
    }

    /**
     * Defaults to false when the launching intent lacks the extra.
     */
    private fun shouldRequestPermissionExtra(): Boolean =
        intent.getBooleanExtra("should_request_permissions", false)

    /**
     * The request code WIRELESS_SETTINGS_REQUEST_CODE reaches the else branch in onActivityResult,
     * so returning from settings triggers no handling here.
     */
    private fun openSystemPreferences() {
        @Suppress("DEPRECATION")
        startActivityForResult(Intent(Settings.ACTION_WIRELESS_SETTINGS), WIRELESS_SETTINGS_REQUEST_CODE)
    }

    /**
     * finish removes onboarding from the back stack, so pressing back on the home screen does not
     * return here.
     */
    private fun navigateHome() {
        homeLauncher.launch(this)
        finish()
    }

    private fun navigateToShopSearch() {
        onboardingSearchLauncher.launch(this)
        finish()
    }

    private fun navigateToOrderDetails(orderUuid: String) {
        homeLauncher.launchOrderDetails(this, orderUuid)
        finish()
    }

    /**
     * Request codes distinguish results arriving in onActivityResult; only
     * LOCATION_RESOLUTION_REQUEST_CODE is acted on.
     */
    private companion object {
        @Deprecated("Used with the deprecated activity result API")
        const val LOCATION_RESOLUTION_REQUEST_CODE = 100

        @Deprecated("Used with the deprecated activity result API")
        const val WIRELESS_SETTINGS_REQUEST_CODE = 200
    }
}
