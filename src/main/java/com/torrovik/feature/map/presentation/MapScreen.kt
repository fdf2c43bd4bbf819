/*
 * Shows shops from MapViewModel's uiState on a Google map, with shops that are not selected
 * grouped into clusters, the selected shop drawn as its own marker, and a card for it that fades
 * in at the bottom. Taps on markers, clusters, the map and the card go to view model methods,
 * while navigation goes out through onAction. Two effects tie the camera to the view model: camera
 * moves are reported back to it, and each new current location animates the camera. The back
 * button and the system back gesture both run the same close sequence.
 */
package com.torrovik.feature.map.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.clustering.Clustering
import com.google.maps.android.compose.rememberCameraPositionState
import com.torrovik.components.library.buttons.iconbutton.IconButtonSize
import com.torrovik.components.library.buttons.iconbutton.IconButtonStyle
import com.torrovik.components.library.buttons.iconbutton.SliceIconButton
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.titles.FloatingHeader
import com.torrovik.core.utils.googlemaps.GoogleMapsUtils
import com.torrovik.feature.map.presentation.model.MapShopUI
import com.torrovik.feature.map.presentation.model.MapUiAction
import com.torrovik.feature.map.presentation.model.findSelectedShop
import com.torrovik.feature.map.presentation.theme.MapTheme
import com.torrovik.feature.map.presentation.util.MapConfig
import com.torrovik.feature.map.presentation.util.hasMoved
import com.torrovik.feature.map.presentation.util.toClusterItems
import com.torrovik.feature.map.presentation.util.toLatLng

@Composable
fun MapScreen(
    model: MapViewModel = hiltViewModel(),
    onAction: (MapUiAction) -> Unit,
) {
    MapTheme {
        val uiState by model.uiState.collectAsState()
        // This initializer runs only when the state is first created, so if currentLocation is
        // still null then, the camera keeps its default position until the effect on
        // currentLocation further down animates it.
        val cameraPositionState = rememberCameraPositionState {
            uiState.currentLocation?.let { location ->
                position = CameraPosition.fromLatLngZoom(
                    /* target = */ location,
                    /* zoom = */ uiState.currentZoom,
                )
            }
        }

        // Keeps the last selected shop so it stays visible while the panel fades out
        val lastSelectedShop = remember { mutableStateOf<MapShopUI?>(null) }

        // The view model is told about the dismissal before the caller is asked to close the
        // screen.
        fun onCloseScreen() {
            model.onScreenDismissed()
            onAction(MapUiAction.CloseScreen)
        }

        Box(modifier = Modifier.fillMaxSize()) {
            Map(
                state = cameraPositionState,
                uiState = uiState,
                onShopClick = model::onShopClicked,
                onClusterClick = model::onClusterClicked,
                onMapClick = model::onMapClicked,
            )

            Box(modifier = Modifier.fillMaxSize().safeDrawingPadding()) {
                FloatingButtons(
                    onLocateClick = model::onLocateClick,
                    onBackClick = { onCloseScreen() },
                    showLocateButton = uiState.isCurrentLocationButtonEnabled,
                )

                // lastSelectedShop is only written when a shop is selected and is never reset to
                // null. So when the selection clears, AnimatedVisibility can still draw the last
                // shop's card while it fades out, instead of an empty card.
                val selectedShop = uiState.shops.findSelectedShop()
                selectedShop?.let { lastSelectedShop.value = it }
                Box(modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter)) {
                    AnimatedVisibility(
                        visible = selectedShop != null,
                        enter = fadeIn(),
                        exit = fadeOut(),
                    ) {
                        SelectedShopContent(lastSelectedShop, model, onAction)
                    }
                }
            }
        }

        // Keyed on isMoving, so the effect restarts each time the camera starts or stops moving.
        // The view model only receives target, zoom and projection when hasMoved returns true.
        LaunchedEffect(key1 = cameraPositionState.isMoving) {
            if (cameraPositionState.hasMoved()) {
                val target = cameraPositionState.position.target
                val zoom = cameraPositionState.position.zoom
                model.onMapMoved(target, zoom, cameraPositionState.projection)
            }
        }

        // Remembered across recompositions so that animateToCurrentLocation can skip a location it
        // has already animated to.
        val previousLocation = remember { mutableStateOf<LatLng?>(null) }
        val currentLocation = uiState.currentLocation

        // Restarts whenever the reported location changes; a newer location cancels an animation
        // that is still running.
        LaunchedEffect(key1 = currentLocation) {
            animateToCurrentLocation(uiState, cameraPositionState, previousLocation)
        }

        BackHandler { onCloseScreen() }
    }
}

