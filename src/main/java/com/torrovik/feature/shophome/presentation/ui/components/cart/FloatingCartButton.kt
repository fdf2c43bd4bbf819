/*
 * Shows a round cart button with a cart icon and an item count. At runtime FloatingCartViewModel
 * backs it, and in tooling it uses sample data. The public entry point branches on inspection
 * mode. The live path passes the location to the view model, collects its state, and hands that
 * state plus a click callback to a stateless overload. The live path and the preview wrapper share
 * that overload, so visual changes appear in both.
 */
package com.torrovik.feature.shophome.presentation.ui.components.cart

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.util.nonScaledSp
import com.torrovik.feature.shophome.presentation.R

/**
 * The button may grow beyond this width and height through sizeIn, but never shrinks below it.
 */
private val FloatingCartButtonMinSize: Dp = 44.dp

@Composable
fun FloatingCartButton(
    applicationLocation: ApplicationLocation,
    modifier: Modifier = Modifier
) {
    // Previews and layout inspection have no Hilt graph, so the first sample state from the
    // preview provider is drawn instead of calling hiltViewModel.
    if (LocalInspectionMode.current) {
        Preview(
            state = FloatingCartButtonPreviewProvider().values.first(),
            modifier = modifier
        )
    } else {
        // The test tag is added after the caller's modifier so UI tests can find the button by
        // "cart_floating_button".
        FloatingCartButtonContent(
            location = applicationLocation,
            modifier = modifier
                .testTag(tag = "cart_floating_button")
        )
    }
}

@Composable
private fun FloatingCartButtonContent(
    location: ApplicationLocation,
    modifier: Modifier = Modifier,
    model: FloatingCartViewModel = hiltViewModel()
) {
    // Keyed on location, so the view model receives the location again only when it changes, not
    // on every recomposition.
    LaunchedEffect(location) { model.setApplicationLocation(applicationLocation = location) }
    val context = LocalActivity.current
    // Nothing is drawn while the view model's state is null.
    model.state.collectAsStateWithLifecycle().value?.let {
        FloatingCartButtonContent(
            state = it,
            onClick = { context?.let { activity -> model.onCartClick(context = activity) } },
            modifier = modifier
        )
    }
}

@Composable
private fun FloatingCartButtonContent(
    state: FloatingCartButtonState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    FloatingActionButton(
        onClick = onClick,
        modifier = modifier
            .sizeIn(
                minWidth = FloatingCartButtonMinSize,
                minHeight = FloatingCartButtonMinSize
            ),
        shape = CircleShape,
        containerColor = state.color,
        contentColor = SliceTheme.colors.surfaceWhite
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_cart),
            contentDescription = stringResource(R.string.cart_button),
            tint = SliceTheme.colors.surfaceWhite
        )
        // The count keeps a fixed 9 sp size that ignores the user's font scale, and a count of 99
        // renders as "99".
        Text(
            text = state.numOfItems.toString(),
            style = SliceTheme.typography.body12.copy(fontSize = 9.sp.nonScaledSp)
        )
    }
}

@Composable
private fun Preview(
    state: FloatingCartButtonState,
    modifier: Modifier = Modifier
) {
    // The app theme wrapper lets the SliceTheme colors and typography resolve in previews.
    SliceAppTheme {
        FloatingCartButtonContent(
            state = state,
            onClick = {},
            modifier = modifier
        )
    }
}
