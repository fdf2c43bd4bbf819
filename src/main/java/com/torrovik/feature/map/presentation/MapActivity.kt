/*
 * Hosts the map screen in a Hilt-injected activity: onCreate sets the themed MapScreen as content,
 * and the screen reports user actions back through handleUiAction, which either opens a shop's
 * menu through the injected launcher or closes the activity.
 */
package com.torrovik.feature.map.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge

import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.core.domain.models.shop.Shop
import com.torrovik.feature.launchers.ShopMenuLauncher
import com.torrovik.feature.map.presentation.model.MapUiAction

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MapActivity : Hilt_MapActivity() {

    /**
     * Injected by Hilt during onCreate; reading it before then throws.
     */
    @Inject
    lateinit var shopMenuLauncher: ShopMenuLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and setContent, so the content is laid out edge to edge.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            SliceAppTheme {
                MapScreen(
                    onAction = ::handleUiAction
                )
            }
        }
    }

    private fun handleUiAction(uiAction: MapUiAction) {
        when (uiAction) {
            is MapUiAction.OpenShopMenu -> {
                launchMenuActivity(uiAction.shop)
            }
            MapUiAction.CloseScreen -> finish()
        }
    }

    private fun launchMenuActivity(shop: Shop) {
        shopMenuLauncher.launch(
            this,
            shop,
            parentActivityName = MapActivity::class.java.simpleName
        )
    }

    companion object {
        /**
         * Builds an explicit intent with no extras; callers start it themselves.
         */
        fun newIntent(
            context: Context,
        ) = Intent(context, MapActivity::class.java)
    }
}
