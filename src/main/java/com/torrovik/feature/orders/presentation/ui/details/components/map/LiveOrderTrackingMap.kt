/*
 * Shows an order's shop, drop-off and driver on an interactive Google map and keeps the camera
 * framed on whichever of those locations, plus the user's location, are present.
 * createCameraUpdate turns MapDetails into a MapDetailsCameraUpdate, which is applied instantly by
 * moveCameraToInitialPosition or animated by animateCameraToInitialPosition. The mapLoaded flag
 * gates the markers, the first-touch callback and the animated refits. A camera move started by a
 * gesture reveals a recenter button, and clicking it reports RecenterMap, hides the button and
 * animates the camera back to the computed framing.
 */
package com.torrovik.feature.orders.presentation.ui.details.components.map

import android.Manifest
import android.content.pm.PackageManager
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraMoveStartedReason
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.rememberCameraPositionState
import com.torrovik.components.library.buttons.iconbutton.IconButtonSize
import com.torrovik.components.library.buttons.iconbutton.IconButtonStyle
import com.torrovik.components.library.buttons.iconbutton.SliceIconButton
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.utils.googlemaps.GoogleMapsUtils
import com.torrovik.feature.orders.presentation.R
import com.torrovik.feature.orders.presentation.ui.details.MapDetails
import com.torrovik.feature.orders.presentation.ui.details.OrderDetailsAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
@Suppress("LongMethod")
fun LiveOrderTrackingMap(
    mapDetails: MapDetails,
    onAction: (OrderDetailsAction) -> Unit,
    values: PaddingValues = PaddingValues(horizontal = 0.dp, vertical = 0.dp)
) {
    val context = LocalContext.current
    // Granted if either fine or coarse location is allowed; the result only chooses the map
    // properties and is re-read on every recomposition.
    val hasLocationPermission =
        context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    val coroutineScope = rememberCoroutineScope()
    var mapLoaded by remember { mutableStateOf(false) }
    var recenterLocationButtonVisibility by remember {
        mutableStateOf(false)
    }
    // The initializer runs only when the state is first created, so the map opens already framed;
    // later changes to mapDetails do not re-run it.
    val cameraPositionState = rememberCameraPositionState {
        moveCameraToInitialPosition(this, mapDetails)
    }
    // Runs on first composition and again when mapLoaded turns true, repeating the instant framing
    // with the mapDetails current at that time.
    LaunchedEffect(key1 = mapLoaded) {
        moveCameraToInitialPosition(cameraPositionState, mapDetails)
    }
    // Restarts each time isMoving flips; only gesture-started moves show the button, and the
    // camera moves this code makes itself do not; the button is hidden again only by its click.
    LaunchedEffect(key1 = cameraPositionState.isMoving) {
        if (cameraPositionState.isMoving && cameraPositionState.cameraMoveStartedReason == CameraMoveStartedReason.GESTURE) {
            recenterLocationButtonVisibility = true
        }
    }
    // Restarts when any of the three locations compares unequal to its previous value;
    // userLocation is not a key, so a change to it alone triggers no refit.
    LaunchedEffect(
        key1 = mapDetails.driverLocation,
        key2 = mapDetails.shopLocation,
        key3 = mapDetails.dropOffLocation
    ) {
        // Before load the mapLoaded effect does the framing, so refits here are skipped.
        if (mapLoaded) {
            animateCameraToInitialPosition(cameraPositionState, mapDetails, coroutineScope)
        }
    }
    Box(modifier = Modifier.fillMaxSize()) {
        // The first-touch callback is attached only after load, so touches during loading report
        // nothing.
        GoogleMap(
            modifier = Modifier
                .fillMaxSize()
                .firstActionDown(onPerformed = { onAction(OrderDetailsAction.InteractWithMap) }, enabled = mapLoaded),
            cameraPositionState = cameraPositionState,
            uiSettings = GoogleMapsUtils.uiSettingsForInteractiveMap,
            properties = GoogleMapsUtils.getMapPropertiesForInteractiveMap(hasLocationPermission),
            onMapLoaded = {
                mapLoaded = true
            },
            contentPadding = values,
            content = {
                if (mapLoaded) {
                    // Markers and the curve are composed only after the map reports loaded.
                    DropOffMarker(mapDetails.dropOffLocation)
                    ShopMarker(mapDetails.shopLocation)
                    DriverMarker(mapDetails.driverLocation)
                    StaticDeliveryPolyline(details = mapDetails)
                }
            }
        )
        // On click the action is reported first, then the button hides, then the animation is
        // launched in the remembered scope, which is cancelled if this composable leaves
        // composition.
        RecenterButtonComponent(
            visible = recenterLocationButtonVisibility,
            onClickRecenterButton = {
                    onAction(OrderDetailsAction.RecenterMap)
                    recenterLocationButtonVisibility = false
                    animateCameraToInitialPosition(cameraPositionState, mapDetails, coroutineScope)
            },
            values = values
        )
    }
}

