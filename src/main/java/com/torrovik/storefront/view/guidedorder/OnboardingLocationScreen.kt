/*
 * Runs the guided-order location step, choosing one of two layouts from a remote experiment and
 * wiring the matching view models to the bound views. The screen also runs the location permission
 * flow: checkLocationPermission either goes straight to onPermissionGranted or asks for fine and
 * coarse location, and onRequestPermissionsResult reports the outcome to
 * OnboardingLocationViewModel. When the answer suggests the system will not ask again, the screen
 * sets a flag instead, and the settings reminder runs on the next activity resume. Back navigation
 * finishes the activity for logged-in users.
 */
package com.torrovik.storefront.view.guidedorder

import android.Manifest
import android.animation.LayoutTransition
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.databinding.ViewDataBinding
import androidx.databinding.Observable
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.databinding.ScreenGuidedOrderLocationBinding
import com.torrovik.storefront.databinding.ScreenGuidedOrderLocationManualInputBinding
import com.torrovik.storefront.util.KeyboardUtil
import com.torrovik.storefront.view.GuidedOrderFlowActivity
import com.torrovik.storefront.viewmodels.guidedorder.GuidedOrderState
import com.torrovik.storefront.viewmodels.guidedorder.OnboardingLocationViewModel
import com.torrovik.storefront.viewmodels.userinfo.UserInfoLocationViewModel
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import java.util.Arrays

class OnboardingLocationScreen : GuidedOrderScreen() {

    private var viewModel: OnboardingLocationViewModel? = null
    /**
     * Set when a denial looks permanent. onActivityResumed reads and clears it, so the settings
     * reminder runs once, after the permission dialog has closed and the activity is back in
     * front.
     */
    private var showRemindUserAboutLocationSettingsDialog: Boolean = false

    /**
     * Lazy, so the experiment is read once. getLayout and onAttachBinding both rely on it, so the
     * inflated layout and the binding casts below always agree. A missing variation gives false,
     * which selects the standard location layout.
     */
    private val isManualAddressInput by lazy {
        application.remoteExperimentsAndVariables.onboardingAddressInput.getExperimentVariation()?.`is`("variation_1") ?: false
    }

    init {
        state = GuidedOrderState()
    }

    override fun getLayout(): Int =
        if (isManualAddressInput)
            R.layout.screen_guided_order_location_manual_input
        else
            R.layout.screen_guided_order_location

