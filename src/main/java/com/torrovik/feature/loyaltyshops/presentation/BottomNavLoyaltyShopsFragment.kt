/*
 * Shows the loyalty shops Compose screen inside a fragment that serves as a bottom-navigation
 * destination; onCreateView wraps LoyaltyShopsScreen in a new ComposeView and passes it no
 * arguments or state.
 */
package com.torrovik.feature.loyaltyshops.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.torrovik.core.ui.SliceBaseBottomNavInterface
import com.torrovik.feature.loyaltyshops.presentation.screen.LoyaltyShopsScreen

class BottomNavLoyaltyShopsFragment : Fragment(), SliceBaseBottomNavInterface {

    companion object {
        /**
         * Returns a new instance on each call and sets no arguments.
         */
        fun fragmentFactory(): BottomNavLoyaltyShopsFragment = BottomNavLoyaltyShopsFragment()
    }

    /**
     * requireContext throws when the fragment is unattached, so this works only while the fragment
     * is attached.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            LoyaltyShopsScreen()
        }
    }
}
