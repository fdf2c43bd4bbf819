/*
 * Wraps screen content in a Material Scaffold whose floating action button slot holds a centered
 * cart button, and hands the scaffold's state to the content. The button appears only when the
 * caller sets handleCartButton and the keyboard is closed.
 */
package com.torrovik.core.ui.base

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.FabPosition
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.domain.models.cart.CartButtonState
import com.torrovik.core.ui.cart.CartButton
import com.torrovik.core.utils.keyboard.keyboardAsState

/**
 * The Scaffold's inner padding parameter is never read, so content gets no inner padding, and the
 * lint warning about that is suppressed.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun MainContentWrapper(
    cartButtonState: CartButtonState,
    cartButtonBottomPadding: Dp,
    handleCartButton: Boolean,
    onCartButtonClick: () -> Unit,
    snackbarHost: @Composable (SnackbarHostState) -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable (scaffoldState: ScaffoldState) -> Unit,
) {
    // Reading the keyboard through a delegated state means opening or closing it recomposes the
    // Scaffold and re-checks the button condition.
    val keyboard by keyboardAsState()
    // Remembered, so the same ScaffoldState, and with it the snackbar host state, survives
    // recompositions.
    val scaffoldState = rememberScaffoldState()
    Scaffold(
        modifier = modifier,
        scaffoldState = scaffoldState,
        snackbarHost = snackbarHost,
        floatingActionButton = {
            // The cart button is hidden while the keyboard is open
            if (handleCartButton && !keyboard.isOpened) {
                // Navigation bar padding is applied first and the explicit padding is added on
                // top, so with a 48dp bar and cartButtonBottomPadding of 16dp the button sits 64dp
                // above the screen bottom.
                val fabModifier = Modifier
                    .navigationBarsPadding()
                    .padding(
                        start = SliceTheme.dimens.spacing16,
                        top = SliceTheme.dimens.spacing8,
                        end = SliceTheme.dimens.spacing16,
                        bottom = cartButtonBottomPadding,
                    )
                CartButton(
                    state = cartButtonState,
                    modifier = fabModifier,
                    onClick = onCartButtonClick,
                )
            }
        },
        floatingActionButtonPosition = FabPosition.Center,
        backgroundColor = SliceTheme.colors.background,
    ) {
        // Content receives the scaffold state instead of the scaffold's padding values.
        content(scaffoldState)
    }
}
