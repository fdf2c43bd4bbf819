/*
 * Shows one short snackbar thanking the user for opting in to status updates, as soon as the
 * composable enters composition. A nullable ShopInfo picks the look: a shop logo with a message
 * naming the shop, or a checkmark badge with a generic message. A remembered scaffold state's host
 * state connects the bottom-placed SliceSnackbar to the effect that posts the message.
 */
package com.torrovik.feature.orders.presentation.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.torrovik.components.library.snackbar.SliceSnackbar
import com.torrovik.components.library.snackbar.SnackbarType
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.orders.presentation.R
import com.torrovik.feature.orders.presentation.ui.optinbanner.ShopInfo

@Composable
fun ThankYouSnackBar(info: ShopInfo? = null) {
    // The image variant is chosen only when both info and its logo URL are non-null. A logo with a
    // null shop name still uses the named message, filled with an empty string.
    val (type, message) = if (info?.shopLogoUrl != null) {
        SnackbarType.SnackbarImage(
            leadingImage = info.shopLogoUrl,
            placeholderDrawableRes = R.drawable.ic_shop_logo_fallback
        ) to stringResource(
            id = R.string.optIn_status_update_thankyou_messsage_with_shop_name,
            info.shopName.orEmpty()
        )
    } else {
        SnackbarType.SnackbarBadge(
            leadingIcon = R.drawable.ic_checkmark,
            iconTint = SliceTheme.colors.contentSuccess,
            iconBackgroundColor = SliceTheme.colors.contentWhite
        ) to stringResource(id = R.string.optIn_status_update_thankyou_messsage)
    }

    val scaffoldState = rememberScaffoldState()

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        SliceSnackbar(
            snackbarHostState = scaffoldState.snackbarHostState,
            snackbarType = type,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = SliceTheme.dimens.spacing24)
        )
    }

    // Keyed on Unit, the effect runs once per entry into composition, so a later recomposition
    // with different info does not post a new message.
    LaunchedEffect(Unit) {
        showSnackbar(scaffoldState.snackbarHostState, message)
    }
}

// Dismisses any snackbar currently shown before showing the new one.
private suspend fun showSnackbar(snackbarHostState: SnackbarHostState, message: String): SnackbarResult {
    snackbarHostState.currentSnackbarData?.dismiss()
    // Suspends until the snackbar is dismissed or its short duration ends; the caller ignores the
    // returned result.
    return snackbarHostState.showSnackbar(message, duration = SnackbarDuration.Short)
}
