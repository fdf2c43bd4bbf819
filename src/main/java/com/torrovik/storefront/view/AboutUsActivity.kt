/*
 * Shows the About Us screen for a shop whose id comes from the intent built by newIntent. onCreate
 * reads the id, draws AboutUsScreen from the view model's state, and then starts loading the shop.
 * Each user interaction becomes an AboutUs action sent to the view model. The view model answers
 * with side effects on its events flow, and the activity turns each one into an intent, a launcher
 * call or back navigation. The injected fields are filled by Hilt during super.onCreate, before
 * the effect handlers use them.
 */
package com.torrovik.storefront.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torrovik.analytics.core.Analytics
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.feature.launchers.MapsLauncher
import com.torrovik.feature.launchers.WebPageLauncher
import com.torrovik.feature.shop.presentation.about.AboutUs
import com.torrovik.feature.shop.presentation.about.AboutUsScreen
import com.torrovik.feature.shop.presentation.about.AboutUsViewModel
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.storefront.R
import com.torrovik.storefront.util.extension.launchPhoneCallIntent
import com.torrovik.storefront.util.extension.launchShareShopIntent
import com.torrovik.storefront.util.extension.launchSupportIntent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull

@AndroidEntryPoint
class AboutUsActivity : Hilt_AboutUsActivity() {
    /**
     * Scoped through viewModels, so the same instance and its state survive configuration changes.
     */
    private val viewModel by viewModels<AboutUsViewModel>()

    @Inject
    lateinit var webLauncher: WebPageLauncher

    @Inject
    lateinit var mapLauncher: MapsLauncher

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    @Inject
    lateinit var analytics: Analytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // The default 0 also marks a missing extra, so a shop id of 0 is handled the same as no
        // id.
        val shopId = intent.getIntExtra(EXTRA_SHOP, 0)
        // No shop id was passed: leave the screen
        if (shopId == 0) {
            // Return from onCreate so that setContent and loadShop below do not run with
            // shop id 0.
            onBackPressedDispatcher.onBackPressed()
            return
        }

        setContent {
            // Collected with lifecycle awareness, so updates pause while the activity is below
            // STARTED, and reading state.value triggers recomposition.
            val state = viewModel.state.collectAsStateWithLifecycle()

            // Keyed on Unit, the collector starts once when this content enters composition and is
            // not restarted on recomposition.
            LaunchedEffect(Unit) {
                // Null emissions are skipped. Only non-null effects reach the when below, and each
                // effect type is routed to its own handler.
                viewModel.events.filterNotNull().collect { effect ->
                    when (effect) {
                        is AboutUs.ActivitySideEffect.CallPhoneNumber -> this@AboutUsActivity.launchPhoneCallIntent(effect.phoneNumber)
                        is AboutUs.ActivitySideEffect.ShareShop -> this@AboutUsActivity.launchShareShopIntent(effect.shopName, effect.shopUrl)
                        is AboutUs.ActivitySideEffect.CloseScreen -> onBackPressedDispatcher.onBackPressed()
                        is AboutUs.ActivitySideEffect.OpenSupport -> this@AboutUsActivity.launchSupportIntent(featureFlagManager.isFeatureFlagEnabled(FeatureFlag.CustomerSupportRefactor))
                        is AboutUs.ActivitySideEffect.OpenMap -> mapLauncher.launch(this@AboutUsActivity, effect.lat, effect.long, effect.shopName)
                        is AboutUs.ActivitySideEffect.OpenInAppBrowser -> webLauncher.launch(this@AboutUsActivity, effect.url, getString(R.string.about_us_ny_health_score))
                    }
                }
            }

            SliceAppTheme {
                // Callbacks only forward actions to the view model, so any resulting navigation
                // comes back through the events collector above. onRetry reuses the shopId
                // captured from the intent.
                AboutUsScreen(
                    state = state.value,
                    onRetry = {
                        viewModel.onAction(AboutUs.Action.Reload(shopId))
                    },
                    onCallShop = {
                        viewModel.onAction(AboutUs.Action.CallPhoneNumber(it))
                    },
                    onShareShop = { shopName, shopUrl ->
                        viewModel.onAction(AboutUs.Action.ShareShop(shopName, shopUrl))
                    },
                    onMapClick = { shopName, shopLocation ->
                        viewModel.onAction(AboutUs.Action.MapClick(shopName = shopName, location = shopLocation))
                    },
                    onSupportClick = {
                        viewModel.onAction(AboutUs.Action.SupportClick)
                    },
                    onNYHealthScoreClick = {
                        viewModel.onAction(AboutUs.Action.NYHealthScoreClick(it))
                    },
                    onCloseScreen = {
                        viewModel.onAction(AboutUs.Action.Close)
                    }
                )
            }
        }

        // Runs outside composition, once per onCreate. A recreated activity calls it again with
        // the same id.
        viewModel.loadShop(shopId)
    }

    companion object {
        /**
         * Key shared by newIntent and onCreate. Both must use it for the id to arrive.
         */
        private const val EXTRA_SHOP = "extra_shop"

        /**
         * Builds the launch intent. A shopId of 0 makes the activity close right after starting.
         */
        fun newIntent(context: Context, shopId: Int): Intent {
            return Intent(context, AboutUsActivity::class.java).apply {
                putExtra(EXTRA_SHOP, shopId)
            }
        }
    }
}
