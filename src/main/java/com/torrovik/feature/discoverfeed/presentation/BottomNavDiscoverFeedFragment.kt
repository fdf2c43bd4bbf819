/*
 * Shows the discover feed as a bottom-navigation fragment whose whole view is built in Compose
 * rather than from an XML layout. onCreateView returns a ComposeView that renders
 * DiscoverFeedScreen inside DiscoverFeedTheme.
 */
package com.torrovik.feature.discoverfeed.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.torrovik.core.ui.SliceBaseBottomNavInterface
import com.torrovik.feature.discoverfeed.presentation.component.DiscoverFeedScreen
import com.torrovik.feature.discoverfeed.presentation.theme.DiscoverFeedTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BottomNavDiscoverFeedFragment : Hilt_BottomNavDiscoverFeedFragment(),
    SliceBaseBottomNavInterface {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // A new ComposeView is built each time the fragment's view is recreated, and the theme
        // wraps the screen so the screen's content gets the feature's styling.
        return ComposeView(requireContext()).apply {
            setContent {
                DiscoverFeedTheme {
                    DiscoverFeedScreen()
                }
            }
        }
    }

    companion object {
        /**
         * Takes no arguments and sets no Bundle, so every instance starts with the same empty
         * state.
         */
        fun fragmentFactory() = BottomNavDiscoverFeedFragment()
    }
}
