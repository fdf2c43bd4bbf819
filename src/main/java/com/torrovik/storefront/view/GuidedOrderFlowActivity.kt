/*
 * Runs a guided onboarding flow in which a Conductor router shows the welcome, location and
 * notification opt-in screens as its root controller, and the view model decides which one.
 * onCreate binds the layout and attaches the router. The initial screen is chosen from the launch
 * extras only on a fresh start. It then observes view model actions and turns each one into
 * navigation, a bottom sheet, a permission request, a jump to home or finishing. Results from the
 * address screen and the notification permission request go back to the view model. The background
 * blur is toggled together with the logo's visibility.
 */
package com.torrovik.storefront.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.torrovik.core.usecases.SwitchNotificationChannelUseCase
import com.torrovik.core.util.BackwardCompat
import com.torrovik.core.ui.base.createBottomSheetDelegate
import com.torrovik.components.library.bottomsheets.BottomSheetContent
import com.torrovik.feature.locationprompt.presentation.screens.LocationPromptBottomSheet
import com.torrovik.feature.onboarding.presentation.launcher.OnboardingLauncher
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.providers.userinfo.UserInfoProvider
import com.torrovik.remote.models.address.Address
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.ActivityGuidedOrderFlowBinding
import com.torrovik.storefront.util.SpinnerInjector
import com.torrovik.storefront.util.extension.clearAndObserve
import com.torrovik.storefront.view.guidedorder.OnboardingLocationScreen
import com.torrovik.storefront.view.guidedorder.OnboardingNotificationsOptInScreen
import com.torrovik.storefront.view.guidedorder.OnboardingWelcomeScreen
import com.torrovik.storefront.viewmodels.GuidedOrderFlowViewModel
import com.torrovik.storefront.viewmodels.userinfo.UserInfoLocationViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.wasabeef.blurry.Blurry

