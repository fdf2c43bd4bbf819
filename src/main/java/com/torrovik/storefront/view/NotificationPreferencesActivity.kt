/*
 * Hosts a data-bound notification preferences screen that the view model drives through a stream
 * of actions. onCreate sets up edge-to-edge drawing, insets and the toolbar, hands the view model
 * and lifecycle owner to the binding, and only then starts observing actions. Each action becomes
 * an error message, a spinner toggle or a launch of the system notification settings. When that
 * settings screen returns, the view model is told to turn on all push notification preferences,
 * whatever result comes back.
 */
package com.torrovik.storefront.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.launch
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.analytics.core.TrackableError
import com.torrovik.feature.launchers.NotificationSystemSettingLauncher
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.ActivityNotificationPreferencesBinding
import com.torrovik.storefront.util.ViewUtils
import com.torrovik.storefront.util.extension.setupHomeAsUpButton
import com.torrovik.storefront.viewmodels.NotificationPreferencesViewModel

class NotificationPreferencesActivity : Hilt_NotificationPreferencesActivity() {

    override val viewModel: NotificationPreferencesViewModel by viewModels()

    /**
     * Registered in a property initializer so that registration happens before the activity
     * starts, as the Activity Result API requires. The callback ignores the returned value and
     * always calls turnOnAllPushNotificationPreferences.
     */
    private val settingScreenLauncher =
        registerForActivityResult(NotificationSystemSettingLauncher()) {
            viewModel.turnOnAllPushNotificationPreferences()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        val binding: ActivityNotificationPreferencesBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_notification_preferences
        )
        // With edge-to-edge drawing, content sits under the system bars. The toolbar takes the
        // status bar inset and the root takes the navigation bar inset so that neither is covered.
        with(ViewUtils) { binding.toolbar.applyStatusBarInset() }
        with(ViewUtils) { binding.root.applyNavigationBarInset() }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setupHomeAsUpButton()

        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // refresh the views.
        binding.lifecycleOwner = this

        observeActions()
    }

    private fun observeActions() {
        // Observed with the activity as owner, so actions are delivered only while it is active
        // and delivery stops once it is destroyed.
        viewModel.actions.observe(this) {
            when (it) {
                is NotificationPreferencesViewModel.Action.DisplayErrorMessage -> {
                    storefrontDelegate.displayError(
                        message = it.errorMessage,
                        throwable = it.throwable,
                        location = ApplicationLocation.PushNotification,
                        triggerType = TrackableError.TriggerType.NETWORK_ERROR
                    )
                }

                NotificationPreferencesViewModel.Action.ShowLoadingBar -> {
                    storefrontDelegate.showLoadingSpinner()
                }

                NotificationPreferencesViewModel.Action.HideLoadingBar -> {
                    storefrontDelegate.hideLoadingSpinner()
                }

                NotificationPreferencesViewModel.Action.OpenNotificationSettings -> {
                    settingScreenLauncher.launch()
                }

                NotificationPreferencesViewModel.Action.None -> Unit
            }
        }
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent {
            // The intent carries no extras, so the screen takes all of its state from the view
            // model.
            return Intent(context, NotificationPreferencesActivity::class.java)
        }
    }
}
