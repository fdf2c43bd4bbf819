/*
 * Hosts the account screen: a light-themed, edge-to-edge activity with a Compose title bar over a
 * fragment container that is filled with one of two account fragments. onCreate sets the window
 * look first, then inflates the layout, builds the toolbar and installs an insets listener, all of
 * which need the inflated views. Inset handling is split: the toolbar pads itself for the status
 * bar while the root view pads for the side and bottom bars. Which fragment is shown depends on a
 * remote feature flag read only when no saved state exists.
 */
package com.torrovik.storefront.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBars
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.torrovik.components.library.model.ActionIcon
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.titles.TitleBarDefault
import com.torrovik.core.ui.compose.utils.testingSemantics
import com.torrovik.feature.account.presentation.AccountFragment
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.storefront.R
import com.torrovik.storefront.view.fragment.BottomNavAccountFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AccountActivity : Hilt_AccountActivity() {

    /**
     * Filled by Hilt during super.onCreate, so it is ready by the time createAccountFragment reads
     * it.
     */
    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Force light mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // Edge-to-edge with explicitly dark status bar icons.
        // The title bar draws white content behind the status bar, so icons must be
        // dark regardless of device theme. enableEdgeToEdge() picks icon color
        // from the device theme — in dark mode that makes them white and invisible.
        // The controller is therefore set manually afterwards.
        enableEdgeToEdge()
        WindowCompat.getInsetsController(
            window,
            window.decorView,
        ).isAppearanceLightStatusBars = true

        // Must run before applyComposeToolbar and findViewById below; the !! calls throw if the
        // layout lacks title_bar or main.
        setContentView(R.layout.activity_account)

        applyComposeToolbar()

        // Top padding stays 0 because the toolbar's Spacer already fills the status-bar height;
        // padding here as well would leave a double gap.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)!!) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Status-bar inset is handled by the compose toolbar (spacer over the status bar).
            // Only pad horizontal & bottom so the fragment content clears the nav bar.
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom)

            // Returning the insets unconsumed lets child views, including the ComposeView, still
            // read the status-bar inset.
            return@setOnApplyWindowInsetsListener insets
        }

        // On recreation the fragment manager restores the earlier fragment, so replacing it again
        // would throw away its state.
        if (savedInstanceState == null) {
            val fragment = createAccountFragment()
            supportFragmentManager.beginTransaction()
                .replace(R.id.account_fragment, fragment)
                .commit()
        }
    }

    private fun applyComposeToolbar() {
        // Disposing the composition when the activity's view-tree lifecycle is destroyed ties the
        // toolbar's lifetime to this activity.
        findViewById<ComposeView>(R.id.title_bar)!!.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                SliceAppTheme {
                    // Consume the real status-bar inset so the white background
                    // covers the cutout, and content sits just below it.
                    val statusBarHeight = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .testingSemantics(false) {
                                // Exposes the "account_toolbar" test tag as a resource id, so UI
                                // Automator tests can find the toolbar.
                                testTagsAsResourceId = true
                            }
                            .testTag("account_toolbar"),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Painted the same surfaceWhite as the title bar, so the status-bar area
                        // and the title bar read as one white block behind the dark icons.
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(statusBarHeight)
                                .background(SliceTheme.colors.surfaceWhite),
                        )
                        // The back action only finishes this activity; nothing is passed back to
                        // the caller.
                        TitleBarDefault(
                            backgroundColor = SliceTheme.colors.surfaceWhite,
                            actionLeft = ActionIcon(
                                drawableRes = R.drawable.acl_ic_back_24_transition,
                                contentDescription = stringResource(R.string.accessibility_back),
                                onClick = { finish() },
                            ),
                            title = getString(R.string.account_title),
                        )
                    }
                }
            }
        }
    }

    private fun createAccountFragment(): Fragment {
        // The flag is read once, on first creation; a restored activity keeps whichever fragment
        // it had even if the flag has changed since.
        val isRefactoredAccountComposeUiEnabled = featureFlagManager.isFeatureFlagEnabled(
            featureFlag = FeatureFlag.AccountRefactor,
        )
        return if (isRefactoredAccountComposeUiEnabled) {
            AccountFragment()
        } else {
            BottomNavAccountFragment()
        }
    }

    companion object {
        /**
         * Takes no extras; the activity needs nothing from the caller.
         */
        fun defaultIntent(context: Context) = Intent(context, AccountActivity::class.java)
    }
}
