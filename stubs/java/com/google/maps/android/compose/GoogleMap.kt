// Stand-in for com.google.maps.android:maps-compose, which the registry doesn't serve (its POM is served, its AAR
// is not). The map is a renderer: here it is a plain placeholder that hosts its content and answers clicks and
// loading; markers and lines draw nothing. The camera and marker state are kept for the app's code to read.
package com.google.maps.android.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Cap
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.SquareCap

enum class CameraMoveStartedReason { NO_MOVEMENT_YET, GESTURE }

class CameraPositionState(position: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)) {
    var position: CameraPosition by mutableStateOf(position)
    var isMoving: Boolean by mutableStateOf(false)
        private set
    /**
     * Never set here, so it stays NO_MOVEMENT_YET and isMoving stays false, while maps-compose
     * updates both as the camera moves.
     */
    var cameraMoveStartedReason: CameraMoveStartedReason by mutableStateOf(CameraMoveStartedReason.NO_MOVEMENT_YET)
        private set

    /** No map is drawn here, so there is no projection. */
    val projection: Projection? get() = null

    /** A camera update needs a drawn map to be worked out; with none, the camera stays where it is. */
    fun move(update: CameraUpdate) {}

    /**
     * Returns at once without moving the camera, while in maps-compose this suspends until the
     * camera animation ends.
     */
    suspend fun animate(update: CameraUpdate, durationMs: Int = Int.MAX_VALUE) {}
}

@Composable
fun rememberCameraPositionState(init: CameraPositionState.() -> Unit = {}): CameraPositionState =
    remember { CameraPositionState().apply(init) }

class MarkerState(position: LatLng = LatLng(0.0, 0.0)) {
    var position: LatLng by mutableStateOf(position)
}

@Composable
fun rememberMarkerState(position: LatLng = LatLng(0.0, 0.0)): MarkerState = remember { MarkerState(position) }

@Composable
fun rememberUpdatedMarkerState(position: LatLng = LatLng(0.0, 0.0)): MarkerState =
    remember { MarkerState(position) }.also { it.position = position }

data class MapProperties(
    val isBuildingEnabled: Boolean = false,
    val isIndoorEnabled: Boolean = false,
    val isMyLocationEnabled: Boolean = false,
    val isTrafficEnabled: Boolean = false,
    val maxZoomPreference: Float = 21f,
    val minZoomPreference: Float = 3f,
)

data class MapUiSettings(
    val compassEnabled: Boolean = true,
    val mapToolbarEnabled: Boolean = true,
    val myLocationButtonEnabled: Boolean = true,
    val rotationGesturesEnabled: Boolean = true,
    val scrollGesturesEnabled: Boolean = true,
    val tiltGesturesEnabled: Boolean = true,
    val zoomControlsEnabled: Boolean = true,
    val zoomGesturesEnabled: Boolean = true,
)

@Composable
fun GoogleMap(
    modifier: Modifier = Modifier,
    cameraPositionState: CameraPositionState = rememberCameraPositionState(),
    properties: MapProperties = MapProperties(),
    uiSettings: MapUiSettings = MapUiSettings(),
    onMapClick: ((LatLng) -> Unit)? = null,
    onMapLoaded: () -> Unit = {},
    contentPadding: PaddingValues = PaddingValues(),
    content: @Composable () -> Unit = {},
) {
    // Runs when the placeholder first enters composition, not once a map has finished rendering as
    // in maps-compose.
    LaunchedEffect(Unit) { onMapLoaded() }
    // A tap reports the camera target, not the tapped point that maps-compose passes, and
    // properties and uiSettings are never read.
    val click = onMapClick?.let { Modifier.clickable { it(cameraPositionState.position.target) } } ?: Modifier
    Box(modifier.background(Color(0xFFDDE6D5)).then(click).padding(contentPadding)) {
        content()
    }
}

@Composable
fun Marker(
    state: MarkerState = rememberMarkerState(),
    icon: BitmapDescriptor? = null,
    zIndex: Float = 0f,
    onClick: (Marker) -> Boolean = { false },
) {}

@Composable
fun MarkerComposable(
    state: MarkerState = rememberMarkerState(),
    zIndex: Float = 0f,
    anchor: Offset = Offset(0.5f, 1.0f),
    onClick: (Marker) -> Boolean = { false },
    content: @Composable () -> Unit,
) {}

@Composable
fun Polyline(
    points: List<LatLng>,
    color: Color = Color.Black,
    width: Float = 10f,
    startCap: Cap = SquareCap(),
    endCap: Cap = SquareCap(),
    jointType: Int = JointType.DEFAULT,
    zIndex: Float = 0f,
) {}
