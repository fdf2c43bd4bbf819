/*
 * Shows a new TermsOfServiceDialogFragment on the given fragment manager under a fixed tag, so the
 * dialog can later be looked up by that tag.
 */
package com.torrovik.storefront.view.launchers

import androidx.fragment.app.FragmentManager

import com.torrovik.feature.shopmenu.presentation.launchers.TermsOfServiceDialogLauncher
import com.torrovik.storefront.view.TermsOfServiceDialogFragment

class TermsOfServiceDialogLauncherImpl : TermsOfServiceDialogLauncher {
    override fun launch(fragmentManager: FragmentManager) {
        TermsOfServiceDialogFragment.newInstance()
            .show(fragmentManager, "terms_of_service_dialog")
    }
}
