/*
 * Entry activity that shows a Compose splash screen, checks the app version and then routes the
 * user to home, onboarding, guided ordering or order details, based on the actions emitted by
 * LandingPageViewModel. onCreate installs the splash, sets the content, starts the view model's
 * progress timer and version check, and then subscribes to the view model's actions.
 * observeActions turns each action into a navigation step, and several of those steps finish this
 * activity. onStart hands any deep-link URI to Branch and passes restaurant links to the view
 * model. A force-update dialog, found by its fragment tag, cannot be dismissed by the user and
 * opens the store through onClickUpdate.
 */
package com.torrovik.storefront.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import com.torrovik.core.domain.models.SSOConnection
import com.torrovik.core.util.BackwardCompat
import com.torrovik.feature.launchers.OrderDetailsLauncher
import com.torrovik.feature.onboarding.presentation.launcher.OnboardingLauncher
import com.torrovik.feature.onboarding.presentation.screens.splash.SplashScreen
import com.torrovik.providers.authentication.delegate.LogInWithSSOConnectionDelegate
import com.torrovik.remote.models.config.ForceUpdate
import com.torrovik.storefront.util.extension.clearAndObserve
import com.torrovik.storefront.view.onboarding.OnboardingActivity
import com.torrovik.storefront.viewmodels.ForceUpdateDialogViewModel
import com.torrovik.storefront.viewmodels.landing.LandingPageViewModel
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import dagger.hilt.android.AndroidEntryPoint
import io.branch.referral.Branch
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import javax.inject.Provider

@Suppress("DEPRECATION")
@AndroidEntryPoint
class LandingPageActivity : Hilt_LandingPageActivity(), ForceUpdateDialogViewModel.ForceUpdateDialogListener {

    /**
     * Lazy, so the SSO login delegate is created only when a LogInUser action first calls get().
     */
    @Inject
    lateinit var logInDelegate: dagger.Lazy<LogInWithSSOConnectionDelegate>

    /**
     * Resolved through get() at each call in the open* methods below.
     */
    @Inject
    lateinit var onboardingLauncher: Provider<OnboardingLauncher>

    @Inject
    lateinit var orderDetailsLauncher: OrderDetailsLauncher

