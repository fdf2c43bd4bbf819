/*
 * Shows the push-notification opt-in step in one of two layouts chosen by a remote feature flag,
 * binding the same OnboardingNotificationsOptInViewModel to either one. The view model drives the
 * screen through its actions LiveData. AskPermissions starts the POST_NOTIFICATIONS request, whose
 * result is passed back to the view model. HideScreen unregisters the observer and opens the home
 * activity. Back navigation finishes the activity for logged-in users and otherwise records a
 * skip.
 */
package com.torrovik.storefront.view.guidedorder

import android.Manifest
import android.content.pm.PackageManager
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.managers.remoteconfig.featureflags.PushNotificationOptInVariables
import com.torrovik.managers.remoteconfig.featureflags.TakeOverPrompt
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.ScreenGuidedOrderNotificationsOptInDetailedBinding
import com.torrovik.storefront.databinding.ScreenGuidedOrderNotificationsOptInSummarizedBinding
import com.torrovik.storefront.view.GuidedOrderFlowActivity
import com.torrovik.storefront.viewmodels.guidedorder.GuidedOrderState
import com.torrovik.storefront.viewmodels.guidedorder.OnboardingNotificationsOptInViewModel

class OnboardingNotificationsOptInScreen : GuidedOrderScreen() {

    private var viewModel: OnboardingNotificationsOptInViewModel? = null

    init {
        state = GuidedOrderState()
    }

    /**
     * The flag is read again on every call. A missing or unrecognised value falls back to the
     * detailed prompt. getLayout and onAttachBinding each call this, and the binding cast assumes
     * both calls return the same variant.
     */
    private fun getPromptVariant(): TakeOverPrompt = TakeOverPrompt.fromString(
        (activity as GuidedOrderFlowActivity).featureFlagManager.getStringFeatureFlagVariable(
            PushNotificationOptInVariables.TakeOverPromptVariant,
        )
    ) ?: TakeOverPrompt.DETAILED_TAKEOVER_PROMPT

    private fun getSwitchNotificationChannelUseCase() =
        (activity as GuidedOrderFlowActivity).switchNotificationChannelUseCase

    private fun isLoggedIn() = (activity as GuidedOrderFlowActivity).userInfoProvider.isLoggedIn()

    override fun getLayout(): Int = when (getPromptVariant()) {
        TakeOverPrompt.DETAILED_TAKEOVER_PROMPT -> R.layout.screen_guided_order_notifications_opt_in_detailed
        TakeOverPrompt.SUMMARIZED_TAKEOVER_PROMPT -> R.layout.screen_guided_order_notifications_opt_in_summarized
    }

    override fun onAttachBinding(binding: ViewDataBinding) {
        viewModel = OnboardingNotificationsOptInViewModel(
            getSwitchNotificationChannelUseCase(),
            this
        )
        when (getPromptVariant()) {
            TakeOverPrompt.DETAILED_TAKEOVER_PROMPT ->
                (binding as ScreenGuidedOrderNotificationsOptInDetailedBinding).viewModel = viewModel
            TakeOverPrompt.SUMMARIZED_TAKEOVER_PROMPT ->
                (binding as ScreenGuidedOrderNotificationsOptInSummarizedBinding).viewModel = viewModel
        }

        // observeForever has no lifecycle owner, so the observer stays registered until hideScreen
        // removes it.
        viewModel?.actions?.observeForever(observer)

        viewModel?.trackStartedPushPromptStep()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Every permission result reaching this screen is treated as the notification request. One
        // grant turns notifications on, and an empty or fully denied result counts as a user
        // denial.
        if (grantResults.contains(PackageManager.PERMISSION_GRANTED)) {
            viewModel?.turnOnNotificationsAndReport()
        } else {
            viewModel?.onUserDeniedPermission()
        }
    }

    override fun handleBack(): Boolean {
        return if (isLoggedIn()) {
            activity?.finish()
            true
        } else {
            // Returning false leaves the back press unconsumed, so it continues to the default
            // handling after the skip is recorded.
            viewModel?.onClickSkip()
            false
        }
    }

    /**
     * As a property initializer this runs during construction, so observer already exists when
     * onAttachBinding registers it.
     */
    private val observer = Observer<OnboardingNotificationsOptInViewModel.Action> { action ->
        when (action) {
            OnboardingNotificationsOptInViewModel.Action.HideScreen -> hideScreen()
            OnboardingNotificationsOptInViewModel.Action.AskPermissions -> askForNotificationPermission()
        }
    }

    private fun askForNotificationPermission() {
        requestPermissions(
            arrayOf(Manifest.permission.POST_NOTIFICATIONS),
            NOTIFICATION_PERMISSION_REQUEST_CODE
        )
    }

    private fun hideScreen() {
        // The observer is removed before navigating, so later actions no longer reach this screen.
        viewModel?.actions?.removeObserver(observer)
        openHomeActivity()
    }

    companion object {
        private const val NOTIFICATION_PERMISSION_REQUEST_CODE = 231201
    }
}