@Composable
private fun BoxScope.RecenterButtonComponent(
    visible: Boolean,
    onClickRecenterButton: () -> Unit,
    values: PaddingValues
) {
    // The bottom inset adds the map's bottom content padding to the spacing, keeping the button
    // out of the area that padding reserves.
    AnimatedVisibility(
        modifier = Modifier
            .align(Alignment.BottomEnd)
            .padding(
                start = 0.dp,
                end = SliceTheme.dimens.spacing24,
                top = 0.dp,
                bottom = values.calculateBottomPadding() + SliceTheme.dimens.spacing16
            ),
        visible = visible,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        SliceIconButton(
            icon = R.drawable.ic_recenter_location,
            contentDescription = stringResource(id = R.string.recenter_location_btn_content_description),
            style = IconButtonStyle.Floating,
            size = IconButtonSize.Small,
            enabled = true,
            isElevated = true,
            onClick = onClickRecenterButton
        )
    }
}

@Composable
private fun ShopMarker(location: MapDetails.ShopLocation) {
    // WithDrawable uses its drawable, WithLogo uses its bitmap when one is set and its fallback
    // drawable otherwise, and None draws nothing.
    when (location) {
        is MapDetails.ShopLocation.Present.WithDrawable -> {
            MapMarker(
                position = location.latLng,
                markerSource = MarkerSource.DrawableResource (
                    idRes = location.drawableResId,
                    contentDescription = stringResource(id = R.string.shop_pin_content_description)
                ),
                markerBackground = MarkerBackground.large(),
                infoText = location.shopLabel
            )
        }
        is MapDetails.ShopLocation.Present.WithLogo -> {
            // let returns the marker call's Unit, which is non-null, so the elvis branch runs only
            // when bitmap is null.
            location.bitmap?.let {
                MapMarker(
                    position = location.latLng,
                    markerSource = MarkerSource.BitmapSource(
                        bitmap = it,
                        contentDescription = stringResource(id = R.string.shop_pin_content_description)
                    ),
                    markerBackground = MarkerBackground.large(),
                    infoText = location.shopLabel
                )
            } ?: MapMarker(
                position = location.latLng,
                markerSource = MarkerSource.DrawableResource(
                    idRes = location.fallbackDrawableResId,
                    contentDescription = stringResource(id = R.string.shop_pin_content_description)
                ),
                markerBackground = MarkerBackground.large(),
                infoText = location.shopLabel
            )
        }
        is MapDetails.ShopLocation.None -> { }
    }
}

@Composable
private fun DropOffMarker(location: MapDetails.DropOffLocation) {
    // InComplete uses the resource-id overload of MapMarker with no background argument, while
    // Complete wraps its drawable in a MarkerSource with the large background.
    when (location) {
        is MapDetails.DropOffLocation.Present.InComplete ->
            MapMarker(
                position = location.latLng,
                resId = location.drawableResId,
                contentDescription = stringResource(id = R.string.drop_off_pin_content_description),
                infoText = location.label
            )
        is MapDetails.DropOffLocation.Present.Complete -> MapMarker(
            position = location.latLng,
            markerSource = MarkerSource.DrawableResource(
                idRes = location.drawableResId,
                contentDescription = stringResource(id = R.string.drop_off_pin_content_description)
            ),
            markerBackground = MarkerBackground.large(),
            infoText = location.label
        )
        is MapDetails.DropOffLocation.None -> { }
    }
}

@Composable
private fun DriverMarker(location: MapDetails.DriverLocation) {
    // A present driver is always drawn with ic_driver on the medium background, with no info text.
    when (location) {
        is MapDetails.DriverLocation.Present ->
            MapMarker(
                position = location.latLng,
                markerSource = MarkerSource.DrawableResource(
                    idRes = R.drawable.ic_driver,
                    contentDescription = stringResource(id = R.string.driver_pin_content_description)
                ),
                markerBackground = MarkerBackground.medium()
            )
        is MapDetails.DriverLocation.None -> { }
    }
}

