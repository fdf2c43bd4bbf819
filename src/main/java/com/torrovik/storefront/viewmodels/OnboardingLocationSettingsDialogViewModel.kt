/*
 * Drives the buttons of a location-settings dialog, and each handler ends by calling the injected
 * dismiss callback. Going to settings first opens the system app-details screen for this app and
 * only then dismisses the dialog.
 */
package com.torrovik.storefront.viewmodels

import android.content.Intent
import android.net.Uri
import android.view.View
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.storefront.StorefrontActivity

class OnboardingLocationSettingsDialogViewModel(
    private val activity: StorefrontActivity,
    private val analytics: StorefrontAnalytics,
    private val dismiss: () -> Unit,
) {

    fun onClickClose(view: View) {
        dismiss()
    }

    fun onClickGoToSettings() {
        val intent = Intent()
        intent.action = ACTION_APPLICATION_DETAILS_SETTINGS
        // Uri.fromParts with the package scheme and the activity's package name tells the settings
        // screen which app's details to show.
        intent.data = Uri.fromParts(SCHEME_APPLICATION, activity.packageName, null)
        activity.startActivity(intent)
        dismiss()
    }

    fun onClickEnterAddressManually() {
        dismiss()
    }

    private companion object {
        const val ACTION_APPLICATION_DETAILS_SETTINGS = "android.settings.APPLICATION_DETAILS_SETTINGS"
        const val SCHEME_APPLICATION = "package"
    }
}
