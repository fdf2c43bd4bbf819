/*
 * Declares one operation that shows a dialog through the FragmentManager the caller passes in.
 */
package com.torrovik.feature.shopmenu.presentation.launchers

import androidx.fragment.app.FragmentManager

interface TermsOfServiceDialogLauncher {
    fun launch(fragmentManager: FragmentManager)
}
