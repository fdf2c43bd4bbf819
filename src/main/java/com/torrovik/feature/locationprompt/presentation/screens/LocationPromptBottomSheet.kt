/*
 * Shows a bottom sheet that asks the user to share their location, with a map header image and two
 * buttons. Both buttons call the view model, not the screen's callbacks. EnableLocationActions
 * collects the model's one-off actions and turns each into a permission request or a call to the
 * caller's address callbacks. The permission result is passed back to the model.
 */
package com.torrovik.feature.locationprompt.presentation.screens

import android.Manifest
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.torrovik.components.library.bottomsheets.PromptBottomSheetContent
import com.torrovik.components.library.model.IconTextOption
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.util.upperCase
import com.torrovik.feature.locationprompt.presentation.R
import com.torrovik.feature.locationprompt.presentation.theme.LocationPromptDefaults
import kotlinx.coroutines.flow.collectLatest

@Composable
fun LocationPromptBottomSheet(
    onConfirmAddress: () -> Unit,
    onSearchAddress: () -> Unit
) {
    SliceAppTheme {
        // The view model is created inside the theme block and passed down, so the buttons, the
        // lifecycle tracking and the action collector all share one instance.
        val model: LocationPromptViewModel = hiltViewModel()
        // Fires on the host lifecycle's ON_CREATE. An observer added after creation still gets
        // this event as the lifecycle catches up, so the tracking call also runs when the sheet
        // first enters composition.
        LifecycleEventEffect(Lifecycle.Event.ON_CREATE) {
            model.trackStartedLocationPromptStep()
        }
        // Must be composed here so the permission launcher is registered and actions are collected
        // before any button press can emit one.
        EnableLocationActions(onConfirmAddress, onSearchAddress, model)

        // The trailing lambda supplies the sheet's header content; the three options are fixed and
        // only describe benefits, with no click handlers of their own.
        PromptBottomSheetContent(
            titleText = stringResource(R.string.location_sheet_title).upperCase(),
            options = listOf(
                IconTextOption(
                    iconRes = R.drawable.acl_ic_location_24,
                    contentDescription = stringResource(R.string.location_delivery_icon_content_description),
                    text = stringResource(R.string.location_sheet_accurate_delivery_option)
                ),
                IconTextOption(
                    iconRes = R.drawable.acl_ic_map_24,
                    contentDescription = stringResource(R.string.location_map_icon_content_description),
                    text = stringResource(R.string.location_sheet_locate_shops_option)
                ),
                IconTextOption(
                    iconRes = R.drawable.acl_ic_map_alternate_24,
                    contentDescription = stringResource(R.string.location_track_icon_content_description),
                    text = stringResource(R.string.location_sheet_track_orders_option)
                )
            ),
            primaryButtonText = stringResource(R.string.location_sheet_allow_button),
            primaryButtonClick = model::requestLocationPermissions,
            secondaryButtonText = stringResource(R.string.location_sheet_search_address_button),
            secondaryButtonClick = model::navigateToSearchAddressScreen,
            primaryButtonTestTag = "allow_location",
            secondaryButtonTestTag = "enter_address_manually"
        ) {
            MapImage()
        }
    }
}

/**
 * Stacks two images in a box of fixed height: the map fills and crops to the box, and the pin is
 * drawn over it.
 */
@Composable
internal fun MapImage() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(LocationPromptDefaults.imageHeight),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(id = R.drawable.location_sheet_map),
            contentDescription = stringResource(R.string.location_map_image_content_description),
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // Declared after the map so it draws on top, centred and unscaled beyond fitting its own
        // size.
        Image(
            painter = painterResource(id = R.drawable.ic_pin_pizza_slice),
            contentDescription = stringResource(id = R.string.location_pin_icon_content_description),
            modifier = Modifier
                .wrapContentSize(align = Alignment.Center)
                .align(Alignment.Center),
            contentScale = ContentScale.Fit
        )
    }
}

@Composable
private fun EnableLocationActions(
    onConfirmAddress: () -> Unit,
    onSearchAddress: () -> Unit,
    model: LocationPromptViewModel
) {
    // The launcher must be created during composition, and rememberLauncherForActivityResult keeps
    // it registered across recompositions. The result maps each requested permission name to
    // whether it was granted.
    val requestPermissionsLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            model.savePermissionsResult(permissions)
        }

    // Reacts to one-off actions emitted by the view model
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) starts this collection once when the composable enters composition
        // and cancels it when it leaves. Actions emitted while the sheet is not composed are not
        // handled here.
        model.actions.collectLatest { action ->
            when (action) {
                LocationPromptAction.RequestPermissions -> requestLocationPermission(requestPermissionsLauncher)
                LocationPromptAction.ConfirmAddress -> onConfirmAddress()
                LocationPromptAction.SearchAddress -> onSearchAddress()
            }
        }
    }
}

private fun requestLocationPermission(
    requestPermissionsLauncher: ManagedActivityResultLauncher<Array<String>, Map<String, @JvmSuppressWildcards Boolean>>
) {
    // Fine and coarse location are requested together. On newer Android versions this lets the
    // user grant only approximate location, which shows up in the result map as coarse granted and
    // fine denied.
    requestPermissionsLauncher.launch(
        arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    )
}