    val viewModel: LandingPageViewModel by viewModels()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The transparent status bar, together with setDecorFitsSystemWindows(false) in
        // setUpSplashScreen, lets the content draw behind the system bars.
        BackwardCompat.drawTransparentStatusBar(window)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Splash setup runs before super.onCreate, as installSplashScreen expects. The later steps
        // touch the view model, which viewModels() creates on first access.
        setUpSplashScreen()
        super.onCreate(savedInstanceState)
        setUpComposeContent()
        startCheckAppVersion()
        observeActions()
    }

    override fun onStart() {
        super.onStart()
        // Any data URI starts a Branch session. Only an ACTION_VIEW link whose first path segment
        // is restaurants goes to the view model, e.g. the path /restaurants/42 gives the segments
        // [restaurants, 42].
        intent.data?.let {
            setUpBranch(it)
            val intentIsAction = intent.action == Intent.ACTION_VIEW
            val isRestaurantsLink = it.pathSegments?.firstOrNull() == "restaurants"
            if (intentIsAction && isRestaurantsLink) {
                handleTorroVikUrl(it)
            }
        }
    }

    fun subscribeToAuthenticationEvents() = Unit

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded unchanged, so the view model decides what each request code means.
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent lets later reads of intent, such as onStart after the
        // activity was stopped, see the new link rather than the one the activity was launched
        // with.
        setIntent(intent)
    }

    override fun onClickUpdate(update: ForceUpdate?) {
        // A null update does nothing. If no app can open playLink, the store's web page for
        // bundleId is opened instead.
        update?.let {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.playLink)))
            } catch (e: ActivityNotFoundException) {
                startActivity(Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + it.bundleId))
                )
            }
        }
    }

    private fun setUpSplashScreen() {
        installSplashScreen()
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    private fun setUpComposeContent() {
        setContent {
            // uiState is collected as Compose state, so each new state recomposes SplashScreen,
            // and its update button calls back into onClickUpdate.
            val uiState by viewModel.uiState.collectAsState()
            SplashScreen(uiState, ::onClickUpdate)
        }
        viewModel.startProgressTimer()
    }

    private fun startCheckAppVersion() {
        // A shown dialog is restored by the fragment manager after a configuration change, so the
        // check is skipped to avoid showing a second force-update dialog.
        if (!isForceUpdateDialogPresent())
            viewModel.checkAppVersion()
    }

    private fun observeActions() {
        viewModel.actions.clearAndObserve(this) {
            // StartHomeActivity, StartAddressOnboardingActivity and StartGuidedOrderActivity start
            // another screen without finishing this one. CloseScreen and the three new-onboarding
            // actions finish it.
            when (it) {
                is LandingPageViewModel.Action.ShowForceUpdateDialog -> showForceUpdateDialog(it.matchingForceUpdate)
                is LandingPageViewModel.Action.LogInUser -> logInUser(it.connection, it.orderUuid)
                LandingPageViewModel.Action.StartHomeActivity -> startActivityWithAnimation(HomeActivity.createIntent(this))
                LandingPageViewModel.Action.StartAddressOnboardingActivity -> startActivityWithAnimation(OnboardingActivity.provideIntent(this))
                is LandingPageViewModel.Action.NavigateToOrderTrackingActivity -> navigateToOrderDetails(it.orderUuid)
                LandingPageViewModel.Action.StartGuidedOrderActivity -> startActivityWithAnimation(GuidedOrderFlowActivity.provideGuidedOrderFlowActivityIntent(this))
                LandingPageViewModel.Action.None -> { /* do nothing */ }
                LandingPageViewModel.Action.CloseScreen -> finish()
                LandingPageViewModel.Action.StartNewOnboardingOnLandingRebranded -> openLandingScreenRebranded()
                LandingPageViewModel.Action.StartNewOnboardingLandingScreenExperiment -> openLandingScreenExperiments()
                LandingPageViewModel.Action.StartNewOnboardingAddress -> openAddressScreen()
            }
        }
    }

    private fun openLandingScreenRebranded() {
        onboardingLauncher.get().openLandingScreenRebranded(this)
        viewModel.trackStartedOnboarding()
        finish()
    }

    private fun openLandingScreenExperiments() {
        onboardingLauncher.get().openLandingScreenLegacyButtonUsabilityChanges(this)
        viewModel.trackStartedOnboarding()
        finish()
    }

    /**
     * Unlike the two landing variants, opening the address search does not record an onboarding
     * start.
     */
    private fun openAddressScreen() {
        onboardingLauncher.get().openSearchAddressScreen(this)
        finish()
    }

    /**
     * The tag must match the one passed to show() in showForceUpdateDialog.
     */
    private fun isForceUpdateDialogPresent(): Boolean = supportFragmentManager.findFragmentByTag("force_update_dialog") != null

    private fun showForceUpdateDialog(update: ForceUpdate) {
        // Not cancelable, so back presses and outside taps cannot close it.
        val forceUpdateDialogFragment = ForceUpdateDialogFragment.newInstance(update).apply { isCancelable = false }
        forceUpdateDialogFragment.show(supportFragmentManager, "force_update_dialog")
    }

    private fun setUpBranch(intentData: Uri) {
        // The callback only logs errors, at INFO level, and ignores a successful session result.
        Branch.sessionBuilder(this).withCallback { _, error ->
            if (error != null) {
                Logger.log {
                    level = Level.INFO
                    message = error.message
                }
            }
        }.withData(intentData).init()
    }

    private fun handleTorroVikUrl(url: Uri) {
        viewModel.handleTorroVikUrl(url)
    }

    private fun logInUser(connection: SSOConnection, orderUuid: String) {
        // Results are observed on the main thread because both handlers start activities. The
        // order screen opens whether the login succeeds or fails, and a failure is only logged.
        autoDispose(
            logInDelegate.get().logIn(this, connection)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ navigateToOrderDetails(orderUuid) }, { error ->
                    Logger.log {
                        error.message?.let { message = it }
                        throwable = error
                    }
                    navigateToOrderDetails(orderUuid)
                })
        )
    }

    private fun navigateToOrderDetails(orderUuid: String) {
        // With the V2 flag, the launcher opens order details and this screen finishes. Otherwise
        // the legacy screen starts with CLEAR_TOP and NEW_TASK, and this activity is not finished
        // here.
        if (viewModel.isOrderTrackingV2Enabled()) {
            orderDetailsLauncher.launchWithUuid(this, orderUuid)
            finish()
        } else {
            val intent = OrderTrackingDetailsActivity.newIntent(this, isIntentFromWebToApp = true)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivityWithAnimation(intent)
        }
    }

    companion object {
        const val REQUEST_CODE_ADDRESS = 1001

        fun getIntent(context: Context): Intent {
            val intent = Intent(context, LandingPageActivity::class.java)
            // NEW_TASK together with CLEAR_TASK discards the existing task, so this activity
            // becomes its only screen, and it is shown without a transition.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
            return intent
        }
    }
}