@AndroidEntryPoint
class GuidedOrderFlowActivity : Hilt_GuidedOrderFlowActivity(),
    UserInfoLocationViewModel.UserInfoLocationSubmittedListener {

    /**
     * Set from outside to receive manually entered addresses; onLocationInfoSubmitted forwards to
     * it and does nothing while it is null.
     */
    var locationManualInputSubmittedLambda: ((Address) -> Unit)? = null
    /**
     * Every read returns a new, empty Address.
     */
    override val address: Address
        get() = Address()

    @Inject
    lateinit var userInfoProvider: UserInfoProvider

    @Inject
    lateinit var switchNotificationChannelUseCase: SwitchNotificationChannelUseCase

    @Inject
    lateinit var onboardingLauncher: OnboardingLauncher

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    /**
     * Scoped to this activity and also handed to the binding, so layout expressions read the same
     * instance.
     */
    val viewModel: GuidedOrderFlowViewModel by viewModels()
    lateinit var binding: ActivityGuidedOrderFlowBinding

    companion object {
        const val REQ_PERMISSION_LOCATION_CODE = 1212
        const val REQ_PERMISSION_NOTIFICATION_CODE = 23_12_01
        const val REQUEST_CODE_ADDRESS = 1001
        const val FORCE_TO_LOCATION_SCREEN = "force_to_location_screen"
        const val FORCE_TO_NOTIFICATION_SCREEN = "force_to_notification_screen"

        /**
         * Both flags default to false and are read back by getBooleanExtraByKey. CLEAR_TOP
         * together with NEW_TASK removes any activities above an existing instance in its task.
         */
        fun provideGuidedOrderFlowActivityIntent(
            context: Context,
            forceToLocationScreen: Boolean = false,
            forceToNotificationScreen: Boolean = false,
        ) =
            Intent(context, GuidedOrderFlowActivity::class.java)
                .apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra(FORCE_TO_LOCATION_SCREEN, forceToLocationScreen)
                    putExtra(FORCE_TO_NOTIFICATION_SCREEN, forceToNotificationScreen)
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be set before initRouter, which attaches the router to
        // binding.controllerContainer.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guided_order_flow)
        with(binding) {
            viewModel = this@GuidedOrderFlowActivity.viewModel
            lifecycleOwner = this@GuidedOrderFlowActivity
        }
        // The router is attached before actions are observed, because screen actions call
        // router?.setRoot and would do nothing with a null router.
        initRouter(savedInstanceState)
        observeActions()
    }

    override val authenticationSpinnerType: SpinnerInjector.SpinnerType
        get() = SpinnerInjector.SpinnerType.WELCOME_SPINNER_WHITE_BGR

    override val includeEditInstructions: Boolean
        get() = false

    private var router: Router? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        BackwardCompat.drawTransparentStatusBar(window)
    }

    override fun onBackPressed() {
        // The router gets the first chance at back. A null router, or handleBack returning false
        // when it has nothing to pop, falls through to the default behaviour.
        if (router?.handleBack() != true) {
            super.onBackPressed()
        }
    }

    override fun onLocationInfoSubmitted(address: Address) {
        locationManualInputSubmittedLambda?.invoke(address)
    }

    override fun onLocationFound() {
        storefrontAnalytics.locationFound("goe_location")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Home is started whether or not the permission was granted, and the result is only
        // tracked. If the request is cancelled, grantResults is empty, getOrNull(0) is null and
        // false is tracked.
        if (requestCode == REQ_PERMISSION_NOTIFICATION_CODE) {
            startHomeActivity()

            val permissionGranted = grantResults.getOrNull(0) == PackageManager.PERMISSION_GRANTED
            viewModel.trackUpdatedPushPermissionEvent(permissionGranted)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_ADDRESS) {
            // Only RESULT_OK counts as success; cancel or any other result code passes false.
            viewModel.addAddressComplete(resultCode == RESULT_OK)
        }
    }

    private fun initRouter(savedInstanceState: Bundle?) {
        router = Conductor.attachRouter(this, binding.controllerContainer, savedInstanceState)
        // On recreation Conductor restores the controller stack from savedInstanceState, so the
        // initial screen is chosen only when no root exists; otherwise the restored screen would
        // be replaced.
        if (!router!!.hasRootController()) {
            val forceToLocationScreen = getBooleanExtraByKey(FORCE_TO_LOCATION_SCREEN)
            val forceToNotificationScreen = getBooleanExtraByKey(FORCE_TO_NOTIFICATION_SCREEN)
            viewModel.defineInitialOnboardingScreen(forceToLocationScreen, forceToNotificationScreen)
        }
    }

    /**
     * A missing extras bundle and a missing key both give false.
     */
    private fun getBooleanExtraByKey(key: String) = intent.extras?.getBoolean(key, false) ?: false

    private fun observeActions() {
        viewModel.actions.clearAndObserve(this, ::handleAction)
    }

    private fun handleAction(action: GuidedOrderFlowViewModel.Action?) {
        // A null action, or any action not listed here, is ignored.
        when (action) {
            GuidedOrderFlowViewModel.Action.OnboardingWelcomeScreen -> startWelcomeScreen()
            GuidedOrderFlowViewModel.Action.OnboardingLocationScreen -> startLocationScreen()
            GuidedOrderFlowViewModel.Action.OnboardingNotificationOptInScreen -> startNotificationOptInScreen()
            GuidedOrderFlowViewModel.Action.StartHomeActivity -> startHomeActivity()
            GuidedOrderFlowViewModel.Action.CloseScreen -> finish()
            GuidedOrderFlowViewModel.Action.ShowLocationPrompt -> showLocationPrompt()
            GuidedOrderFlowViewModel.Action.StartSearchAddressRedesign -> startSearchAddress()
            GuidedOrderFlowViewModel.Action.RequestNotificationPermission -> askForNotificationPermissionWithoutOptInScreen()
            else -> Unit
        }
    }

    fun blurScreen() {
        // Checks for Blurry's tagged overlay so that repeated calls don't stack overlays; the logo
        // is hidden only when a new blur is applied.
        if (!binding.guidedOrderBackground.isViewBlurred()) {
            Blurry.with(this@GuidedOrderFlowActivity).radius(60).sampling(4)
                .onto(binding.guidedOrderBackground)
            viewModel.changeImageLogoVisibility(false)
        }
    }

    fun clearScreenBlur() {
        // Deletes the overlay even if none exists, and always shows the logo again.
        Blurry.delete(binding.guidedOrderBackground)
        viewModel.changeImageLogoVisibility(true)
    }

    fun onLocationScreenClosed() {
        // Called when the location screen closes, so the flow continues with the notification
        // permission check.
        viewModel.checkNotificationPermission()
    }

    private fun startWelcomeScreen() {
        // setRoot replaces the whole back stack, so back from this screen leaves the router and
        // reaches onBackPressed's default path.
        router?.setRoot(RouterTransaction.with(OnboardingWelcomeScreen()))
    }

    private fun startHomeActivity() {
        startActivityWithAnimation(HomeActivity.createIntent(this))
    }

    private fun startNotificationOptInScreen() {
        // Below API 33 nothing happens and the current root stays; POST_NOTIFICATIONS is a runtime
        // permission only from Android 13.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            router?.setRoot(RouterTransaction.with(OnboardingNotificationsOptInScreen()))
        }
    }

    private fun startLocationScreen() {
        // Posted to the view's queue so the blur runs after pending layout, because Blurry
        // captures the view's current content.
        binding.guidedOrderBackground.post {
            blurScreen()
        }

        router?.setRoot(RouterTransaction.with(OnboardingLocationScreen()))
    }

    fun startSearchAddress(showOpenKeyboardOnOpenScreen: Boolean = true) {
        onboardingLauncher.openSearchAddressScreen(this, showOpenKeyboardOnOpenScreen)
        // After opening the search screen, the view model decides whether this activity should
        // also close.
        viewModel.provokeClosingActivityIfUserAuthed()
    }

    fun startAddressFlowWithLocationPrompt() {
        viewModel.startAddressFlowWithLocationPrompt()
    }

    private fun showLocationPrompt() {
        // Each callback closes the sheet before opening search; the confirm path opens search
        // without the keyboard.
        val bottomSheet = createBottomSheetDelegate()
        val closeBottomSheet = bottomSheet::close
        bottomSheet.open(BottomSheetContent {
            LocationPromptBottomSheet(
                onSearchAddress = {
                    closeBottomSheet()
                    startSearchAddress()
                },
                onConfirmAddress = {
                    closeBottomSheet()
                    startSearchAddress(showOpenKeyboardOnOpenScreen = false)
                },
            )
        })
    }

    private fun askForNotificationPermissionWithoutOptInScreen() {
        // Below API 33 no request is made, so onRequestPermissionsResult is not called and home is
        // not started from here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                REQ_PERMISSION_NOTIFICATION_CODE,
            )
        }
    }
}