    override fun onAttachBinding(binding: ViewDataBinding) {
        val activity = activity as StorefrontActivity
        // Only the standard layout is cast here, and in manual mode the view model receives a null
        // binding.
        val locationBinding = if (isManualAddressInput) null else binding as ScreenGuidedOrderLocationBinding
        viewModel = OnboardingLocationViewModel(activity, this, locationBinding)

        if (isManualAddressInput) {
            (activity as GuidedOrderFlowActivity).locationManualInputSubmittedLambda = viewModel?.locationSubmittedLambda
            val manualLocationBinding = binding as ScreenGuidedOrderLocationManualInputBinding
            manualLocationBinding.viewModel = viewModel
            val userInfoLocationViewModel = UserInfoLocationViewModel(
                manualLocationBinding.userLocation.editAddress,
                manualLocationBinding.userLocation.editState,
                manualLocationBinding.userLocation.editCity,
                manualLocationBinding.userLocation.editZipCode,
                manualLocationBinding.userLocation.editInstructions,
                manualLocationBinding.userLocation.editInstructionsLayout,
                manualLocationBinding.userLocation.locationResultsList,
                false,
                featureFlagManager = application.featureFlagManager,
            )
            manualLocationBinding.userLocationViewModel = userInfoLocationViewModel
            // The order matters here: the activity is attached, then the pending bindings are
            // executed so the binding variables reach the views, and only then does
            // afterBindingsExecuted run.
            userInfoLocationViewModel.onAttach(activity)
            manualLocationBinding.executePendingBindings()
            userInfoLocationViewModel.afterBindingsExecuted()
            // LayoutTransition leaves CHANGING off by default. Turning it on also animates size
            // changes of the root's children, not just views appearing and disappearing.
            manualLocationBinding.rootLayout.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        } else {
            locationBinding!!.viewModel = viewModel
            viewModel?.onActivityAvailable(activity)
            // The callback fires on every change to actions. Only DismissKeyboard is handled here,
            // by hiding the keyboard from the address filter field.
            viewModel?.actions?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    val action = viewModel?.actions?.get()

                    if (action == OnboardingLocationViewModel.Action.DismissKeyboard) {
                        KeyboardUtil.hideKeyboard(locationBinding.addressFilter)
                    }
                }
            })
            locationBinding.rootLayout.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        }

    }

    override fun onContextAvailable(context: Context) {
        super.onContextAvailable(context)
        // Hands the activity over again each time a context becomes available. viewModel is null
        // until onAttachBinding has run, so the call does nothing before then.
        viewModel?.onActivityAvailable(context as StorefrontActivity)
    }

    override fun onChangeEnded(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeEnded(changeHandler, changeType)
        // The screen blurs only after an entering transition has finished and while it is still
        // attached. Exit transitions are ignored.
        if ((changeType == ControllerChangeType.PUSH_ENTER || changeType == ControllerChangeType.POP_ENTER)
                && isAttached) {

            blurScreen()
        }
    }

    private fun askForLocationPermission() {
        requestPermissions(arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                , LOCATION_PERMISSION_REQUEST_CODE)
        // Tracking fires as soon as the request is sent, before any result arrives.
        viewModel?.trackStartedLocationPermissionStep()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            // An interrupted request delivers empty arrays, which are treated as a plain denial
            // without checking for never-ask-again.
            if (permissions.isNullOrEmpty() || grantResults.isEmpty()) {
                Logger.log {
                    level = Level.WARNING
                    message = "No permission were granted"
                }
                viewModel?.onLocationPermissionResult(false)
                return
            }

            Logger.log {
                level = Level.INFO
                message = "Permissions: ${Arrays.toString(permissions)} ; Grant Results: ${Arrays.toString(grantResults)}"
            }
            // A single grant is enough: for example, coarse granted with fine denied still reports
            // true.
            if (grantResults.isNotEmpty() && grantResults.contains(PackageManager.PERMISSION_GRANTED)) {
                viewModel?.onLocationPermissionResult(true)
            } else {
                // No rationale to show for some permission means the system will not ask again
                val neverAskAgainClicked = !(!permissions.isNullOrEmpty() && permissions.all { shouldShowRequestPermissionRationale(it) })
                if(neverAskAgainClicked) {
                    showRemindUserAboutLocationSettingsDialog = true
                } else {
                    viewModel?.onLocationPermissionResult(false)
                }
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        if (showRemindUserAboutLocationSettingsDialog) {
            showRemindUserAboutLocationSettingsDialog = false
            viewModel?.remindUserAboutLocationSettings()
        }
    }

    /**
     * If the permission is already held, the system dialog is skipped and the screen goes straight
     * to onPermissionGranted.
     */
    fun checkLocationPermission() {
        val locationProvider = application.locationProvider
        if (locationProvider.hasLocationPermission()) {
            onPermissionGranted()
        } else {
            askForLocationPermission()
        }
    }

    fun onPermissionGranted() {
        viewModel?.onPermissionGranted()
    }

    override fun handleBack(): Boolean {
        // Logged-in users leave the whole activity, while everyone else gets the base screen's
        // back handling.
        return if (application.userManager.isLoggedIn()) {
            activity?.finish()
            true
        } else {
            super.handleBack()
        }
    }

    companion object {
        /**
         * Ties the request in askForLocationPermission to the check in onRequestPermissionsResult.
         */
        private const val LOCATION_PERMISSION_REQUEST_CODE = 1212
    }
}
