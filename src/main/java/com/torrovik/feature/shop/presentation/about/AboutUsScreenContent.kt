/*
 * Renders the about-us screen body for the state passed in, showing loading, error or success
 * content inside a padded box. Camera and marker states are kept across recompositions; once a
 * success state carries a location, an effect animates the camera there and then moves the marker,
 * and both states are handed to the success content so its map follows the shop. The click and
 * retry callbacks are passed down unchanged.
 */
package com.torrovik.feature.shop.presentation.about

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import com.torrovik.core.domain.models.Location

@Suppress("LongMethod")
internal class AboutUsScreenContent(
    private val state: AboutUs.State,
    private val onRetry: () -> Unit,
    private val onMapClick: (String, Location) -> Unit,
    private val onCallShop: (String) -> Unit,
    private val onSupportClick: () -> Unit,
    private val onNYHealthScoreClick: (String) -> Unit,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(padding: PaddingValues) {
        // Until a location arrives the camera sits at latitude 0, longitude 0 at zoom 15.5, the
        // same zoom the effect later animates to.
        val cameraPositionState = rememberCameraPositionState {
            position = CameraPosition.fromLatLngZoom(LatLng(0.0, 0.0), 15.5f)
        }
        // Remembering the marker state keeps one instance across recompositions, so the position
        // written by the effect stays on the marker shown by the map.
        val markerState = remember { MarkerState() }

        if (state is AboutUs.State.Success) {
            val location = state.location
            if (location != null) {
                // Moves the camera to the shop, then places the marker there
                LaunchedEffect(key1 = location) {
                    val position = LatLng(location.latitude, location.longitude)
                    // The animation suspends for about 100 ms, so the marker is placed only after
                    // the camera has moved; a new location restarts the keyed effect.
                    cameraPositionState.animate(
                        CameraUpdateFactory.newLatLngZoom(position, 15.5f),
                        100
                    )
                    markerState.position = position
                }
            }
        }
        // Scaffold padding is applied first and the navigation bar insets are added inside it, so
        // content clears both.
        Box(modifier = Modifier
            .padding(padding)
            .windowInsetsPadding(WindowInsets.navigationBars),
            contentAlignment = Alignment.TopStart
        ) {
            when (state) {
                AboutUs.State.Loading -> LoadingContent()
                AboutUs.State.Error -> ErrorContent(onRetry)

                is AboutUs.State.Success -> {
                    SuccessContent(
                        state = state,
                        cameraPositionState = cameraPositionState,
                        markerState = markerState,
                        onMapClick = onMapClick,
                        onCallShop = onCallShop,
                        onSupportClick = onSupportClick,
                        onNYHealthScoreClick = onNYHealthScoreClick
                    )
                }
            }
        }
    }
}