@Composable
private fun StaticDeliveryPolyline(details: MapDetails) {
    val shopLocation = details.shopLocation
    val dropOffLocation = details.dropOffLocation
    // The curve needs a static delivery and both endpoints present; the negated is-checks
    // smart-cast both locations so latLng is reachable below.
    if (!details.isStaticDelivery || dropOffLocation !is MapDetails.DropOffLocation.Present || shopLocation !is MapDetails.ShopLocation.Present) {
        return
    }
    CurvedPolyline(
        startPoint = shopLocation.latLng,
        endPoint = dropOffLocation.latLng
    )
}

private fun moveCameraToInitialPosition(
    cameraPositionState: CameraPositionState,
    mapDetails: MapDetails
) {
    val update = createCameraUpdate(mapDetails)
    // toGoogleCameraUpdate returns a nullable value, and when it yields null the camera stays
    // where it is.
    update.toGoogleCameraUpdate()?.let {
        cameraPositionState.move(update = it)
    }
}

private fun animateCameraToInitialPosition(
    cameraPositionState: CameraPositionState,
    mapDetails: MapDetails,
    coroutineScope: CoroutineScope
) {
    // animate suspends, so it runs in a launched coroutine; a later launch does not cancel an
    // earlier one here.
    coroutineScope.launch {
        val update = createCameraUpdate(mapDetails)
        update.toGoogleCameraUpdate()?.let {
            cameraPositionState.animate(
                update = it,
                durationMs = ANIMATE_CAMERA_DURATION
            )
        }
    }
}

/**
 * Points are gathered in the order driver, shop, drop-off, user. One point centers the camera at
 * ZOOM_LEVEL, two or more become bounds, and none yields None. For example, a present shop and
 * drop-off with no driver and a null userLocation give two points and so a Bounds covering both.
 * Identical coordinates still count separately, so two equal points give bounds of zero extent
 * rather than the zoomed single-point case.
 */
private fun createCameraUpdate(mapDetails: MapDetails): MapDetailsCameraUpdate {
    val markers = mutableListOf<LatLng>()
    if (mapDetails.driverLocation is MapDetails.DriverLocation.Present) {
        markers.add(mapDetails.driverLocation.latLng)
    }
    if (mapDetails.shopLocation is MapDetails.ShopLocation.Present) {
        markers.add(mapDetails.shopLocation.latLng)
    }
    if (mapDetails.dropOffLocation is MapDetails.DropOffLocation.Present) {
        markers.add(mapDetails.dropOffLocation.latLng)
    }
    // userLocation is nullable and is added only when set.
    mapDetails.userLocation?.let(markers::add)
    return when {
        markers.size == 1 -> MapDetailsCameraUpdate.Object(
            latLng = markers.first(),
            zoomLevel = ZOOM_LEVEL
        )
        markers.size > 1 -> {
            // include widens the box one point at a time, and build has at least two points here.
            val boundsBuilder = LatLngBounds.builder()
            markers.forEach(boundsBuilder::include)
            val bounds = boundsBuilder.build()
            MapDetailsCameraUpdate.Bounds(
                latLngBounds = bounds
            )
        }
        else -> MapDetailsCameraUpdate.None
    }
}

/**
 * With enabled false the modifier is returned unchanged. Otherwise the Unit key keeps the handler
 * from restarting on recomposition. The handler waits for one down event, calls onPerformed, then
 * finishes, so it fires once per attached modifier. Toggling enabled off and on attaches a new
 * handler, which can fire again.
 */
private fun Modifier.firstActionDown(onPerformed: () -> Unit, enabled: Boolean = true): Modifier {
    return if (enabled) pointerInput(Unit) {
        awaitPointerEventScope {
            // requireUnconsumed = false lets the down count even when the map has already consumed
            // it.
            awaitFirstDown(requireUnconsumed = false)
            onPerformed()
        }
    } else this
}

/**
 * Zoom used only when exactly one location is known.
 */
private const val ZOOM_LEVEL = 19f
/**
 * Duration in milliseconds for every animated refit, both the automatic and the recenter one.
 */
private const val ANIMATE_CAMERA_DURATION = 500
