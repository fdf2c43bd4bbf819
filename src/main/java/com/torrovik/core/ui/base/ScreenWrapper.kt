/*
 * Wraps a screen's content in MainContentWrapper and can also connect a cart button and a
 * snackbar. Cart button state comes from the delegate's flow. When initCartButton is true, the
 * delegate's init runs once with a coroutine scope tied to this composition. The type reported by
 * SnackbarWrapper is held in local state and passed to SnackBarHostCustom.
 */
package com.torrovik.core.ui.base

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.domain.models.snackbar.SnackbarType
import com.torrovik.core.ui.cart.CartButtonDelegate
import com.torrovik.core.ui.snackbar.SnackBarHostCustom
import com.torrovik.core.ui.snackbar.SnackbarDelegate
import com.torrovik.core.ui.snackbar.SnackbarWrapper

@Composable
@Deprecated("Don't use this wrapper. Instead just call MainContentWrapper to wrap main screen content")
fun ScreenWrapper(
    applicationLocationHandler: () -> ApplicationLocation,
    cartButtonDelegate: CartButtonDelegate,
    modifier: Modifier = Modifier,
    snackbarDelegate: SnackbarDelegate? = null,
    initCartButton: Boolean = false,
    contentElevation: Dp = 0.dp,
    content: @Composable () -> Unit
) {
    // collectAsState recomposes this wrapper whenever the delegate's flow emits a new cart button
    // state.
    val cartButtonState by cartButtonDelegate.cartButtonState.collectAsState()
    // Stays null until SnackbarWrapper reports a shown type. It is remembered, so it survives
    // recompositions.
    var snackBarType by remember { mutableStateOf<SnackbarType?>(null) }
    val context = LocalContext.current
    // The scope is cancelled when ScreenWrapper leaves composition, so coroutines started by init
    // stop with the screen.
    val scope = rememberCoroutineScope()

    // The handler is set again on every recomposition. init runs only once because the Unit key
    // never changes.
    if (initCartButton) {
        cartButtonDelegate.setApplicationLocationHandler(applicationLocationHandler)
        LaunchedEffect(key1 = Unit) { cartButtonDelegate.init(scope) }
    }
    MainContentWrapper(
        cartButtonState = cartButtonState,
        cartButtonBottomPadding = contentElevation,
        handleCartButton = initCartButton,
        onCartButtonClick = { cartButtonDelegate.onCartButtonClick(context) },
        snackbarHost = { snackbarHostState ->
            SnackBarHostCustom(
                snackBarHostState = snackbarHostState,
                snackBarType = snackBarType
            )
        },
        modifier = modifier.fillMaxSize(),
        content = { scaffoldState ->
            snackbarDelegate?.let {
                // Skipped when snackbarDelegate is null, which leaves snackBarType null.
                SnackbarWrapper(
                    snackBar = it.snackbar,
                    snackBarHostState = scaffoldState.snackbarHostState,
                    snackBarAction = it::onSnackbarAction,
                    onSnackBarShow = { type -> snackBarType = type }
                )
            }
            content()
        }
    )
}
