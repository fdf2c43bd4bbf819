/*
 * Draws the success view of the about-us screen as one lazy-list item: a map with an overlay, an
 * optional banner and a details card, stacked in one box. Camera and marker states come from the
 * caller, which moves them, so this item only reads them.
 */
package com.torrovik.feature.shop.presentation.about

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MarkerState
import com.torrovik.core.domain.models.Location
import com.torrovik.feature.shop.presentation.components.ShopBannerComponent

@Suppress("LongMethod")
internal class SuccessContentItem(
    private val cameraPositionState: CameraPositionState,
    private val markerState: MarkerState,
    private val success: AboutUs.State.Success,
    private val onMapClick: (String, Location) -> Unit,
    private val onCallShop: (String) -> Unit,
    private val onNYHealthScoreClick: (String) -> Unit,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun LazyItemScope.invoke() {
        // Box children stack in call order, so the overlay, banner and details card are drawn over
        // the map.
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            val location = success.location
            // The shop name is bound here, so the outer callback receives both the name and the
            // location the map reports.
            Map(cameraPosition = cameraPositionState, markerState = markerState, location = location, onMapClick = { onMapClick(success.details.shopName, it) })
            MapOverlay(success.details)
            // Nothing is drawn when the banner is null; otherwise it sits 100 dp below the top of
            // the box.
            success.banner?.let { banner ->
                ShopBannerComponent(
                    banner = banner,
                    modifier = Modifier.padding(top = 100.dp)
                )
            }
            DetailsCard(
                details = success.details,
                onCallShop = onCallShop,
                onNYHealthScoreClick = onNYHealthScoreClick
            )
        }
    }

}
