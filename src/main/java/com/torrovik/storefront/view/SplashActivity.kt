/*
 * Entry activity that shows the splash screen, hands launch details to SplashViewModel and turns
 * the actions it emits into navigation. onCreate installs the system splash, sets Compose content
 * drawn from the view model's uiState, subscribes to actions and only then initialises the view
 * model. onStart reports either a regular launch or a deep link, based on the current intent. Each
 * action maps to one handler: onboarding, order details and close finish this activity, login goes
 * through the injected Authenticator, and a forced update opens a store link. Activity results are
 * passed straight to the view model.
 */
package com.torrovik.storefront.view

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutManager
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.torrovik.core.util.BackwardCompat
import com.torrovik.feature.authentication.domain.model.Authenticator
import com.torrovik.feature.authentication.domain.providers.SSOConnection
import com.torrovik.feature.launchers.OrderDetailsLauncher
import com.torrovik.feature.onboarding.presentation.launcher.OnboardingLauncher
import com.torrovik.feature.onboarding.presentation.screens.splash.SplashScreen
import com.torrovik.remote.models.config.ForceUpdate
import com.torrovik.storefront.ui.home.ShopHomeActivity
import com.torrovik.storefront.util.extension.clearAndObserve
import com.torrovik.storefront.viewmodels.splashscreen.SplashScreenAction
import com.torrovik.storefront.viewmodels.splashscreen.SplashViewModel
import dagger.hilt.android.AndroidEntryPoint
import jakarta.inject.Provider
import javax.inject.Inject

@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    /**
     * Scoped to this activity by viewModels(), so it survives configuration changes and is the
     * single source of uiState and actions.
     */
    val viewModel: SplashViewModel by viewModels()

    /**
     * Wrapped in a Provider so the launcher is only obtained when an onboarding action arrives.
     */
    @Inject
    lateinit var onboardingLauncher: Provider<OnboardingLauncher>

    @Inject
    lateinit var orderDetailsLauncher: OrderDetailsLauncher

    @Inject
    lateinit var authenticator: Authenticator

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        BackwardCompat.drawTransparentStatusBar(window)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen must run before super.onCreate, as the splash screen library
        // requires.
        setUpSplashScreen()
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setupDebugShortcuts()
        setUpComposeContent()
        // Subscribing before initialiseScreen puts the action handler in place before the view
        // model begins its start-up work.
        observeActions()
        viewModel.initialiseScreen(this)
    }

    /**
     * Removes any dynamic launcher shortcut with the developer settings id; the safe cast skips
     * this when no ShortcutManager is returned.
     */
    private fun setupDebugShortcuts() {
        (getSystemService(Context.SHORTCUT_SERVICE) as? ShortcutManager)?.apply {
            removeDynamicShortcuts(listOf(DeveloperSettingsActivity.SHORTCUT_ID))
        }
    }

    override fun onStart() {
        super.onStart()
        // A null data Uri means a plain launcher start; otherwise the action and Uri are passed on
        // as a deep link. This runs on every start, so returning from the background reports the
        // launch again.
        val deeplinkData = intent.data
        if (deeplinkData == null) {
            viewModel.onRegularLaunch()
        } else {
            viewModel.onDeeplinkLaunch(intent.action, deeplinkData)
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so the next onStart and conversationId read the newest launch
        // data instead of the intent that created the activity.
        setIntent(intent)
    }

    private fun setUpSplashScreen() {
        installSplashScreen()
    }

    private fun setUpComposeContent() {
        setContent {
            val state by viewModel.uiState.collectAsState()
            SplashScreen(state, viewModel::forceUpdateClicked)
        }
    }

    @Suppress("CyclomaticComplexMethod")
    private fun observeActions() {
        // Each emitted action maps to exactly one navigation or login step; the branches that
        // launch onboarding or order details finish this activity right after launching.
        viewModel.actions.clearAndObserve(this) { action ->
            when (action) {
                SplashScreenAction.CloseScreen -> finish()
                SplashScreenAction.StartOnboardingLandingScreen -> startOnboardingFlow()
                SplashScreenAction.StartOnboardingAddressScreen -> startAddressFlow()
                is SplashScreenAction.LogInUser -> logIn(action.connection)
                is SplashScreenAction.StartHomeActivity -> startActivityWithAnimation(
                    ShopHomeActivity.createFirstLaunchIntent(
                        context = this,
                        startDestination = action.startDestination,
                        conversationId = conversationId
                    )
                )
                is SplashScreenAction.StartOrderTrackingActivity -> navigateToOrderDetails(action.orderUuid)
                is SplashScreenAction.OpenPlayStore -> openPlayStore(action.forceUpdate)
            }
        }
    }

    private fun startOnboardingFlow() {
        onboardingLauncher.get().openLandingScreen(this)
        finish()
    }

    private fun startAddressFlow() {
        onboardingLauncher.get().openSearchAddressScreen(this)
        finish()
    }

    /**
     * A non-null connection selects SSO login with that connection; null falls back to the default
     * login flow.
     */
    private fun logIn(connection: SSOConnection?) {
        if (connection != null) {
            authenticator.logInWithSSO(connection)
        } else {
            authenticator.logIn()
        }
    }

    private fun navigateToOrderDetails(orderUuid: String) {
        orderDetailsLauncher.launchWithUuid(this, orderUuid)
        finish()
    }

    private fun openPlayStore(forceUpdate: ForceUpdate) {
        try {
            // Tries the config-supplied link first; if no installed app can handle it, a web store
            // URL is rebuilt from bundleId.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(forceUpdate.playLink)))
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=${forceUpdate.bundleId}")
                )
            )
        }
    }

    /**
     * Read from the current intent on each access, so it follows setIntent; null when there are no
     * extras or the key is absent.
     */
    private val conversationId get() = intent.extras?.getString("conversation_id")

    companion object {
        const val REQUEST_CODE_ADDRESS = 1001

        // NEW_TASK with CLEAR_TASK discards the existing task so the splash becomes its only
        // activity, and NO_ANIMATION suppresses the transition.
        fun getIntent(context: Context): Intent {
            val intent = Intent(context, SplashActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK or
                Intent.FLAG_ACTIVITY_NO_ANIMATION
            return intent
        }
    }
}