@Composable
private fun Map(
    state: CameraPositionState,
    uiState: MapViewModel.UiState,
    onShopClick: (shopId: Int) -> Unit,
    onClusterClick: (location: LatLng) -> Unit,
    onMapClick: () -> Unit,
) {
    val context = LocalContext.current
    // Both descriptors are built once per composition of Map, because remember has no keys and
    // they are not rebuilt on recomposition.
    val markerIcon = remember {
        GoogleMapsUtils.prepareBitmapDescriptorFromVector(context, R.drawable.ic_map_shop_pin)
    }
    val selectedMarkerIcon = remember {
        GoogleMapsUtils.prepareBitmapDescriptorFromVector(context, R.drawable.ic_map_shop_pin_selected)
    }

    GoogleMap(
        modifier = Modifier.fillMaxSize(),
        cameraPositionState = state,
        properties = googleMapProperties(uiState),
        uiSettings = googleMapUiSettings(),
        onMapClick = { onMapClick() },
        contentPadding = WindowInsets.safeDrawing.asPaddingValues(),
    ) {
        // Selected shops are left out of clustering so they are not drawn twice. The selected shop
        // gets its own marker below.
        val clusterItems = uiState.shops.filterNot { it.isSelected }.toClusterItems()

        // Each click handler returns true to consume the event, so the library's default click
        // behaviour does not also run.
        Clustering(
            items = clusterItems,
            onClusterClick = {
                onClusterClick(it.position)
                true
            },
            onClusterItemClick = {
                onShopClick(it.id)
                true
            },
            clusterContent = { cluster ->
                ClusterItem(count = cluster.size)
            },
            clusterItemContent = {
                Image(
                    painter = painterResource(id = R.drawable.ic_map_shop_pin),
                    contentDescription = null,
                )
            },
        )

        // The selected shop is drawn as a separate marker above the clusters
        uiState.shops.findSelectedShop()?.let { selectedShop ->
            Marker(
                state = MarkerState(selectedShop.location.toLatLng()),
                icon = when {
                    // The icon follows the shop's own isSelected flag; markerIcon is used only
                    // when that flag is false.
                    selectedShop.isSelected -> selectedMarkerIcon
                    else -> markerIcon
                },
                zIndex = 1f,
                onClick = { _ ->
                    onShopClick(selectedShop.shopId)
                    true
                },
            )
        }
    }
}

@Composable
private fun FloatingButtons(
    onLocateClick: () -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    showLocateButton: Boolean = false,
) {
    // The back action is always present. The locate action is composed only when showLocateButton
    // is true, which defaults to false, and otherwise the right slot stays empty.
    FloatingHeader(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = SliceTheme.dimens.spacing16),
        leftAction = {
            SliceIconButton(
                icon = R.drawable.acl_ic_back_24_transition,
                contentDescription = stringResource(id = R.string.accessibility_back),
                style = IconButtonStyle.Floating,
                size = IconButtonSize.Small,
                enabled = true,
                onClick = onBackClick,
            )
        },
        rightAction = {
            if (showLocateButton) {
                SliceIconButton(
                    icon = R.drawable.ic_gps_arrow,
                    contentDescription = stringResource(id = R.string.accessibility_recenter),
                    style = IconButtonStyle.Floating,
                    size = IconButtonSize.Small,
                    enabled = true,
                    onClick = onLocateClick,
                )
            }
        },
    )
}

/**
 * The blue my-location dot is tied to the same flag as the custom locate button. The built-in
 * my-location button is turned off in googleMapUiSettings, so the only way to recenter is the
 * custom button.
 */
@Composable
private fun googleMapProperties(uiState: MapViewModel.UiState) =
    MapProperties(
        isBuildingEnabled = true,
        isIndoorEnabled = true,
        isMyLocationEnabled = uiState.isCurrentLocationButtonEnabled,
        isTrafficEnabled = false,
        minZoomPreference = MapConfig.MIN_ZOOM_LEVEL,
    )

/**
 * Fixed settings that do not depend on state: panning, zooming and rotation stay on, while tilt
 * and all built-in controls are off.
 */
private fun googleMapUiSettings() =
    MapUiSettings(
        compassEnabled = false,
        mapToolbarEnabled = false,
        myLocationButtonEnabled = false,
        rotationGesturesEnabled = true,
        scrollGesturesEnabled = true,
        tiltGesturesEnabled = false,
        zoomControlsEnabled = false,
        zoomGesturesEnabled = true,
    )

@Composable
internal fun ClusterItem(count: Int) {
    // A filled circle whose size comes from MapTheme, with the count centred in it; a cluster of
    // 12 shops shows the text 12.
    Box(
        modifier = Modifier
            .size(MapTheme.dimens.clusterItemSize)
            .background(SliceTheme.colors.content, CircleShape),
    ) {
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = "$count",
            color = SliceTheme.colors.contentWhite,
            style = SliceTheme.typography.headline12,
        )
    }
}

/**
 * Card of the selected shop. Closing it deselects the shop; tapping it reports the menu opening
 * and hands the shop to the caller.
 */
@Composable
private fun SelectedShopContent(
    selectedShop: MutableState<MapShopUI?>,
    model: MapViewModel,
    onAction: (MapUiAction) -> Unit,
) {
    // Nothing is drawn until some shop has been selected at least once.
    val shop = selectedShop.value ?: return
    MapShopCard(
        uiModel = shop,
        onCloseClick = model::onMapClicked,
        onShopClick = { shopId ->
            model.onOpenShopMenu(shopId)
            onAction(MapUiAction.OpenShopMenu(shop.coreShop))
        },
    )
}

/**
 * Moves the camera to the reported location, at the current zoom, when it differs from the one
 * handled last.
 */
private suspend fun animateToCurrentLocation(
    uiState: MapViewModel.UiState,
    cameraPositionState: CameraPositionState,
    previousLocation: MutableState<LatLng?>,
) {
    // Reads the uiState captured when the effect started. A null location does nothing and leaves
    // previousLocation unchanged.
    val location = uiState.currentLocation ?: return
    // Example: the first location A animates the camera and stores A; a restart with A again
    // returns here; a later location B animates and stores B.
    if (location == previousLocation.value) return
    previousLocation.value = location
    // Uses the zoom from uiState rather than the camera's current zoom. The call suspends until
    // the animation finishes or the effect is cancelled.
    cameraPositionState.animate(CameraUpdateFactory.newLatLngZoom(location, uiState.currentZoom))
}
